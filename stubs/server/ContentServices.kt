// Stand-in for the community backend: the feed and content rpcs (FeedService, OctoObjectService)
// over the in-memory store: feeds with cursors, posts with images and polls, comments, replies,
// reactions, poll votes, reports and bridge posts.
package com.dalnoren.stubs.server

import com.dalnoren.CommonProto.ErrorDetails
import com.dalnoren.FeedServiceGrpcKt
import com.dalnoren.FeedServiceProto.FeedAggregate
import com.dalnoren.FeedServiceProto.FeedItem
import com.dalnoren.FeedServiceProto.FeedItemWithOctoObject
import com.dalnoren.FeedServiceProto.GetFeedPageRequest
import com.dalnoren.FeedServiceProto.GetFeedPageResponse
import com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest
import com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse
import com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest
import com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse
import com.dalnoren.FeedServiceProto.InitializeFeedRequest
import com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest
import com.dalnoren.FeedServiceProto.RootFeedInfo
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Content.KindCase
import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.GrpcModelProto.Poll
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.GrpcModelProto.RequesterCtx
import com.dalnoren.GrpcModelProto.StrictMedia
import com.dalnoren.OctoObjectServiceGrpcKt
import com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest
import com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse
import com.dalnoren.OctoObjectServiceProto.DeletePostRequest
import com.dalnoren.OctoObjectServiceProto.DeletePostResponse
import com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest
import com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse
import com.dalnoren.OctoObjectServiceProto.GetBatchRequest
import com.dalnoren.OctoObjectServiceProto.GetBatchResponse
import com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest
import com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest
import com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse
import com.dalnoren.OctoObjectServiceProto.GetRequest
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.OctoObjectServiceProto.GetTopicsRequest
import com.dalnoren.OctoObjectServiceProto.GetTopicsResponse
import com.dalnoren.OctoObjectServiceProto.PutCommentResponse
import com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse
import com.dalnoren.OctoObjectServiceProto.PutPostResponse
import com.dalnoren.OctoObjectServiceProto.PutReplyResponse
import com.dalnoren.OctoObjectServiceProto.PutRequest
import com.dalnoren.OctoObjectServiceProto.ReportContentRequest
import com.dalnoren.OctoObjectServiceProto.ReportContentResponse
import com.dalnoren.OctoObjectServiceProto.UpdatePostRequest
import com.dalnoren.OctoObjectServiceProto.UpdatePostResponse
import com.dalnoren.ReactionServiceProto.DeleteReactionResponse
import com.dalnoren.ReactionServiceProto.DeleteRequest
import com.dalnoren.ReactionServiceProto.GetReactionsPageRequest
import com.dalnoren.ReactionServiceProto.GetReactionsPageResponse
import com.dalnoren.ReactionServiceProto.ProfileReaction
import com.dalnoren.ReactionServiceProto.PutReactionResponse
import com.dalnoren.stubs.server.Problem.BAD_POLL
import com.dalnoren.stubs.server.Problem.EMPTY_FILE
import com.dalnoren.stubs.server.Problem.INVALID_CLIENT_TOKEN
import com.dalnoren.stubs.server.Problem.INVALID_TOPIC
import com.dalnoren.stubs.server.Problem.MISSING_CLIENT_OBJECT_ID
import com.dalnoren.stubs.server.Problem.MISSING_PARENT
import com.dalnoren.stubs.server.Problem.MISSING_POLL_ANSWER
import com.dalnoren.stubs.server.Problem.MISSING_TEXT
import com.dalnoren.stubs.server.Problem.POST_NOT_FOUND
import com.dalnoren.stubs.server.Problem.TOO_LONG
import com.dalnoren.stubs.server.Store.Companion.status
import io.grpc.Status

