package com.dalnoren.sdk.domain.model

/**
 * What users do in the community, told to the host app.
 */
sealed interface OctopusEvent {

    /**
     * content tells what the post was made of; textLength counts the original text.
     */
    data class PostCreated(
        val postId: String,
        val content: Set<Content>,
        val parentId: String,
        val textLength: Int,
    ) : OctopusEvent {
        enum class Content {
            TEXT,
            IMAGE,
            POLL,
        }
    }

    data class CommentCreated(val comment: Comment) : OctopusEvent

    data class ReplyCreated(val reply: Comment.Reply) : OctopusEvent, ReplyEvent {
        override val commentId: String get() = reply.parentId
    }

    data class PostDeleted(val postId: String) : OctopusEvent

    data class CommentDeleted(val commentId: String) : OctopusEvent

    data class ReplyDeleted(val replyId: String, override val commentId: String) : OctopusEvent, ReplyEvent

    /**
     * A null reaction means the user's reaction was removed.
     */
    data class ReactionModified(
        val contentId: String,
        val reaction: OctopusItem.Reaction.Kind?,
    ) : OctopusEvent

    data object ProfileModified : OctopusEvent

    data class PollVote(val postId: String, val answerId: String) : OctopusEvent

    data class GamificationPointsGained(val toast: Gamification.Toast) : OctopusEvent

    data class GroupFollowingChanged(val groupId: String, val follow: Boolean) : OctopusEvent

    data class CommentButtonClicked(val postId: String) : OctopusEvent

    data class ReplyButtonClicked(val commentId: String) : OctopusEvent

    data class SeeRepliesButtonClicked(val commentId: String) : OctopusEvent

    sealed interface ScreenDisplayed : OctopusEvent {
        data object Activity : ScreenDisplayed
        data object CreatePost : ScreenDisplayed
        data object Profile : ScreenDisplayed
        data class CommentDetail(val commentId: String) : ScreenDisplayed

        /**
         * source tells whether the group was opened from the host app or inside the community.
         */
        data class GroupDetail(val groupId: String, val source: Source) : ScreenDisplayed {
            enum class Source {
                BRIDGE,
                COMMUNITY,
            }
        }

        data class OtherUserPosts(val userId: String) : ScreenDisplayed
        data class OtherUserProfile(val userId: String) : ScreenDisplayed
    }
}
