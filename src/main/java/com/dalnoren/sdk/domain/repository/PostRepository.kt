package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.PostsPage
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    fun getLocalItemFlow(id: String): Flow<Post?>

    /**
     * Fetches the post from the server and stores it, so getLocalItemFlow shows it.
     */
    suspend fun fetchItem(id: String): OctopusResult<Post, *>

    /**
     * The pages are stored too, so getLocalItemFlow follows each post afterwards.
     */
    suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<PostsPage, *>

    suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<PostsPage, *>

    /**
     * tokenProvider, when given, signs the draft's share fingerprint for the server: the post is
     * shared from the host.
     */
    suspend fun sendPost(
        draft: Post.Draft,
        creationSource: CreationSource,
        tokenProvider: (suspend (fingerprint: String) -> String?)? = null,
    ): OctopusResult<Post, PostCreationError>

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

    suspend fun deletePost(postId: String): OctopusResult<Unit, *>

    /**
     * Reports a post, a comment or a reply; the words of an Other reason go with it.
     */
    suspend fun reportContent(contentId: String, reasons: List<Moderation.ReportReason>): OctopusResult<Unit, *>

    /**
     * The post about a host app's object, as told to the host; null until it is stored.
     */
    fun getClientObjectRelatedPostFlow(objectId: String): Flow<OctopusPost?>

    /**
     * Returns the id of the post about the host's object, creating it if needed. tokenProvider, when
     * given, signs the post's fingerprint for the server.
     */
    suspend fun getOrCreateClientObjectRelatedPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (fingerprint: String) -> String?)?,
    ): OctopusResult<String, PostCreationError>

    /**
     * Drops every stored post but those about a host object, so they are fetched again.
     */
    suspend fun resetCache()
}