class FeedStandIn(private val store: Store) : FeedServiceGrpcKt.FeedServiceCoroutineImplBase() {
    /** The feed of all posts, then one feed per group. */
    override suspend fun getRootFeedsInfo(request: GetRootFeedsInfoRequest): GetRootFeedsInfoResponse = store.locked {
        GetRootFeedsInfoResponse.newBuilder()
            .addFeedsInfo(RootFeedInfo.newBuilder().setFeedId("desc:all:").setLabel("All posts"))
            .addAllFeedsInfo(objects.values.filter { it.content.hasTopic() }.map {
                RootFeedInfo.newBuilder().setFeedId(it.descChildrenFeedId).setLabel(it.content.topic.name)
                    .setRelatedTopicId(it.id).build()
            }).build()
    }

    override suspend fun initializeFeed(request: InitializeFeedRequest): GetFeedPageResponse =
        store.locked { idsPage(request.feedId, null, request.pageSize) }

    override suspend fun getFeedPage(request: GetFeedPageRequest): GetFeedPageResponse = store.locked {
        val (feedId, after) = cursor(request.pageCursor)
        idsPage(feedId, after, request.pageSize)
    }

    override suspend fun initializeFeedWithOctoObject(
        request: InitializeFeedWithOctoObjectRequest
    ): GetFeedWithOctoObjectPageResponse = store.locked { objectsPage(request.feedId, null, request.pageSize, true) }

    override suspend fun getFeedWithOctoObjectPage(
        request: GetFeedWithOctoObjectPageRequest
    ): GetFeedWithOctoObjectPageResponse = store.locked {
        val (feedId, after) = cursor(request.pageCursor)
        objectsPage(feedId, after, request.pageSize, request.fetchAggregates)
    }

    private fun cursor(cursor: String): Pair<String, Long> = cursor.substringBeforeLast('|') to
        (cursor.substringAfterLast('|').toLongOrNull() ?: throw status(Status.INVALID_ARGUMENT, "Bad cursor: $cursor"))

    private fun Store.idsPage(feedId: String, after: Long?, size: Int): GetFeedPageResponse {
        val (page, next) = feedPage(feedId, after, size, requester())
        return GetFeedPageResponse.newBuilder()
            .addAllItems(page.map { FeedItem.newBuilder().setOctoObjectId(it.id).setUpdateTimestamp(it.updatedAt).build() })
            .apply { if (next != null) nextPageCursor = next }.build()
    }

    private fun Store.objectsPage(feedId: String, after: Long?, size: Int, aggregates: Boolean): GetFeedWithOctoObjectPageResponse {
        val viewer = requester()
        val (page, next) = feedPage(feedId, after, size, viewer)
        return GetFeedWithOctoObjectPageResponse.newBuilder().addAllItems(page.map {
            FeedItemWithOctoObject.newBuilder().setOctoObject(view(it, viewer)).apply {
                if (aggregates) aggregate = FeedAggregate.newBuilder()
                    .setAggregate(aggregate(it)).setRequesterCtx(requesterCtx(it, viewer)).build()
            }.build()
        }).addAllRelatedObjects(related(page).map { view(it, viewer) })
            .apply { if (next != null) nextPageCursor = next }.build()
    }

    /** The posts and comments above the page's items, so that a page of comments shows what they answer. */
    private fun Store.related(page: List<OctoObject>): List<OctoObject> {
        val ids = page.map { it.id }.toSet()
        return page.flatMap { item ->
            generateSequence(objects[item.parentId]) { objects[it.parentId] }
                .takeWhile { it.content.hasPost() || it.content.hasComment() }.toList()
        }.distinctBy { it.id }.filter { it.id !in ids }
    }
}

/** What can be wrong with a content that a user writes; each response names it in its own error type. */
internal enum class Problem(val message: String) {
    MISSING_PARENT("The parent content does not exist"),
    MISSING_TEXT("The text is empty"),
    TOO_LONG("The text is longer than $MAX_TEXT characters"),
    EMPTY_FILE("An image is empty"),
    BAD_POLL("A poll has from 2 to $MAX_ANSWERS answers"),
    MISSING_POLL_ANSWER("The poll has no such answer"),
    MISSING_CLIENT_OBJECT_ID("The client object id is missing"),
    INVALID_CLIENT_TOKEN("The client token is missing"),
    INVALID_TOPIC("No such group"),
    POST_NOT_FOUND("No post for this client object"),
}

