package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    fun getLocalItemFlow(id: String): Flow<Post?>

    suspend fun sendPost(draft: Post.Draft, creationSource: CreationSource): OctopusResult<Post, PostCreationError>

    /**
     * shouldUseTranslatedContent tells in which language the answers were read.
     */
    suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Post, PollVoteError>

    /**
     * A null kind removes the user's reaction.
     */
    suspend fun setReaction(post: Post, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError>

    /**
     * Drops every stored post, so they are fetched again.
     */
    suspend fun resetCache()
}
