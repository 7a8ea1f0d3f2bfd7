/*
 * Handles one reaction request from the bridge in two steps, fetching the post and then applying
 * the reaction through SetReactionUseCase, and folds both steps into one result whose outcome is
 * reported under requestId.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase

// Sets the user's reaction, given as its emoji, on a post, or removes it for null, and reports
// the outcome to the bridge.
internal suspend fun setReaction(requestId: Int, postId: String, unicode: String?) {
    try {
        // An emoji that matches no known kind becomes Unknown(emoji) instead of failing, and a
        // null emoji stays null, which removes the reaction.
        val kind = unicode?.let { emoji ->
            OctopusItem.Reaction.Kind.ALL.firstOrNull { it.unicode == emoji } ?: OctopusItem.Reaction.Kind.Unknown(emoji)
        }
        // The post is fetched first, for the user's current reaction that a change replaces.
        val result = when (val post = OctopusSDK.koin.get<PostRepository>().fetchItem(postId)) {
            is OctopusResult.Success -> OctopusSDK.koin.get<SetReactionUseCase>().invoke(post.data, kind)
            // A post that is unavailable or rejected is turned into PostNotFound, so both cases
            // report "postNotFound". A connection failure passes through unchanged.
            OctopusResult.Failure.ContentUnavailable -> OctopusResult.Failure.InvalidArguments(SetReactionError.PostNotFound)
            is OctopusResult.Failure.Connection -> post
            is OctopusResult.Failure.InvalidArguments -> OctopusResult.Failure.InvalidArguments(SetReactionError.PostNotFound)
        }
        when (result) {
            is OctopusResult.Success -> Bridge.onSetReactionResult(requestId)
            is OctopusResult.Failure.InvalidArguments -> {
                val error = result.errors.firstOrNull()
                // This when has no else, so it must cover every SetReactionError case plus null,
                // the value that an empty error list gives.
                val kindName = when (error) {
                    SetReactionError.PostNotFound -> "postNotFound"
                    is SetReactionError.ReactionError -> "reactionError"
                    null -> "unknown"
                }
                Bridge.onSetReactionError(requestId, kindName, error?.errorMessage ?: "Unknown error")
            }
            is OctopusResult.Failure.Connection -> Bridge.onSetReactionError(requestId, "unknown", Bridge.readableConnectionMessage(result))
        }
    } catch (exception: Exception) {
        // An exception from either step, or from the bridge callbacks, is answered under the same
        // requestId.
        Bridge.onSetReactionError(requestId, "unknown", exception.message ?: "Setting the reaction failed")
    }
}
