package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase as CommentDetails
import com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error.DetailsCase as ReplyDetails
import com.dalnoren.putRequest
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.OctopusItem
import java.util.Date

/**
 * Comments and their replies between the server, the cache and the domain, and the requests that
 * create them. Both share one shape: author, text and media under a parent.
 */
internal class CommentMapper(
    private val mediaMapper: MediaMapper,
    private val statusMapper: StatusMapper,
    private val translationMapper: TranslationMapper,
    private val profileMapper: ProfileMapper,
    private val reactionMapper: ReactionMapper,
    private val preferencesDataStore: PreferencesDataStore,
) {
    /**
     * Without an aggregate the counters are empty; without a requester context the user has no
     * reaction and every right.
     */
    suspend fun toEntity(
        octoObject: GrpcModelProto.OctoObject,
        aggregate: GrpcModelProto.Aggregate?,
        requesterCtx: GrpcModelProto.RequesterCtx?,
    ): CommentEntity {
        // toCommon handles both comment and reply content, so this builder does not branch on the
        // content type.
        val common = octoObject.toCommon()
        // localeLanguage is the SDK locale at mapping time, not the text's original language.
        // Empty feed ids, the proto default for unset strings, are stored as null.
        return CommentEntity(
            id = octoObject.id,
            parentId = octoObject.parentId,
            createdAt = octoObject.createdAt,
            updatedAt = octoObject.updatedAt,
            localeLanguage = common.locale,
            status = common.status,
            author = common.author,
            text = common.text,
            medias = common.medias,
            repliesFeeds = FeedsEntity(
                descendingId = octoObject.descChildrenFeedId.ifEmpty { null },
                ascendingId = octoObject.ascChildrenFeedId.ifEmpty { null },
            ),
            counters = toCounters(aggregate),
            userReaction = requesterCtx.userReaction(),
            canAccess = requesterCtx.canAccess(),
            canCreateChildren = requesterCtx.canCreateChildren(),
        )
    }

    /**
     * Like toEntity, except that a reply has no replies feed or reply count. Only reactions are
     * counted, and they are empty without an aggregate.
     */
    suspend fun toReplyEntity(
        octoObject: GrpcModelProto.OctoObject,
        aggregate: GrpcModelProto.Aggregate?,
        requesterCtx: GrpcModelProto.RequesterCtx?,
    ): ReplyEntity {
        val common = octoObject.toCommon()
        return ReplyEntity(
            id = octoObject.id,
            parentId = octoObject.parentId,
            createdAt = octoObject.createdAt,
            updatedAt = octoObject.updatedAt,
            localeLanguage = common.locale,
            status = common.status,
            author = common.author,
            text = common.text,
            medias = common.medias,
            counters = ReplyEntity.CountersEntity(
                reactions = aggregate?.let { with(reactionMapper) { it.reactionsList.map { reaction -> reaction.toEntity() } } }
                    .orEmpty(),
            ),
            userReaction = requesterCtx.userReaction(),
            canAccess = requesterCtx.canAccess(),
            canCreateChildren = requesterCtx.canCreateChildren(),
        )
    }

    /**
     * Only the counters, the user's reaction and rights, for a refresh that keeps the text.
     */
    fun toCountersUpdate(
        id: String,
        aggregate: GrpcModelProto.Aggregate?,
        requesterCtx: GrpcModelProto.RequesterCtx?,
    ): CommentEntity.CountersEntity.Update = CommentEntity.CountersEntity.Update(
        id = id,
        counters = toCounters(aggregate),
        userReaction = requesterCtx.userReaction(),
        canAccess = requesterCtx.canAccess(),
        canCreateChildren = requesterCtx.canCreateChildren(),
    )

    /**
     * A missing author or media gives null in the domain model. replyCount and reactions come from
     * counters, which hold CountersEntity's defaults when the entity was built without an
     * aggregate.
     */
    fun toDomain(entity: CommentEntity): Comment = Comment(
        id = entity.id,
        parentId = entity.parentId,
        creationDate = Date(entity.createdAt),
        updateDate = Date(entity.updatedAt),
        localeLanguage = entity.localeLanguage,
        status = with(statusMapper) { entity.status.toDomain() },
        author = entity.author?.let { profileMapper.toDomain(it) },
        text = with(translationMapper) { entity.text.toDomain() },
        medias = entity.medias?.let { mediaMapper.toDomain(it) },
        reactions = with(reactionMapper) { entity.counters.reactions.map { it.toDomain() } },
        userReaction = entity.userReaction?.let { with(reactionMapper) { it.toDomain() } },
        replyCount = entity.counters.replyCount,
        repliesFeeds = OctopusItem.Feeds(
            descendingId = entity.repliesFeeds.descendingId,
            ascendingId = entity.repliesFeeds.ascendingId,
        ),
        canAccess = entity.canAccess,
        canCreateChildren = entity.canCreateChildren,
    )

    /**
     * The parent comment is set when it is stored.
     */
    fun toDomain(entity: ReplyEntity, comment: CommentEntity?): Comment.Reply = Comment.Reply(
        id = entity.id,
        parentId = entity.parentId,
        creationDate = Date(entity.createdAt),
        updateDate = Date(entity.updatedAt),
        localeLanguage = entity.localeLanguage,
        status = with(statusMapper) { entity.status.toDomain() },
        author = entity.author?.let { profileMapper.toDomain(it) },
        text = with(translationMapper) { entity.text.toDomain() },
        medias = entity.medias?.let { mediaMapper.toDomain(it) },
        reactions = with(reactionMapper) { entity.counters.reactions.map { it.toDomain() } },
        userReaction = entity.userReaction?.let { with(reactionMapper) { it.toDomain() } },
        comment = comment?.let { toDomain(it) },
        canAccess = entity.canAccess,
        canCreateChildren = entity.canCreateChildren,
    )

    /**
     * The image is encoded inline, so this throws a MediaEncodingException when it cannot be.
     */
    suspend fun toProto(draft: Comment.Draft): OctoObjectServiceProto.PutRequest {
        // Only the text and an optional single image are sent; without media the field stays
        // unset.
        val comment = GrpcModelProto.Comment.newBuilder().setText(draft.text)
        draft.media?.let { comment.setMedia(it.toStrictMedia()) }
        // The parent of the new comment is the draft's post, referenced only by its id.
        return putRequest {
            octoObject = OctoObjectServiceProto.RwOctoObject.newBuilder()
                .setContent(GrpcModelProto.Content.newBuilder().setComment(comment))
                .setParentId(draft.parentPost.id)
                .build()
        }
    }

    /**
     * translated tells whether the user read the parent comment in its translation.
     */
    suspend fun toProto(draft: Comment.Reply.Draft, translated: Boolean): OctoObjectServiceProto.PutRequest {
        // Same layout as the comment request, but with reply content, and the parent is the
        // draft's parentId.
        val reply = GrpcModelProto.Reply.newBuilder().setText(draft.text)
        draft.media?.let { reply.setMedia(it.toStrictMedia()) }
        return putRequest {
            octoObject = OctoObjectServiceProto.RwOctoObject.newBuilder()
                .setContent(GrpcModelProto.Content.newBuilder().setReply(reply))
                .setParentId(draft.parentId)
                .build()
            // Only reply requests set this flag; comment requests leave it at its default.
            translatedContent = translated
        }
    }

    /**
     * Text problems, file problems and rate limits each get their own type. Any other details
     * case, including an unset one, falls to OtherError, and the server message is kept in every
     * case.
     */
    fun OctoObjectServiceProto.PutCommentResponse.Error.toDomain(): Comment.CreationError = when (detailsCase) {
        CommentDetails.BANNEDWORDUSED,
        CommentDetails.MAXCHARLIMITREACHED,
        CommentDetails.EMPTYPUBLICATION -> Comment.CreationError.TextError(message)
        // Empty, oversized and badly formatted files all map to BadFileFormat, so the domain
        // cannot tell these three apart.
        CommentDetails.EMPTYFILE,
        CommentDetails.FILESIZETOOBIG,
        CommentDetails.BADFILEFORMAT -> Comment.CreationError.FileError.BadFileFormat(message)
        // Among file errors, only an upload problem keeps its own type.
        CommentDetails.UPLOADISSUE -> Comment.CreationError.FileError.UploadIssue(message)
        CommentDetails.PUBLICATIONRATELIMITEXCEEDED -> Comment.CreationError.PublicationRateLimitExceeded(message)
        else -> Comment.CreationError.OtherError(message)
    }

    /**
     * Mirrors the comment error mapping case for case, onto the reply error types.
     */
    fun OctoObjectServiceProto.PutReplyResponse.Error.toDomain(): Comment.Reply.CreationError = when (detailsCase) {
        ReplyDetails.BANNEDWORDUSED,
        ReplyDetails.MAXCHARLIMITREACHED,
        ReplyDetails.EMPTYPUBLICATION -> Comment.Reply.CreationError.TextError(message)
        ReplyDetails.EMPTYFILE,
        ReplyDetails.FILESIZETOOBIG,
        ReplyDetails.BADFILEFORMAT -> Comment.Reply.CreationError.FileError.BadFileFormat(message)
        ReplyDetails.UPLOADISSUE -> Comment.Reply.CreationError.FileError.UploadIssue(message)
        ReplyDetails.PUBLICATIONRATELIMITEXCEEDED -> Comment.Reply.CreationError.PublicationRateLimitExceeded(message)
        else -> Comment.Reply.CreationError.OtherError(message)
    }

    /**
     * Wraps the single image in a StrictMedia with exactly one images entry.
     */
    private suspend fun Media.Image.toStrictMedia(): GrpcModelProto.StrictMedia {
        return GrpcModelProto.StrictMedia.newBuilder().addImages(mediaMapper.toProto(this)).build()
    }

    /**
     * With an aggregate, replyCount is childrenCount and each reaction is mapped one for one. For
     * example, childrenCount 3 with two reactions gives replyCount 3 and two reaction entities.
     * Without an aggregate, CountersEntity's defaults apply.
     */
    private fun toCounters(aggregate: GrpcModelProto.Aggregate?) = aggregate?.let {
        CommentEntity.CountersEntity(
            replyCount = it.childrenCount,
            reactions = with(reactionMapper) { it.reactionsList.map { reaction -> reaction.toEntity() } },
        )
    } ?: CommentEntity.CountersEntity()

    /**
     * The has-check matters because a proto getter returns a default instance instead of null for
     * an unset message. Without it, every object would get a reaction built from empty values.
     */
    private fun GrpcModelProto.RequesterCtx?.userReaction() =
        this?.takeIf { it.hasReactionCtx() }?.reactionCtx?.let { with(reactionMapper) { it.toEntity() } }

    // Missing permissions default to allowed, as for posts.
    private fun GrpcModelProto.RequesterCtx?.canAccess() = this?.takeIf { it.hasCanAccess() }?.canAccess ?: true

    /**
     * The has-check keeps an explicit false from the server; only an unset field or a null context
     * reads as true.
     */
    private fun GrpcModelProto.RequesterCtx?.canCreateChildren() =
        this?.takeIf { it.hasCanCreateChildren() }?.canCreateChildren ?: true

    /**
     * Carries the fields toCommon extracts once, so both entity builders share them.
     */
    private class Common(
        val locale: String,
        val status: StatusEntity,
        val author: MinimalProfileEntity?,
        val text: TranslatableTextEntity,
        val medias: MediasEntity?,
    )

    /**
     * The parts a comment and a reply share; an object of another kind gives an empty text.
     */
    private suspend fun GrpcModelProto.OctoObject.toCommon(): Common {
        /**
         * The locale is read on every mapping, so entities mapped after a locale change record the
         * new one.
         */
        val locale = preferencesDataStore.getLocaleIdentifier()
        val textEntity: TranslatableTextEntity
        val protoMedia: GrpcModelProto.StrictMedia?
        if (content.hasReply()) {
            // Reply and comment are separate proto types with the same fields, so both branches
            // read them the same way.
            content.reply.run {
                // translatedText is kept only when the server set it, and it is stored together
                // with the SDK locale.
                textEntity = TranslatableTextEntity(text, originalLanguage, translatedText.takeIf { hasTranslatedText() }, locale)
                // Unset media becomes null instead of an empty default message.
                protoMedia = media.takeIf { hasMedia() }
            }
        } else {
            // Any object that is not a reply is read as a comment. When no comment is set,
            // content.comment returns the proto default instance, so the text comes out empty and
            // there is no media.
            content.comment.run {
                textEntity = TranslatableTextEntity(text, originalLanguage, translatedText.takeIf { hasTranslatedText() }, locale)
                protoMedia = media.takeIf { hasMedia() }
            }
        }
        /**
         * The author is null when createdBy is unset, and medias is null when the content has no
         * media.
         */
        return Common(
            locale = locale,
            status = with(statusMapper) { status.toEntity() },
            author = createdBy.takeIf { hasCreatedBy() }?.let { profileMapper.toEntity(it) },
            text = textEntity,
            medias = protoMedia?.let { mediaMapper.toEntity(it) },
        )
    }
}
