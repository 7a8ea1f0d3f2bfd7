/*
 * Describes a tree of icon slots. It is built from nested data classes, and every leaf has the
 * type @Composable () -> Painter. A screen reads a path such as content.comment.creation.create
 * and invokes the leaf while composing to get its painter. OctopusIconsDefaults.icons() fills the
 * whole tree. No slot refers to another, so replacing a leaf through chained copy() calls changes
 * only that slot.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Every icon the SDK draws, grouped as the screens use them. Each slot is a composable lambda, so
 * painterResource and rememberVectorPainter run inside composition, and copy() at each level lets
 * a host replace single icons.
 */
data class OctopusIcons(
    val groups: Groups,
    val content: Content,
    val profile: Profile,
    val notifications: Notifications,
    val gamification: Gamification,
    val settings: Settings,
    val screenStates: ScreenStates,
    val radio: OnOff,
    val checkbox: OnOff,
    val toggle: OnOff,
    val moreActions: @Composable () -> Painter,
    val cellNavIndicator: @Composable () -> Painter,
    val activityButton: @Composable () -> Painter,
) {
    /**
     * Slots are independent values. In the defaults, post topicSelection draws the same drawable
     * as openList, so replacing openList here leaves topic selection unchanged.
     */
    data class Groups(
        val openList: @Composable () -> Painter,
        val selected: @Composable () -> Painter,
        val viewGroup: @Composable () -> Painter,
    )

    /**
     * Besides the per-kind groups, four flat slots sit here. views also exists inside Post, and
     * the two are separate slots even though the defaults give both the same painter.
     */
    data class Content(
        val post: Post,
        val comment: Comment,
        val reply: Reply,
        val video: Video,
        val poll: Poll,
        val reaction: Reaction,
        val delete: @Composable () -> Painter,
        val views: @Composable () -> Painter,
        val report: @Composable () -> Painter,
        val like: @Composable () -> Painter,
    ) {
        /**
         * The three empty-feed slots tell apart where a post feed is empty: a group, the current
         * user's profile or another user's profile.
         */
        data class Post(
            val creation: Creation,
            val emptyFeedInGroups: @Composable () -> Painter,
            val emptyFeedInCurrentUserProfile: @Composable () -> Painter,
            val emptyFeedInOtherUserProfile: @Composable () -> Painter,
            val notAvailable: @Composable () -> Painter,
            val moderated: @Composable () -> Painter,
            val commentCount: @Composable () -> Painter,
            val openCommentCreation: @Composable () -> Painter,
            val views: @Composable () -> Painter,
            val likeNotSelected: @Composable () -> Painter,
            val moreReactions: @Composable () -> Painter,
        ) {
            /**
             * Not the same type as Content.Creation, because it adds topic selection and the poll
             * slots. Inside Post, the bare name Creation resolves to this class.
             */
            data class Creation(
                val create: @Composable () -> Painter,
                val topicSelection: @Composable () -> Painter,
                val addPicture: @Composable () -> Painter,
                val deletePicture: @Composable () -> Painter,
                val addPoll: @Composable () -> Painter,
                val addPollOption: @Composable () -> Painter,
                val deletePoll: @Composable () -> Painter,
                val deletePollOption: @Composable () -> Painter,
            )
        }

        data class Comment(
            val creation: Creation,
            val emptyFeed: @Composable () -> Painter,
            val notAvailable: @Composable () -> Painter,
            val openReplyCreation: @Composable () -> Painter,
            val seeReplies: @Composable () -> Painter,
            val likeNotSelected: @Composable () -> Painter,
        )

        /**
         * Holds only creation and the unselected like, so a reply has no empty-feed or
         * not-available slot of its own.
         */
        data class Reply(
            val creation: Creation,
            val likeNotSelected: @Composable () -> Painter,
        )

        /** The creation icons of a comment or a reply: send, add and remove a picture. */
        data class Creation(
            val create: @Composable () -> Painter,
            val addPicture: @Composable () -> Painter,
            val deletePicture: @Composable () -> Painter,
        )

        data class Video(
            val muted: @Composable () -> Painter,
            val notMuted: @Composable () -> Painter,
            val pause: @Composable () -> Painter,
            val play: @Composable () -> Painter,
            val replay: @Composable () -> Painter,
        )

        data class Poll(
            val selectedOption: @Composable () -> Painter,
        )

        /**
         * Six reaction kinds. The defaults draw Content.like with the same heart drawable as
         * heart, yet the two are separate slots.
         */
        data class Reaction(
            val heart: @Composable () -> Painter,
            val joy: @Composable () -> Painter,
            val mouthOpen: @Composable () -> Painter,
            val clap: @Composable () -> Painter,
            val cry: @Composable () -> Painter,
            val rage: @Composable () -> Painter,
        )
    }

    /**
     * In the defaults, defaultAvatar and notConnected both draw the account circle that
     * Settings.account also uses.
     */
    data class Profile(
        val defaultAvatar: @Composable () -> Painter,
        val editPicture: @Composable () -> Painter,
        val addPicture: @Composable () -> Painter,
        val addBio: @Composable () -> Painter,
        val report: @Composable () -> Painter,
        val notConnected: @Composable () -> Painter,
        val blockUser: @Composable () -> Painter,
    )

    /**
     * ScreenStates has its own emptyNotifications slot, and the two are filled separately. To
     * change both, a host must replace each one.
     */
    data class Notifications(
        val emptyNotifications: @Composable () -> Painter,
    )

    data class Gamification(
        val badge: @Composable () -> Painter,
        val info: @Composable () -> Painter,
        val rulesHeader: @Composable () -> Painter,
    )

    data class Settings(
        val account: @Composable () -> Painter,
        val help: @Composable () -> Painter,
        val info: @Composable () -> Painter,
        val logout: @Composable () -> Painter,
        val deleteAccountWarning: @Composable () -> Painter,
    )

    /**
     * Generic screen states. In the defaults, noPosts gets the same drawable as Post's three
     * empty-feed slots.
     */
    data class ScreenStates(
        val emptyContent: @Composable () -> Painter,
        val error: @Composable () -> Painter,
        val networkError: @Composable () -> Painter,
        val noPosts: @Composable () -> Painter,
        val emptyNotifications: @Composable () -> Painter,
    )

    /** The two states of a control, such as a checked and an unchecked box. */
    data class OnOff(
        val on: @Composable () -> Painter,
        val off: @Composable () -> Painter,
    )
}
