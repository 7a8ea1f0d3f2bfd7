package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.DetailsCase
import com.dalnoren.putRequest
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import java.util.Date

/**
 * Posts between the server, the post cache and the domain, and the requests that create a post,
 * a bridge post or a poll vote.
 */
internal class PostMapper(
    val mediaMapper: MediaMapper,
    private val statusMapper: StatusMapper,
    private val translationMapper: TranslationMapper,
    private val profileMapper: ProfileMapper,
    private val reactionMapper: ReactionMapper,
    private val groupMapper: GroupMapper,
    private val preferencesDataStore: PreferencesDataStore,
) {
    /**
     * The aggregate and requester context are only there when they were asked for; without them
     * the counters are empty and the user has no reaction or vote. An object without post content
     * gives an empty text and no media, poll, client object or action.
     */
    suspend fun toEntity(
        octoObject: GrpcModelProto.OctoObject,
        aggregate: GrpcModelProto.Aggregate?,
        requesterCtx: GrpcModelProto.RequesterCtx?,
    ): PostEntity {
        // The post content is read once and used for the text, media, poll, client object and call
        // to action. It is also used to decide whether poll results are kept in the counters.
        val post = octoObject.content.post
        // One locale value is stored as the post's localeLanguage and as translatedLanguage on the
        // text and on every poll answer. It comes from preferences, not from the server response.
        val locale = preferencesDataStore.getLocaleIdentifier()
        // Empty feed ids become null through ifEmpty. The client object's catch phrase and CTA
        // text are stored with no translation, so their translated fields are null.
        return PostEntity(
            id = octoObject.id,
            parentId = octoObject.parentId,
            createdAt = octoObject.createdAt,
            updatedAt = octoObject.updatedAt,
            localeLanguage = locale,
            status = with(statusMapper) { octoObject.status.toEntity() },
            author = octoObject.createdBy.takeIf { octoObject.hasCreatedBy() }?.let { profileMapper.toEntity(it) },
            text = TranslatableTextEntity(
                originalText = post.text,
                originalLanguage = post.originalLanguage,
                translatedText = post.translatedText.takeIf { post.hasTranslatedText() },
                translatedLanguage = locale,
            ),
            medias = post.media.takeIf { post.hasMedia() }?.let { mediaMapper.toEntity(it) },
            poll = post.poll.takeIf { post.hasPoll() }?.let { poll ->
                PostEntity.PollEntity(
                    answers = poll.answersList.map { answer ->
                        PostEntity.PollEntity.AnswerEntity(
                            id = answer.id,
                            text = TranslatableTextEntity(
                                originalText = answer.text,
                                originalLanguage = post.originalLanguage,
                                translatedText = answer.translatedText.takeIf { answer.hasTranslatedText() },
                                translatedLanguage = locale,
                            ),
                        )
                    },
                )
            },
            commentsFeeds = FeedsEntity(
                descendingId = octoObject.descChildrenFeedId.ifEmpty { null },
                ascendingId = octoObject.ascChildrenFeedId.ifEmpty { null },
            ),
            counters = aggregate?.let {
                // Poll results are kept only when the post has a poll, so a post without one
                // stores null results even if the aggregate lists some. With no aggregate, the
                // default CountersEntity is used. Example: an aggregate with viewCount 12 and
                // childrenCount 3 stores viewCount 12 and commentCount 3.
                PostEntity.CountersEntity(
                    viewCount = it.viewCount,
                    commentCount = it.childrenCount,
                    reactions = with(reactionMapper) { it.reactionsList.map { reaction -> reaction.toEntity() } },
                    pollResults = it.pollResultsList
                        .map { result -> PostEntity.PollEntity.ResultEntity(result.answerId, result.voteCount) }
                        .takeIf { post.hasPoll() },
                )
            } ?: PostEntity.CountersEntity(),
            userReaction = requesterCtx?.takeIf { it.hasReactionCtx() }?.reactionCtx
                ?.let { with(reactionMapper) { it.toEntity() } },
            userVoteId = requesterCtx?.takeIf { it.hasPollAnswerId() }?.pollAnswerId,
            clientObject = post.clientObject.takeIf { post.hasClientObject() }?.let { clientObject ->
                PostEntity.ClientObjectEntity(
                    id = clientObject.id,
                    catchPhrase = clientObject.catchPhrase.takeIf { clientObject.hasCatchPhrase() }
                        ?.let { TranslatableTextEntity(it, post.originalLanguage, null, null) },
                    ctaText = clientObject.ctaText.takeIf { clientObject.hasCtaText() }
                        ?.let { TranslatableTextEntity(it, post.originalLanguage, null, null) },
                )
            },
            customAction = post.cta.takeIf { post.hasCta() }?.let { with(groupMapper) { it.toCustomActionEntity() } },
            // Missing permissions default to allowed, as for groups.
            canAccess = requesterCtx?.takeIf { it.hasCanAccess() }?.canAccess ?: true,
            canCreateChildren = requesterCtx?.takeIf { it.hasCanCreateChildren() }?.canCreateChildren ?: true,
        )
    }

    /**
     * A post whose group is not stored gets a group holding only its id, so it can still be shown.
     */
    fun toDomain(entity: PostWithTopicEntity): Post {
        // The domain post is built only from the cached entity and its optional topic; no server
        // call happens here.
        val post = entity.post
        // Vote counts are joined from the counters by answer id, and an answer with no result gets
        // 0. Example: answers a and b with results [(b, 5)] give a = 0 and b = 5.
        val poll = post.poll?.let { poll ->
            Post.Poll(
                answers = poll.answers.map { answer ->
                    Post.Poll.Answer(
                        id = answer.id,
                        text = with(translationMapper) { answer.text.toDomain() },
                        voteCount = post.counters.pollResults?.firstOrNull { it.answerId == answer.id }?.voteCount ?: 0,
                    )
                },
            )
        }
        // currentUserVote is the poll answer whose id equals the stored userVoteId. It is null
        // when there is no poll or no answer matches. createdAt is passed to Date, so it is read
        // as milliseconds since the epoch. The fallback group uses the post's parentId as its id,
        // epoch dates, Status.Unknown and an empty name.
        return Post(
            id = post.id,
            parentId = post.parentId,
            author = post.author?.let { profileMapper.toDomain(it) },
            creationDate = Date(post.createdAt),
            status = with(statusMapper) { post.status.toDomain() },
            text = with(translationMapper) { post.text.toDomain() },
            group = entity.topic?.let { with(groupMapper) { it.toDomain() } } ?: OctopusGroup(
                id = post.parentId,
                parentId = "",
                creationDate = Date(0),
                localLanguage = post.localeLanguage,
                updateDate = Date(0),
                status = Status.Unknown,
                name = "",
                description = null,
            ),
            medias = post.medias?.let { mediaMapper.toDomain(it) },
            poll = poll,
            currentUserVote = poll?.answers?.firstOrNull { it.id == post.userVoteId },
            clientObject = post.clientObject?.let { clientObject ->
                Post.ClientObject(
                    id = clientObject.id,
                    catchPhrase = clientObject.catchPhrase?.let { with(translationMapper) { it.toDomain() } },
                    ctaText = clientObject.ctaText?.let { with(translationMapper) { it.toDomain() } },
                )
            },
            customAction = post.customAction?.let { customAction ->
                Post.CustomAction(
                    ctaText = with(translationMapper) { customAction.ctaText.toDomain() },
                    targetUrl = customAction.targetUrl,
                )
            },
            reactions = with(reactionMapper) { post.counters.reactions.map { it.toDomain() } },
            userReaction = post.userReaction?.let { with(reactionMapper) { it.toDomain() } },
            commentCount = post.counters.commentCount,
            viewCount = post.counters.viewCount,
            commentsFeeds = OctopusItem.Feeds(
                descendingId = post.commentsFeeds.descendingId,
                ascendingId = post.commentsFeeds.ascendingId,
            ),
            canAccess = post.canAccess,
            canCreateChildren = post.canCreateChildren,
        )
    }

    /**
     * The image is encoded inline, so this throws a MediaEncodingException when it cannot be. The
     * client token is the host's signature of a post shared from it.
     */
    suspend fun toProto(draft: Post.Draft, creationSource: CreationSource, clientToken: String?): OctoObjectServiceProto.PutRequest {
        // The builder stays open so that media, poll and call to action are set only when the
        // draft has them.
        val post = GrpcModelProto.Post.newBuilder().setText(draft.text)
        // The draft's single image becomes a StrictMedia holding one image. mediaMapper.toProto is
        // where the encoding exception named above can come from.
        draft.media?.let { image ->
            post.setMedia(GrpcModelProto.StrictMedia.newBuilder().addImages(mediaMapper.toProto(image)).build())
        }
        // Each answer's id and text are copied in the draft's order.
        draft.poll?.let { poll ->
            post.setPoll(
                GrpcModelProto.Poll.newBuilder().addAllAnswers(
                    poll.answers.map { GrpcModelProto.PollAnswer.newBuilder().setId(it.id).setText(it.text).build() }
                )
            )
        }
        // The action's label becomes the CTA text, and its targetUrl becomes the target link.
        draft.customAction?.let { post.setCta(GrpcModelProto.CTA.newBuilder().setText(it.label).setTargetLink(it.targetUrl)) }
        return putRequest {
            octoObject = OctoObjectServiceProto.RwOctoObject.newBuilder()
                .setContent(GrpcModelProto.Content.newBuilder().setPost(post))
                .setParentId(draft.group?.id.orEmpty())
                .build()
            // An exhaustive when over CreationSource, so a new source value will not compile until
            // it is mapped here.
            this.creationSource = when (creationSource) {
                CreationSource.USER -> OctoObjectServiceProto.PutRequest.CreationSource.USER
                CreationSource.PREFILLED_FROM_CLIENT -> OctoObjectServiceProto.PutRequest.CreationSource.PREFILLED_FROM_CLIENT
            }
            // Assigned only when present, so the request's token field stays unset otherwise.
            clientToken?.let { this.clientToken = it }
        }
    }

    /**
     * A bridge post carries the host's object and its texts; a remote attachment is sent by URL.
     */
    suspend fun toProto(
        clientPost: ClientPost,
        clientToken: String?,
    ): OctoObjectServiceProto.GetOrCreateBridgePostRequest {
        // The object id is always set. The catch phrase and the button text are set only when the
        // client post provides them.
        val clientObject = GrpcModelProto.Post.ClientObject.newBuilder().setId(clientPost.objectId)
        clientPost.catchPhrase?.let { clientObject.setCatchPhrase(it) }
        clientPost.viewObjectButtonText?.let { clientObject.setCtaText(it) }
        val post = GrpcModelProto.Post.newBuilder().setText(clientPost.text).setClientObject(clientObject)
        // The encoding uses ClientPost's upload size and quality limits with localDownload = false
        // and failOnEncodingError = true. The result becomes the post's only image.
        clientPost.attachment?.let { attachment ->
            val encoded = mediaMapper.toProto(
                resource = attachment,
                maxSize = ClientPost.IMAGE_UPLOAD_MAX_SIZE,
                quality = ClientPost.IMAGE_UPLOAD_QUALITY,
                localDownload = false,
                failOnEncodingError = true,
            )
            post.setMedia(GrpcModelProto.StrictMedia.newBuilder().addImages(encoded).build())
        }
        // The post goes in the bridge field. The client token and topic id are added only when
        // non-null, so each is left unset otherwise.
        return OctoObjectServiceProto.GetOrCreateBridgePostRequest.newBuilder()
            .setPostBridge(post)
            .apply {
                clientToken?.let { setClientToken(it) }
                clientPost.groupId?.let { setTopicId(it) }
            }
            .build()
    }

    /**
     * translated tells whether the user read the answers in their translation.
     */
    fun toPollVoteProto(post: Post, answer: Post.Poll.Answer, translated: Boolean): OctoObjectServiceProto.PutRequest =
        putRequest {
            // A vote is a put request whose parent is the post's id and whose content holds only
            // the chosen answer id.
            octoObject = OctoObjectServiceProto.RwOctoObject.newBuilder()
                .setContent(
                    GrpcModelProto.Content.newBuilder()
                        .setPollVote(GrpcModelProto.PollVote.newBuilder().setPollAnswerId(answer.id))
                )
                .setParentId(post.id)
                .build()
            // Sends the caller's translated flag alongside the vote.
            translatedContent = translated
        }

    /**
     * Errors are sorted by the part of the form they concern; what fits no part is OtherError.
     */
    fun OctoObjectServiceProto.PutPostResponse.Error.toDomain(): PostCreationError = when (detailsCase) {
        // Only a missing parent maps to GroupError.
        DetailsCase.MISSINGPARENT -> PostCreationError.GroupError(message)
        // Missing text, a banned word and going over the character limit all map to TextError. The
        // message is the only way to tell them apart.
        DetailsCase.MISSINGTEXT,
        DetailsCase.BANNEDWORDUSED,
        DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.TextError(message)
        // An empty file, an oversized file and a bad format all become BadFileFormat. Only the
        // server message tells them apart.
        DetailsCase.EMPTYFILE,
        DetailsCase.FILESIZETOOBIG,
        DetailsCase.BADFILEFORMAT -> PostCreationError.FileError.BadFileFormat(message)
        // Kept apart from the other file errors because it concerns the upload rather than the
        // file itself.
        DetailsCase.UPLOADISSUE -> PostCreationError.FileError.UploadIssue(message)
        // Any wrong number of poll answers maps to PollError.
        DetailsCase.BADPOLLANSWERNUMBER -> PostCreationError.PollError(message)
        // The publication rate limit gets its own error type.
        DetailsCase.PUBLICATIONRATELIMITEXCEEDED -> PostCreationError.PublicationRateLimitExceeded(message)
        else -> PostCreationError.OtherError(message)
    }

    /**
     * Every poll vote error becomes Unknown carrying the server's message, whatever its details.
     */
    fun OctoObjectServiceProto.PutPollVoteResponse.Error.toDomain(): PollVoteError = PollVoteError.Unknown(message)
}