private const val MAX_TEXT = 3000
private const val MAX_ANSWERS = 5

/** An empty text is a problem only when no image, video or poll comes with it. */
private fun textProblems(text: String, media: StrictMedia, poll: Poll?): List<Problem> = buildList {
    if (text.isBlank() && media.imagesCount == 0 && !media.hasVideo() && poll == null) add(MISSING_TEXT)
    if (text.length > MAX_TEXT) add(TOO_LONG)
    if (media.imagesList.any { it.bytes.isEmpty && it.url.isEmpty() }) add(EMPTY_FILE)
}

private fun postProblems(post: Post): List<Problem> = textProblems(post.text, post.media, post.poll.takeIf { post.hasPoll() }) +
    listOfNotNull(BAD_POLL.takeIf { post.hasPoll() && post.poll.answersCount !in 2..MAX_ANSWERS })

class ObjectStandIn(private val store: Store) : OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase() {
    /** Each read of one content counts as a view of it. */
    override suspend fun get(request: GetRequest): GetResponse = store.locked {
        val found = objects[request.octoObjectId] ?: throw status(Status.NOT_FOUND, "No such content")
        views[found.id] = (views[found.id] ?: 0) + 1
        response(found, request.fetchAggregate, request.fetchRequesterCtx)
    }

    override suspend fun getBatch(request: GetBatchRequest): GetBatchResponse = store.locked {
        GetBatchResponse.newBuilder().addAllResponses(request.octoObjectIdsList.mapNotNull { objects[it] }.map {
            response(it, request.fetchAggregate, request.fetchRequesterCtx)
        }).build()
    }

    private fun Store.response(found: OctoObject, withAggregate: Boolean, withCtx: Boolean): GetResponse {
        val viewer = requester()
        return GetResponse.newBuilder().setOctoObject(view(found, viewer)).apply {
            if (withAggregate) aggregate = aggregate(found)
            if (withCtx) requesterCtx = requesterCtx(found, viewer)
        }.build()
    }

    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse = store.locked {
        val viewer = requester()
        GetTopicsResponse.newBuilder()
            .addAllTopics(objects.values.filter { it.content.hasTopic() }.map { view(it, viewer) })
            .addAllSections(objects.values.filter { it.content.hasSection() })
            .putAllRequesterCtxByTopicId(closedGroups.associateWith { RequesterCtx.newBuilder().setCanAccess(false).build() }).build()
    }

    /** A post shared from the host (prefilled by it) may come with the host's signature as its client token, unchecked; a set one must not be empty. */
    override suspend fun putPost(request: PutRequest): PutPostResponse = store.locked {
        val user = signedIn()
        val post = request.octoObject.content.post
        val problems = postProblems(post) + listOfNotNull(
            MISSING_PARENT.takeIf { kindOf(request.octoObject.parentId) != KindCase.TOPIC },
            INVALID_CLIENT_TOKEN.takeIf { request.hasClientToken() && request.clientToken.isEmpty() },
        )
        if (problems.isNotEmpty()) return@locked PutPostResponse.newBuilder().setFail(
            PutPostResponse.Fail.newBuilder().addAllErrors(problems.map { problem ->
                PutPostResponse.Error.newBuilder().setMessage(problem.message).apply {
                    when (problem) {
                        MISSING_PARENT -> setField(PutPostResponse.Error.Field.CONTENT_PARENT).setMissingParent(ErrorDetails.MissingParent.getDefaultInstance())
                        MISSING_TEXT -> setField(PutPostResponse.Error.Field.CONTENT_TEXT).setMissingText(ErrorDetails.MissingText.getDefaultInstance())
                        TOO_LONG -> setField(PutPostResponse.Error.Field.CONTENT_TEXT).setMaxCharLimitReached(ErrorDetails.MaxCharLimitReached.getDefaultInstance())
                        EMPTY_FILE -> setField(PutPostResponse.Error.Field.CONTENT_MEDIA).setEmptyFile(ErrorDetails.EmptyFile.getDefaultInstance())
                        // The protocol has no detail for it here.
                        INVALID_CLIENT_TOKEN -> Unit
                        else -> setField(PutPostResponse.Error.Field.CONTENT_POLL).setBadPollAnswerNumber(ErrorDetails.BadPollAnswerNumber.getDefaultInstance())
                    }
                }.build()
            })
        ).build()
        val created = create(user, request.octoObject.parentId, Content.newBuilder().setPost(stored(post)).build())
        PutPostResponse.newBuilder().setSuccess(PutPostResponse.Success.newBuilder().setPost(view(created, user))).build()
    }

