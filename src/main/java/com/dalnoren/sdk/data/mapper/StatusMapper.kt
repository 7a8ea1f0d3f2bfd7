/*
 * Converts moderation status between local entities, domain values and server objects, handing
 * each reason to ModerationMapper through with-scoped extension calls.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.domain.model.Status

internal class StatusMapper(
    private val moderationMapper: ModerationMapper,
) {
    fun StatusEntity.toDomain() = when (value) {
        StatusEntity.Value.UNKNOWN -> Status.Unknown
        StatusEntity.Value.PUBLISHED -> Status.Published
        // Reasons that ModerationMapper maps to null are dropped, so a moderated status may carry
        // fewer reasons than were stored.
        StatusEntity.Value.MODERATED -> Status.Moderated(
            with(moderationMapper) { reasons.mapNotNull { it.toDomain() } },
        )
    }

    /**
     * Unknown and Published are always stored with an empty reason list.
     */
    fun Status.toEntity() = when (this) {
        Status.Unknown -> StatusEntity(
            value = StatusEntity.Value.UNKNOWN,
            reasons = emptyList(),
        )
        Status.Published -> StatusEntity(
            value = StatusEntity.Value.PUBLISHED,
            reasons = emptyList(),
        )
        is Status.Moderated -> StatusEntity(
            value = StatusEntity.Value.MODERATED,
            reasons = with(moderationMapper) { reasons.map { it.toEntity() } },
        )
    }

    /**
     * Reasons are copied whatever the status value is.
     */
    fun GrpcModelProto.OctoObject.Status.toEntity() = StatusEntity(
        value = when (value) {
            // Any server value other than PUBLISHED or MODERATED, including ones this client does
            // not know, falls back to UNKNOWN.
            GrpcModelProto.StatusValue.PUBLISHED -> StatusEntity.Value.PUBLISHED
            GrpcModelProto.StatusValue.MODERATED -> StatusEntity.Value.MODERATED
            else -> StatusEntity.Value.UNKNOWN
        },
        reasons = with(moderationMapper) { reasonsList.map { it.toEntity() } },
    )
}
