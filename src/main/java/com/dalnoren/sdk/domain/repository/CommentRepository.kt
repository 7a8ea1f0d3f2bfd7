package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CommentsPage
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface CommentRepository {
    fun getLocalItemFlow(id: String): Flow<Comment?>

    /**
     * The pages are stored too, so getLocalItemFlow follows each comment afterwards.
     */
    suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<CommentsPage, *>

    suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<CommentsPage, *>

    /**
     * hasVideo is null when the comment is not known yet; a view is counted only when
     * incrementViewCount is set.
     */
    suspend fun fetchItem(id: String, hasVideo: Boolean?, incrementViewCount: Boolean): OctopusResult<Comment, *>

    /**
     * Refreshes only the reply and reaction counts.
     */
    suspend fun fetchCounters(commentId: String): OctopusResult<Unit, *>

    suspend fun sendComment(draft: Comment.Draft): OctopusResult<Comment, Comment.CreationError>

    suspend fun setReaction(comment: Comment, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError>

    suspend fun deleteComment(commentId: String): OctopusResult<Unit, *>

    suspend fun resetCache()
}