    /** Uploaded images become files and new poll answers get ids. */
    private fun Store.stored(post: Post): Post = post.toBuilder().apply {
        if (post.hasMedia()) media = storeMedia(post.media)
        if (post.hasPoll()) poll = Poll.newBuilder().addAllAnswers(post.poll.answersList.map {
            if (it.id.isEmpty()) it.toBuilder().setId(newId("answer")).build() else it
        }).build()
    }.build()

    override suspend fun putComment(request: PutRequest): PutCommentResponse = store.locked {
        val user = signedIn()
        val comment = request.octoObject.content.comment
        val problems = textProblems(comment.text, comment.media, null) +
            listOfNotNull(MISSING_PARENT.takeIf { kindOf(request.octoObject.parentId) != KindCase.POST })
        if (problems.isNotEmpty()) return@locked PutCommentResponse.newBuilder().setFail(
            PutCommentResponse.Fail.newBuilder().addAllErrors(problems.map { problem ->
                PutCommentResponse.Error.newBuilder().setMessage(problem.message).apply {
                    when (problem) {
                        MISSING_PARENT -> setField(PutCommentResponse.Error.Field.CONTENT_PARENT).setMissingParent(ErrorDetails.MissingParent.getDefaultInstance())
                        EMPTY_FILE -> setField(PutCommentResponse.Error.Field.CONTENT_MEDIA).setEmptyFile(ErrorDetails.EmptyFile.getDefaultInstance())
                        TOO_LONG -> setField(PutCommentResponse.Error.Field.CONTENT_TEXT).setMaxCharLimitReached(ErrorDetails.MaxCharLimitReached.getDefaultInstance())
                        else -> setField(PutCommentResponse.Error.Field.CONTENT_TEXT).setEmptyPublication(ErrorDetails.EmptyPublication.getDefaultInstance())
                    }
                }.build()
            })
        ).build()
        val stored = comment.toBuilder().apply { if (comment.hasMedia()) media = storeMedia(comment.media) }
        val created = create(user, request.octoObject.parentId, Content.newBuilder().setComment(stored).build())
        PutCommentResponse.newBuilder().setSuccess(PutCommentResponse.Success.newBuilder().setComment(view(created, user))).build()
    }

