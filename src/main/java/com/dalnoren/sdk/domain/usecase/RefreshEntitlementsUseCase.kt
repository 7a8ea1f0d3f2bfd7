/*
 * Refreshes the connected user's entitlements. On success it clears the post, comment and reply
 * caches and fetches groups again. Users who are not connected, or are guests, get an
 * InvalidArguments failure before any refresh is attempted.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.sdk.domain.repository.ReplyRepository

internal class RefreshEntitlementsUseCase(
    val connectionRepository: ConnectionRepository,
    val groupRepository: GroupRepository,
    val postRepository: PostRepository,
    val commentRepository: CommentRepository,
    val replyRepository: ReplyRepository,
) {
    suspend operator fun invoke(): OctopusResult<Unit, RefreshEntitlementsError> {
        val connectionState = connectionRepository.getConnectionState()
        // Rejects NotConnected and guest Connected states, and wraps UserNotConnected in a list as
        // the InvalidArguments failure expects.
        if (connectionState is ConnectionRepository.ConnectionState.NotConnected ||
            (connectionState is ConnectionRepository.ConnectionState.Connected && connectionState.isGuest)) {
            return OctopusResult.Failure.InvalidArguments(listOf(RefreshEntitlementsError.UserNotConnected()))
        }

        // The refresh result is returned unchanged. The caches are reset only after a success, so
        // a failed refresh leaves cached posts, comments and replies as they were.
        return connectionRepository.refreshEntitlements().also {
            if (it is OctopusResult.Success) {
                postRepository.resetCache()
                commentRepository.resetCache()
                replyRepository.resetCache()
                groupRepository.fetchGroups()
            }
        }
    }
}
