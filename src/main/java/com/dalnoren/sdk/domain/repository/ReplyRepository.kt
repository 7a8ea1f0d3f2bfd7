package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface ReplyRepository {
    fun getLocalItemFlow(id: String): Flow<Comment.Reply?>

    /**
     * shouldUseTranslatedContent tells in which language the parent comment was read.
     */
    suspend fun sendReply(
        draft: Comment.Reply.Draft,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError>

    suspend fun setReaction(reply: Comment.Reply, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError>

    suspend fun resetCache()
}
