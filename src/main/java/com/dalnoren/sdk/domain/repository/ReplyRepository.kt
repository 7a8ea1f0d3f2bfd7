package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.RepliesPage
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface ReplyRepository {
    fun getLocalItemFlow(id: String): Flow<Comment.Reply?>

    /**
     * The pages are stored too, so getLocalItemFlow follows each reply afterwards.
     */
    suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<RepliesPage, *>

    suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<RepliesPage, *>

    /**
     * shouldUseTranslatedContent tells in which language the parent comment was read.
     */
    suspend fun sendReply(
        draft: Comment.Reply.Draft,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError>

    suspend fun setReaction(reply: Comment.Reply, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError>

    suspend fun deleteReply(replyId: String): OctopusResult<Unit, *>

    suspend fun resetCache()
}