    override suspend fun putReply(request: PutRequest): PutReplyResponse = store.locked {
        val user = signedIn()
        val reply = request.octoObject.content.reply
        val problems = textProblems(reply.text, reply.media, null) +
            listOfNotNull(MISSING_PARENT.takeIf { kindOf(request.octoObject.parentId) != KindCase.COMMENT })
        if (problems.isNotEmpty()) return@locked PutReplyResponse.newBuilder().setFail(
            PutReplyResponse.Fail.newBuilder().addAllErrors(problems.map { problem ->
                PutReplyResponse.Error.newBuilder().setMessage(problem.message).apply {
                    when (problem) {
                        MISSING_PARENT -> setField(PutReplyResponse.Error.Field.CONTENT_PARENT).setMissingParent(ErrorDetails.MissingParent.getDefaultInstance())
                        EMPTY_FILE -> setField(PutReplyResponse.Error.Field.CONTENT_MEDIA).setEmptyFile(ErrorDetails.EmptyFile.getDefaultInstance())
                        TOO_LONG -> setField(PutReplyResponse.Error.Field.CONTENT_TEXT).setMaxCharLimitReached(ErrorDetails.MaxCharLimitReached.getDefaultInstance())
                        else -> setField(PutReplyResponse.Error.Field.CONTENT_TEXT).setEmptyPublication(ErrorDetails.EmptyPublication.getDefaultInstance())
                    }
                }.build()
            })
        ).build()
        val stored = reply.toBuilder().apply { if (reply.hasMedia()) media = storeMedia(reply.media) }
        val created = create(user, request.octoObject.parentId, Content.newBuilder().setReply(stored).build())
        PutReplyResponse.newBuilder().setSuccess(PutReplyResponse.Success.newBuilder().setReply(view(created, user))).build()
    }

    /** A user's new reaction to a content replaces their earlier one. */
    override suspend fun putReaction(request: PutRequest): PutReactionResponse = store.locked {
        val user = signedIn()
        val parentId = request.octoObject.parentId
        if (kindOf(parentId) !in listOf(KindCase.POST, KindCase.COMMENT, KindCase.REPLY)) {
            return@locked PutReactionResponse.newBuilder().setFail(
                PutReactionResponse.Fail.newBuilder().addErrors(
                    PutReactionResponse.Error.newBuilder().setMessage(MISSING_PARENT.message)
                        .setField(PutReactionResponse.Error.Field.CONTENT_PARENT)
                        .setMissingParent(ErrorDetails.MissingParent.getDefaultInstance())
                )
            ).build()
        }
        replaceOwn(user, parentId, KindCase.REACTION)
        val created = create(user, parentId, Content.newBuilder().setReaction(request.octoObject.content.reaction).build())
        PutReactionResponse.newBuilder().setSuccess(PutReactionResponse.Success.newBuilder().setReaction(view(created, user))).build()
    }

    private fun Store.replaceOwn(user: Store.User, parentId: String, kind: KindCase) =
        objects.values.filter { it.parentId == parentId && it.content.kindCase == kind && authors[it.id] == user.id }
            .map { it.id }.forEach(::delete)

    override suspend fun deleteReaction(request: DeleteRequest): DeleteReactionResponse = store.locked {
        deleteOwn(request.reactionId, KindCase.REACTION)
        DeleteReactionResponse.getDefaultInstance()
    }

    /** A user's new vote in a poll replaces their earlier one. */
    override suspend fun putPollVote(request: PutRequest): PutPollVoteResponse = store.locked {
        val user = signedIn()
        val parentId = request.octoObject.parentId
        val vote = request.octoObject.content.pollVote
        val poll = objects[parentId]?.content?.post?.takeIf { kindOf(parentId) == KindCase.POST && it.hasPoll() }?.poll
        val problem = when {
            poll == null -> MISSING_PARENT
            poll.answersList.none { it.id == vote.pollAnswerId } -> MISSING_POLL_ANSWER
            else -> null
        }
        if (problem != null) return@locked PutPollVoteResponse.newBuilder().setFail(
            PutPollVoteResponse.Fail.newBuilder().addErrors(
                PutPollVoteResponse.Error.newBuilder().setMessage(problem.message).apply {
                    if (problem == MISSING_PARENT) missingParent = ErrorDetails.MissingParent.getDefaultInstance()
                    else missingPollAnswer = ErrorDetails.MissingPollAnswer.getDefaultInstance()
                }
            )
        ).build()
        replaceOwn(user, parentId, KindCase.POLLVOTE)
        val created = create(user, parentId, Content.newBuilder().setPollVote(vote).build())
        PutPollVoteResponse.newBuilder().setSuccess(PutPollVoteResponse.Success.newBuilder().setPollVote(view(created, user))).build()
    }

