package com.dalnoren.sdk.data.repository

import com.dalnoren.FeedServiceProto
import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.resolver.UserCommentContext
import com.dalnoren.sdk.data.resolver.UserCommentsResolver
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.domain.model.UserCommentsPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.UserCommentRepository
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

/**
 * A user's comments and replies, each with the post it is under and, for a reply, its comment.
 * Every object is stored, so the screen can follow each one afterwards.
 */
internal class UserCommentRepositoryImpl(
    private val feedService: FeedService,
    private val postDao: PostDao,
    private val commentDao: CommentDao,
    private val postMapper: PostMapper,
    private val commentMapper: CommentMapper,
) : UserCommentRepository {

    override suspend fun firstPage(feedId: String, pageSize: Int): OctopusResult<UserCommentsPage, *> = call {
        renderableUserCommentsPage(feedService.initializeFeedWithOctoObject(feedId, pageSize).toUserCommentsPage()) {
            fetchPage(it, pageSize)
        }
    }

    override suspend fun nextPage(cursor: String, pageSize: Int): OctopusResult<UserCommentsPage, *> = call {
        renderableUserCommentsPage(fetchPage(cursor, pageSize)) { fetchPage(it, pageSize) }
    }

    private suspend fun fetchPage(cursor: String, pageSize: Int): UserCommentsPage =
        feedService.getFeedWithOctoObjectPage(cursor, pageSize).toUserCommentsPage()

    private suspend fun FeedServiceProto.GetFeedWithOctoObjectPageResponse.toUserCommentsPage(): UserCommentsPage {
        val aggregates = itemsList.filter { it.hasAggregate() }.associate { it.octoObject.id to it.aggregate }
        val comments = UserCommentsResolver.resolve(itemsList.map { it.octoObject }, relatedObjectsList)
            .withAnchorPost()
            .map { (context, anchorPost) ->
                val post = storeRelatedPost(anchorPost)
                val aggregate = aggregates[context.item.id]
                val itemAggregate = aggregate?.aggregate?.takeIf { aggregate.hasAggregate() }
                val itemRequesterCtx = aggregate?.requesterCtx?.takeIf { aggregate.hasRequesterCtx() }
                when (context) {
                    is UserCommentContext.OfComment -> {
                        val comment = commentMapper.toEntity(context.item, itemAggregate, itemRequesterCtx)
                        commentDao.upsertComment(comment)
                        context.item.toUserComment(UserComment.Content.OfComment(commentMapper.toDomain(comment)), post, null)
                    }
                    is UserCommentContext.OfReply -> {
                        val parent = commentMapper.toEntity(context.parentComment, null, null)
                            .preservingReactionOf(commentDao.getComment(context.parentComment.id).first()?.comment)
                        val reply = commentMapper.toReplyEntity(context.item, itemAggregate, itemRequesterCtx)
                        commentDao.upsertCommentsAndReplies(listOf(parent), listOf(reply))
                        context.item.toUserComment(
                            UserComment.Content.OfReply(commentMapper.toDomain(reply, parent)),
                            post,
                            commentMapper.toDomain(parent),
                        )
                    }
                }
            }
        return UserCommentsPage(comments, nextPageCursor.takeIf { hasNextPageCursor() && it.isNotEmpty() })
    }

    /**
     * Related objects come without the user's own context, so the reaction, vote and rights the
     * cache already holds are kept.
     */
    private suspend fun storeRelatedPost(octoObject: GrpcModelProto.OctoObject): Post {
        val entity = postMapper.toEntity(octoObject, null, null).preservingReactionOf(postDao.getPost(octoObject.id)?.post)
        postDao.upsertPost(entity)
        return postMapper.toDomain(postDao.getPost(entity.id) ?: PostWithTopicEntity(entity, null))
    }

    private fun GrpcModelProto.OctoObject.toUserComment(content: UserComment.Content, post: Post, parentComment: Comment?) =
        UserComment(id = id, updateDate = Date(updatedAt), content = content, post = post, parentComment = parentComment)
}

/** Max empty pages skipped before returning one (see [renderableUserCommentsPage]). */
internal const val MAX_EMPTY_PAGE_LOOKAHEAD = 20

/**
 * An empty page is never rendered, so skip it here and ask for the next one while a cursor is available. The
 * lookahead is bounded so a cursor cycle can't spin forever; on overrun the cursor is simply dropped.
 */
internal suspend fun renderableUserCommentsPage(
    first: UserCommentsPage,
    maxLookahead: Int = MAX_EMPTY_PAGE_LOOKAHEAD,
    nextPage: suspend (String) -> UserCommentsPage
): UserCommentsPage {
    var current = first
    var skipped = 0
    while (current.comments.isEmpty()) {
        // Each pass may run another fetch, so cancellation is checked before every request.
        coroutineContext.ensureActive()
        // An empty final page with no cursor is returned as is, so callers can still get an empty
        // page.
        val cursor = current.nextPageCursor ?: return current
        // With maxLookahead 20, up to 20 pages are fetched after the first. If the last is still
        // empty, it comes back with its cursor cleared so callers stop paging.
        if (skipped >= maxLookahead) return current.copy(nextPageCursor = null)
        current = nextPage(cursor)
        skipped++
    }
    // This is the first non-empty page, which may be first itself when nothing was fetched.
    return current
}

/**
 * Pairs each user-comment context with its anchor post, dropping contexts whose post is null.
 */
internal fun List<UserCommentContext>.withAnchorPost() = mapNotNull { context -> context.anchorPost?.let { context to it } }

/**
 * This `when` has no else branch, so every UserCommentContext subtype must be handled here.
 */
private val UserCommentContext.anchorPost: GrpcModelProto.OctoObject?
    get() = when (this) {
        is UserCommentContext.OfComment -> post
        is UserCommentContext.OfReply -> post
    }

/**
 * Builds the entity to persist for a re-fetched post while keeping the viewer-only fields of [existing]
 * (`userReaction`, `userVoteId`), and its `canAccess`/`canCreateChildren` when [existing] is non-null.
 */
internal fun PostEntity.preservingReactionOf(existing: PostEntity?): PostEntity = copy(
    userReaction = existing?.userReaction,
    userVoteId = existing?.userVoteId,
    canAccess = existing?.canAccess ?: canAccess,
    canCreateChildren = existing?.canCreateChildren ?: canCreateChildren
)

/** Comment counterpart to [preservingReactionOf]. */
internal fun CommentEntity.preservingReactionOf(existing: CommentEntity?): CommentEntity = copy(
    userReaction = existing?.userReaction,
    canAccess = existing?.canAccess ?: canAccess,
    canCreateChildren = existing?.canCreateChildren ?: canCreateChildren
)

/** Reply counterpart to [preservingReactionOf]. */
internal fun ReplyEntity.preservingReactionOf(existing: ReplyEntity?): ReplyEntity = copy(
    userReaction = existing?.userReaction,
    canAccess = existing?.canAccess ?: canAccess,
    canCreateChildren = existing?.canCreateChildren ?: canCreateChildren
)
