package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.ReactionServiceProto
import com.dalnoren.putRequest
import com.dalnoren.reactionOrNull
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.ProfileReaction
import com.dalnoren.sdk.domain.model.ReactionsPage
import com.dalnoren.sdk.domain.repository.SetReactionError

internal class ReactionMapper : OctopusMapper {

    fun OctopusItem.Reaction.toEntity() = ReactionEntity(
        unicode = kind.unicode,
        // A reaction the server has not stored yet has no id; it is kept with an empty one.
        id = id.orEmpty(),
    )
    fun ReactionEntity.toDomain() = OctopusItem.Reaction(
        kind = unicode.toDomain(),
        id = id,
    )

    fun GrpcModelProto.ReactionCtx.toEntity() = ReactionEntity(
        unicode = unicode,
        id = reactionId,
    )

    /**
     * Returns null when the object's content holds no reaction; the id is taken from the enclosing
     * object, not from the reaction message.
     */
    fun GrpcModelProto.OctoObject.toDomain() =
        content.reactionOrNull?.let { reaction ->
            OctopusItem.Reaction(
                id = id,
                kind = reaction.unicode.toDomain(),
            )
        }

    /**
     * The reaction is put under the content it reacts to.
     */
    fun toProto(parentId: String, kind: OctopusItem.Reaction.Kind): OctoObjectServiceProto.PutRequest = putRequest {
        // Only the reaction's unicode and the parent id are set on the object; no object id is set
        // here.
        octoObject = OctoObjectServiceProto.RwOctoObject.newBuilder()
            .setContent(GrpcModelProto.Content.newBuilder().setReaction(GrpcModelProto.Reaction.newBuilder().setUnicode(kind.unicode)))
            .setParentId(parentId)
            .build()
    }

    /**
     * Matches by exact string against Kind.ALL and takes the first hit; a string with no match is
     * kept in Kind.Unknown rather than dropped, so reactions the client does not recognise still
     * map to a value.
     */
    fun String.toDomain() = OctopusItem.Reaction.Kind.ALL
        .firstOrNull { it.unicode == this }
        ?: OctopusItem.Reaction.Kind.Unknown(this)

    fun OctopusItem.ReactionCount.toEntity() = ReactionCountEntity(
        unicode = reactionKind.unicode,
        count = count,
    )

    fun ReactionCountEntity.toDomain() = OctopusItem.ReactionCount(
        reactionKind = unicode.toDomain(),
        count = count,
    )

    fun GrpcModelProto.ReactionData.toEntity() = ReactionCountEntity(
        unicode = unicode,
        count = count,
    )

    /**
     * Only a CONTENT_PARENT error whose details are MISSINGPARENT becomes PostNotFound; every
     * other field or details case keeps the server message in a generic ReactionError.
     */
    fun ReactionServiceProto.PutReactionResponse.Error.toDomain() = when (field) {
        ReactionServiceProto.PutReactionResponse.Error.Field.CONTENT_PARENT ->
            when (detailsCase) {
                ReactionServiceProto.PutReactionResponse.Error.DetailsCase.MISSINGPARENT -> SetReactionError.PostNotFound
                else -> SetReactionError.ReactionError(message)
            }
        else -> SetReactionError.ReactionError(message)
    }

    /**
     * The author is null when the reaction has no profile or its profileId is empty, so toAuthor
     * is only called with a real profile; likewise nextCursor is null when the cursor is absent or
     * an empty string, so an empty cursor reads as no next page.
     */
    fun ReactionServiceProto.GetReactionsPageResponse.toDomain(
        toAuthor: (profile: GrpcModelProto.MinimalProfile) -> Author,
    ) = ReactionsPage(
        reactions = reactionsList.map { reaction ->
            ProfileReaction(
                author = reaction.profile
                    .takeIf { reaction.hasProfile() && it.profileId.isNotEmpty() }
                    ?.let { toAuthor(it) },
                kind = reaction.unicode.toDomain(),
            )
        },
        nextCursor = nextPageCursor
            .takeIf { hasNextPageCursor() && it.isNotEmpty() },
    )
}