    /** Its author may change a post's content and move it to another group. */
    override suspend fun updatePost(request: UpdatePostRequest): UpdatePostResponse = store.locked {
        val user = signedIn()
        val post = find(request.octoObjectId, KindCase.POST)
        checkAuthor(post.id, user)
        val update = request.update
        if (update.hasTopicId()) find(update.topicId, KindCase.TOPIC)
        val problems = if (update.hasPostContent()) postProblems(update.postContent) else emptyList()
        if (problems.isNotEmpty()) return@locked UpdatePostResponse.newBuilder().setFail(
            UpdatePostResponse.Fail.newBuilder().addAllErrors(problems.map { problem ->
                UpdatePostResponse.Error.newBuilder().setMessage(problem.message).apply {
                    when (problem) {
                        MISSING_TEXT -> missingText = ErrorDetails.MissingText.getDefaultInstance()
                        TOO_LONG -> maxCharLimitReached = ErrorDetails.MaxCharLimitReached.getDefaultInstance()
                        EMPTY_FILE -> emptyFile = ErrorDetails.EmptyFile.getDefaultInstance()
                        else -> {}
                    }
                }.build()
            })
        ).build()
        val updated = post.toBuilder().setUpdatedAt(now()).apply {
            if (update.hasTopicId()) parentId = update.topicId
            if (update.hasPostContent()) content = Content.newBuilder().setPost(stored(update.postContent)).build()
        }.build()
        objects[post.id] = updated
        UpdatePostResponse.newBuilder().setSuccess(UpdatePostResponse.Success.newBuilder().setPost(view(updated, user))).build()
    }

    override suspend fun deletePost(request: DeletePostRequest): DeletePostResponse = store.locked {
        deleteOwn(request.octoObjectId, KindCase.POST)
        DeletePostResponse.getDefaultInstance()
    }

    override suspend fun deleteComment(request: DeleteCommentRequest): DeleteCommentResponse = store.locked {
        deleteOwn(request.octoObjectId, KindCase.COMMENT)
        DeleteCommentResponse.getDefaultInstance()
    }

    override suspend fun deleteReply(request: DeleteReplyRequest): DeleteReplyResponse = store.locked {
        deleteOwn(request.octoObjectId, KindCase.REPLY)
        DeleteReplyResponse.getDefaultInstance()
    }

    private fun Store.deleteOwn(id: String, kind: KindCase) {
        val user = signedIn()
        checkAuthor(find(id, kind).id, user)
        delete(id)
    }

    override suspend fun reportContent(request: ReportContentRequest): ReportContentResponse = store.locked {
        val user = signedIn()
        find(request.octoObjectId, KindCase.POST, KindCase.COMMENT, KindCase.REPLY)
        reports += Store.Report(user.id, request.octoObjectId, request.reasonCodesList + listOfNotNull(request.text.takeIf { request.hasText() }))
        ReportContentResponse.getDefaultInstance()
    }

    /** The reactions to a content, newest first; the cursor holds the content, the kind and the last time. */
    override suspend fun getReactionsPage(request: GetReactionsPageRequest): GetReactionsPageResponse = store.locked {
        val cursor = request.pageCursor.takeIf { request.hasPageCursor() && it.isNotEmpty() }?.split('|')
        val contentId = cursor?.get(0) ?: request.contentId
        val unicode = cursor?.get(1) ?: request.reactionUnicode
        val after = cursor?.getOrNull(2)?.toLongOrNull()
        find(contentId, KindCase.POST, KindCase.COMMENT, KindCase.REPLY)
        val all = objects.values.filter {
            it.parentId == contentId && it.content.hasReaction() && (unicode.isEmpty() || it.content.reaction.unicode == unicode)
        }.sortedByDescending { it.createdAt }
        val rest = if (after == null) all else all.filter { it.createdAt < after }
        val page = rest.take(if (request.pageSize > 0) request.pageSize else Store.DEFAULT_PAGE_SIZE)
        GetReactionsPageResponse.newBuilder().addAllReactions(page.map { reaction ->
            ProfileReaction.newBuilder().setUnicode(reaction.content.reaction.unicode)
                .apply { authors[reaction.id]?.let { users[it] }?.let { profile = minimal(it) } }.build()
        }).apply { if (rest.size > page.size) nextPageCursor = "$contentId|$unicode|${page.last().createdAt}" }.build()
    }

