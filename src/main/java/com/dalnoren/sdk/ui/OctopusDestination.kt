package com.dalnoren.sdk.ui

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import kotlinx.serialization.Serializable

/**
 * The routes of the SDK's screens, for type-safe navigation: each is serializable, and its
 * properties are the screen's arguments.
 */
sealed interface OctopusDestination {
    @Serializable
    data object Home : OctopusDestination

    @Serializable
    data object Splash : OctopusDestination

    /** The nested graph of the login screens. */
    @Serializable
    data object LoginGraph : OctopusDestination

    /** The SDK's own sign-in, by a link sent by email: the start of the login graph. */
    @Serializable
    data object MagicLinkEmail : OctopusDestination

    /** The nested graph of the current user's profile screens. */
    @Serializable
    data object CurrentUserProfileGraph : OctopusDestination

    @Serializable
    data class CurrentUserProfileSummary(val selectedTabIndex: Int = 0) : OctopusDestination {
        companion object {
            // The indexes of CurrentUserProfileTab.
            val posts = CurrentUserProfileSummary(selectedTabIndex = 0)
            val notifications = CurrentUserProfileSummary(selectedTabIndex = 2)
        }
    }

    @Serializable
    data class CurrentUserProfileEdit(val focusedField: ProfileField? = null) : OctopusDestination

    // The settings, reached from the current user's profile.
    @Serializable
    data object Settings : OctopusDestination

    @Serializable
    data object ProfileSettings : OctopusDestination

    @Serializable
    data object DeleteAccount : OctopusDestination

    @Serializable
    data object HowToReportContent : OctopusDestination

    /** A user's activity, by Octopus user id or by the host app's user id. */
    @Serializable
    data class Activity(
        val userId: String? = null,
        val selectedTabIndex: Int = 0,
        val clientUserId: String? = null,
    ) : OctopusDestination {
        companion object {
            // The indexes of ActivityTab.
            val notifications = Activity(selectedTabIndex = 0)
            val posts = Activity(selectedTabIndex = 2)
        }
    }

    @Serializable
    data class ProfileSummary(
        val userId: String? = null,
        val clientUserId: String? = null,
    ) : OctopusDestination

    @Serializable
    data class PostDetails(
        val postId: String,
        val origin: Origin = Origin.SDK,
    ) : OctopusDestination

    @Serializable
    data class CommentDetails(
        val commentId: String,
        val replyId: String? = null,
        val showViewPostButton: Boolean = false,
        val scrollToLatestReply: Boolean = false,
        val focusReplyInputField: Boolean = false,
    ) : OctopusDestination

    @Serializable
    data class GroupDetails(val groupId: String) : OctopusDestination

    /** The post creation form, as CreatePostScreen takes it, prefilled or not. */
    @Serializable
    data class CreatePost(
        val type: Post.Draft.Type = Post.Draft.Type.TEXT,
        val groupId: String? = null,
        val prefilledText: String? = null,
        val prefilledImageUri: String? = null,
        val prefilledCustomActionLabel: String? = null,
        val prefilledCustomActionUrl: String? = null,
    ) : OctopusDestination

    @Serializable
    data class PostMedias(val postId: String) : OctopusDestination

    @Serializable
    data class CommentMedias(val commentId: String) : OctopusDestination

    @Serializable
    data class ReplyMedias(val replyId: String) : OctopusDestination

    /** Whether a screen was opened from inside the SDK or by the host app. */
    enum class Origin {
        SDK,
        CLIENT_APP,
    }
}
