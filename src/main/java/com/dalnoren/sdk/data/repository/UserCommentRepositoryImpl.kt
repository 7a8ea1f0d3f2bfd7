package com.dalnoren.sdk.data.repository

import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.resolver.UserCommentContext
import com.dalnoren.sdk.domain.model.UserCommentsPage
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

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
