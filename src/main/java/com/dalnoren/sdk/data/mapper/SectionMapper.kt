/*
 * Maps section objects from the server into local entities and entities into domain sections; an
 * object without section content gets an empty label instead of failing.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.sectionOrNull
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.domain.model.OctopusGroup

internal class SectionMapper : OctopusMapper {

    fun GrpcModelProto.OctoObject.toEntity() = SectionEntity(
        id = id,
        label = content.sectionOrNull?.label ?: "",
    )

    fun SectionEntity.toDomain() = OctopusGroup.Section(
        id = id,
        label = label,
    )
}
