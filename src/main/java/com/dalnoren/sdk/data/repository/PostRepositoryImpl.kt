/*
 * Keeps posts in a local table and reaches the server for feeds, creation, votes, reactions,
 * deletion and reports. Every path that receives a post upserts it and reads it back, so the
 * returned post carries its group from the database. Creation and votes go through
 * callWithValidation, then andThen turns a fail or error reply into InvalidArguments and only
 * stores on success. Feed pages write their posts into the table and return them in feed order.
 * resetCache clears the table but keeps posts tied to a host object.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.FeedServiceProto
import com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.SQLITE_CHUNK_SIZE
import com.dalnoren.sdk.data.local.dao.getPostsByIdsChunked
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.mapper.ModerationMapper
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.catchingMediaEncoding
import com.dalnoren.sdk.data.mapper.toBridgeShareFingerprint
import com.dalnoren.sdk.data.mapper.toFingerprint
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.data.utils.joinLocalEntities
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.PostsPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PostRepositoryImpl(
    private val postDao: PostDao,
    private val feedService: FeedService,
    private val objectService: ObjectService,
    private val postMapper: PostMapper,
    private val reactionMapper: ReactionMapper,
    private val moderationMapper: ModerationMapper,
) : PostRepository {

    /**
     * Emits null while the post is not stored, and a new post whenever its row changes.
     */
    override fun getLocalItemFlow(id: String): Flow<Post?> =
        postDao.getPostFlow(id).map { entity -> entity?.let { postMapper.toDomain(it) } }

    /**
     * Always goes to the server and stores the result, unlike getLocalItemFlow which only reads
     * the table.
     */
    override suspend fun fetchItem(id: String): OctopusResult<Post, *> = call { fetchAndStore(id) }

    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<PostsPage, *> = call {
        // The first page opens the feed by id, and later pages use the cursor it returned.
        feedService.initializeFeedWithOctoObject(feedId, pageSize).toPostsPage()
    }

    override suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<PostsPage, *> = call {
        feedService.getFeedWithOctoObjectPage(cursor, pageSize).toPostsPage()
    }

    override suspend fun sendPost(
        draft: Post.Draft,
        creationSource: CreationSource,
        tokenProvider: (suspend (fingerprint: String) -> String?)?,
    ): OctopusResult<Post, PostCreationError> = catchingMediaEncoding({ it.toPostFileError() }) {
        // Without a token provider the token is null; otherwise it is asked for a token matching
        // the draft's fingerprint.
        val clientToken = tokenProvider?.invoke(draft.toBridgeShareFingerprint(postMapper))
        callWithValidation<_, PostCreationError> {
            objectService.putPost(postMapper.toProto(draft, creationSource, clientToken))
        }.andThen { response ->
            when {
                response.hasSuccess() ->
                    callWithValidation { store(postMapper.toEntity(response.success.post, null, null)) }
                response.hasFail() ->
                    OctopusResult.Failure.InvalidArguments(with(postMapper) { response.fail.errorsList.map { it.toDomain() } })
                else -> OctopusResult.Failure.InvalidArguments(with(postMapper) { response.error.toDomain() })
            }
        }
    }

    /**
     * The post is fetched again after the vote, so it comes back with the results of every voter.
     */
    override suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Post, PollVoteError> =
        callWithValidation<_, PollVoteError> {
            // The translated-content flag is passed on to the vote request.
            objectService.putPollVote(postMapper.toPollVoteProto(post, answer, shouldUseTranslatedContent))
        }.andThen { response ->
            when {
                response.hasFail() ->
                    OctopusResult.Failure.InvalidArguments(with(postMapper) { response.fail.errorsList.map { it.toDomain() } })
                response.hasError() -> OctopusResult.Failure.InvalidArguments(with(postMapper) { response.error.toDomain() })
                else -> callWithValidation { fetchAndStore(post.id) }
            }
        }

    override suspend fun setReaction(post: Post, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError> =
        objectService.setReaction(reactionMapper, post.id, post.userReaction, kind) { fetchAndStore(post.id) }

    override suspend fun deletePost(postId: String): OctopusResult<Unit, *> = call {
        objectService.deletePost(postId)
        // The local row goes only after the server call returned, so a failed delete keeps the
        // post.
        postDao.deletePost(postId)
    }

    override suspend fun reportContent(contentId: String, reasons: List<Moderation.ReportReason>): OctopusResult<Unit, *> =
        call {
            objectService.reportContent(
                octoObjectId = contentId,
                reasonCodes = with(moderationMapper) { reasons.map { it.toCode() } },
                text = reasons.filterIsInstance<Moderation.ReportReason.Other>().firstOrNull()?.message,
            )
            Unit
        }

    /**
     * Exposes just the counters a host needs for the post tied to its object, and null while none
     * is stored.
     */
    override fun getClientObjectRelatedPostFlow(objectId: String): Flow<OctopusPost?> =
        postDao.getPostByClientObject(objectId).map { entity ->
            entity?.let { postMapper.toDomain(it) }?.let { post ->
                OctopusPost(post.id, post.commentCount, post.viewCount, post.reactions)
            }
        }

    override suspend fun getOrCreateClientObjectRelatedPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (fingerprint: String) -> String?)?,
    ): OctopusResult<String, PostCreationError> = catchingMediaEncoding({ it.toPostFileError() }) {
        // The fingerprint comes from the client post, so the token is tied to this host object.
        val clientToken = tokenProvider?.invoke(clientPost.toFingerprint(postMapper))
        callWithValidation<_, PostCreationError> {
            objectService.getOrCreateBridgePost(postMapper.toProto(clientPost, clientToken))
        }.andThen { response ->
            when {
                response.hasSuccess() -> callWithValidation {
                    val success = response.success
                    // Absent aggregate and context become null instead of default messages, as
                    // with a get response.
                    val aggregate = success.aggregate.takeIf { success.hasAggregate() }
                    val requesterCtx = success.requesterCtx.takeIf { success.hasRequesterCtx() }
                    postDao.upsertPost(postMapper.toEntity(success.postBridge, aggregate, requesterCtx))
                    // Returns the bridge post's id, which the host then observes with
                    // getClientObjectRelatedPostFlow.
                    success.postBridge.id
                }
                response.hasFail() -> OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map { it.toDomain() })
                else -> OctopusResult.Failure.InvalidArguments(response.error.toDomain())
            }
        }
    }

    override suspend fun resetCache() {
        // Posts about a host object stay, so what the host observes does not vanish. The ids are
        // deleted in chunks to stay below SQLite's bound-variable limit.
        postDao.getNonBridgePostIds().chunked(SQLITE_CHUNK_SIZE).forEach { postDao.deletePostsIn(it) }
    }

    /**
     * Stores the page's posts, then reads them back in feed order, each with its group.
     */
    private suspend fun FeedServiceProto.GetFeedWithOctoObjectPageResponse.toPostsPage(): PostsPage {
        // Items whose content is not a post are dropped, so a page may hold fewer posts than its
        // size.
        val entities = itemsList.filter { it.octoObject.content.hasPost() }.map { item ->
            val aggregate = item.aggregate.takeIf { item.hasAggregate() }
            postMapper.toEntity(
                item.octoObject,
                aggregate?.aggregate?.takeIf { aggregate.hasAggregate() },
                aggregate?.requesterCtx?.takeIf { aggregate.hasRequesterCtx() },
            )
        }
        postDao.upsertPosts(entities)
        val feed = entities.map { Feed.Item(itemId = it.id, featuredChildId = null) }
        // Reading the stored rows back adds each post's group, which the feed response does not
        // carry.
        val stored = postDao.getPostsByIdsChunked(feed.map { it.itemId }).first()
        return PostsPage(
            posts = feed.joinLocalEntities(stored, { it.post.id }) { _, entity -> postMapper.toDomain(entity) },
            nextPageCursor = nextPageCursor.takeIf { hasNextPageCursor() && it.isNotEmpty() },
        )
    }

    private suspend fun fetchAndStore(postId: String): Post {
        val response = objectService.get(postId)
        // Absent aggregate or context is stored as null through the OrNull helpers.
        return store(postMapper.toEntity(response.octoObject, response.aggregateOrNull, response.requesterCtxOrNull))
    }

    /**
     * Returns the stored post with its group, which the server's answer does not carry.
     */
    private suspend fun store(entity: PostEntity): Post {
        postDao.upsertPost(entity)
        // If the row cannot be read back, the post is returned without a group.
        return postMapper.toDomain(postDao.getPost(entity.id) ?: PostWithTopicEntity(entity, null))
    }

    /**
     * The bridge post's errors, sorted by the part of the post they concern as for a post.
     */
    private fun GetOrCreateBridgePostResponse.Error.toDomain(): PostCreationError = when (detailsCase) {
        // Missing text and an over-long text both point to the text field.
        GetOrCreateBridgePostResponse.Error.DetailsCase.MISSINGTEXT,
        GetOrCreateBridgePostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.TextError(message)
        // Empty and oversized files are reported as a bad file format, the same as a wrong format.
        GetOrCreateBridgePostResponse.Error.DetailsCase.EMPTYFILE,
        GetOrCreateBridgePostResponse.Error.DetailsCase.FILESIZETOOBIG,
        GetOrCreateBridgePostResponse.Error.DetailsCase.BADFILEFORMAT -> PostCreationError.FileError.BadFileFormat(message)
        GetOrCreateBridgePostResponse.Error.DetailsCase.UPLOADISSUE,
        GetOrCreateBridgePostResponse.Error.DetailsCase.DOWNLOADISSUE -> PostCreationError.FileError.UploadIssue(message)
        // An unknown group id is reported against the group choice; any other case falls to
        // OtherError.
        GetOrCreateBridgePostResponse.Error.DetailsCase.INVALIDTOPICID -> PostCreationError.GroupError(message)
        else -> PostCreationError.OtherError(message)
    }
}