    /**
     * The post of a client object, made on first demand; the host's signature, when it signs,
     * comes as the client token and an empty one is refused.
     */
    override suspend fun getOrCreateBridgePost(request: GetOrCreateBridgePostRequest): GetOrCreateBridgePostResponse = store.locked {
        val user = signedIn()
        val bridge = request.postBridge
        val topicId = if (request.hasTopicId()) request.topicId else objects.values.first { it.content.hasTopic() }.id
        val existing = bridgePost(bridge.clientObject.id)
        val problems = listOfNotNull(
            MISSING_CLIENT_OBJECT_ID.takeIf { bridge.clientObject.id.isBlank() },
            INVALID_CLIENT_TOKEN.takeIf { request.hasClientToken() && request.clientToken.isEmpty() },
        ) + if (existing != null) emptyList() else
            postProblems(bridge) + listOfNotNull(INVALID_TOPIC.takeIf { kindOf(topicId) != KindCase.TOPIC })
        if (problems.isNotEmpty()) return@locked bridgeFail(problems)
        bridgeSuccess(existing ?: create(user, topicId, Content.newBuilder().setPost(stored(bridge)).build()))
    }

    override suspend fun getBridgePost(request: GetBridgePostRequest): GetOrCreateBridgePostResponse = store.locked {
        bridgePost(request.clientObjectId)?.let { bridgeSuccess(it) } ?: bridgeFail(listOf(POST_NOT_FOUND))
    }

    private fun Store.bridgePost(clientObjectId: String): OctoObject? =
        objects.values.firstOrNull { it.content.hasPost() && it.content.post.clientObject.id == clientObjectId && clientObjectId.isNotEmpty() }

    private fun Store.bridgeSuccess(post: OctoObject): GetOrCreateBridgePostResponse {
        val viewer = requester()
        return GetOrCreateBridgePostResponse.newBuilder().setSuccess(
            GetOrCreateBridgePostResponse.Success.newBuilder().setPostBridge(view(post, viewer))
                .setAggregate(aggregate(post)).setRequesterCtx(requesterCtx(post, viewer))
        ).build()
    }

    private fun bridgeFail(problems: List<Problem>) = GetOrCreateBridgePostResponse.newBuilder().setFail(
        GetOrCreateBridgePostResponse.Fail.newBuilder().addAllErrors(problems.map { problem ->
            GetOrCreateBridgePostResponse.Error.newBuilder().setMessage(problem.message).apply {
                when (problem) {
                    MISSING_CLIENT_OBJECT_ID -> missingClientObjectId = ErrorDetails.MissingClientObjectId.getDefaultInstance()
                    INVALID_CLIENT_TOKEN -> invalidClientToken = ErrorDetails.InvalidClientToken.getDefaultInstance()
                    INVALID_TOPIC -> invalidTopicId = ErrorDetails.InvalidTopicId.getDefaultInstance()
                    MISSING_TEXT -> missingText = ErrorDetails.MissingText.getDefaultInstance()
                    TOO_LONG -> maxCharLimitReached = ErrorDetails.MaxCharLimitReached.getDefaultInstance()
                    EMPTY_FILE -> emptyFile = ErrorDetails.EmptyFile.getDefaultInstance()
                    else -> postNotFound = ErrorDetails.PostNotFound.getDefaultInstance()
                }
            }.build()
        })
    ).build()
}
