/*
 * Builds the default icon tree, and icons() returns a fresh OctopusIcons on every call. It fills
 * each slot in one of three ways: a lambda calling painterResource on an R.drawable id, a lambda
 * calling one of the single-slot default objects, or a ready value of the slot's function type
 * passed as is. Nothing is looked up while icons() runs; each painter is resolved only when its
 * slot is invoked during composition. The private reportChoice pair is one instance shared by the
 * radio, checkbox and toggle slots.
 */
package com.dalnoren.sdk.ui

import androidx.compose.ui.res.painterResource

/**
 * reportChoice is declared below icons() yet is ready when icons() runs, because an object's
 * properties are initialised on first access, before any member can be called. Several slots share
 * one default value but stay separate slots. OctopusIconsDefaultsContentDeletePainter fills both
 * content.delete and post.creation.deletePoll, so with i = icons(), i.copy(content =
 * i.content.copy(delete = x)) changes the delete icon while deletePoll keeps the default. The same
 * holds for ContentViewsPainter in both views slots, ContentClosePainter in deletePicture and
 * deletePollOption, and CommentLikeNotSelectedPainter in comment and reply.
 */
object OctopusIconsDefaults {
    /**
     * Assembles the default icon of every slot from the single-slot defaults beside this file.
     * Slots without a default of their own take the drawable named after them, or the closest
     * default: a close cross to remove a picture or a poll option, the flag to report.
     */
    @ExperimentalOctopusApi
    fun icons(): OctopusIcons = OctopusIcons(
        groups = OctopusIcons.Groups(
            openList = { OctopusIconsDefaultsGroupsOpenList.invoke() },
            selected = { OctopusIconsDefaultsGroupsSelected.invoke() },
            viewGroup = { OctopusIconsDefaultsGroupsViewGroup.invoke() },
        ),
        content = OctopusIcons.Content(
            post = OctopusIcons.Content.Post(
                creation = OctopusIcons.Content.Post.Creation(
                    create = { painterResource(R.drawable.ic_octopus_post_creation_create) },
                    topicSelection = { OctopusIconsDefaultsGroupsOpenList.invoke() },
                    addPicture = OctopusIconsDefaultsContentAddPicturePainter,
                    deletePicture = OctopusIconsDefaultsContentClosePainter,
                    addPoll = { painterResource(R.drawable.ic_octopus_post_creation_add_poll) },
                    addPollOption = { painterResource(R.drawable.ic_octopus_add) },
                    deletePoll = OctopusIconsDefaultsContentDeletePainter,
                    deletePollOption = OctopusIconsDefaultsContentClosePainter,
                ),
                emptyFeedInGroups = { painterResource(R.drawable.ic_octopus_post_empty_feed) },
                emptyFeedInCurrentUserProfile = { painterResource(R.drawable.ic_octopus_post_empty_feed) },
                emptyFeedInOtherUserProfile = { painterResource(R.drawable.ic_octopus_post_empty_feed) },
                notAvailable = { OctopusIconsDefaultsScreenStatesEmptyContent() },
                moderated = { painterResource(R.drawable.ic_octopus_post_tag_moderated) },
                commentCount = { OctopusIconsDefaultsContentOpenResponseCreation.invoke() },
                openCommentCreation = { OctopusIconsDefaultsContentOpenResponseCreation.invoke() },
                views = OctopusIconsDefaultsContentViewsPainter,
                likeNotSelected = OctopusIconsDefaultsContentLikeNotSelectedPainter,
                moreReactions = { painterResource(R.drawable.ic_octopus_add) },
            ),
            comment = OctopusIcons.Content.Comment(
                creation = OctopusIcons.Content.Creation(
                    create = OctopusIconsDefaultsCommentCreationSendPainter,
                    addPicture = OctopusIconsDefaultsCommentCreationAddPicturePainter,
                    deletePicture = OctopusIconsDefaultsCommentCreationClosePainter,
                ),
                emptyFeed = OctopusIconsDefaultsCommentEmptyFeedPainter,
                notAvailable = { OctopusIconsDefaultsScreenStatesEmptyContent() },
                openReplyCreation = OctopusIconsDefaultsCommentOpenResponseCreationPainter,
                seeReplies = OctopusIconsDefaultsCommentSeeRepliesPainter,
                likeNotSelected = OctopusIconsDefaultsCommentLikeNotSelectedPainter,
            ),
            reply = OctopusIcons.Content.Reply(
                creation = OctopusIcons.Content.Creation(
                    create = { OctopusIconsDefaultsContentSend.invoke() },
                    addPicture = OctopusIconsDefaultsCommentAddPicturePainter,
                    deletePicture = { OctopusIconsDefaultsIconsClose.invoke() },
                ),
                likeNotSelected = OctopusIconsDefaultsCommentLikeNotSelectedPainter,
            ),
            video = OctopusIcons.Content.Video(
                muted = { OctopusIconsDefaultsVideoMuted() },
                notMuted = { OctopusIconsDefaultsVideoNotMuted() },
                pause = { OctopusIconsDefaultsVideoPause() },
                play = { OctopusIconsDefaultsVideoPlay() },
                replay = { OctopusIconsDefaultsVideoReplay() },
            ),
            poll = OctopusIcons.Content.Poll(
                selectedOption = { OctopusIconsDefaultsPollSelectedOption.invoke() },
            ),
            reaction = OctopusIcons.Content.Reaction(
                heart = { painterResource(R.drawable.ic_octopus_reaction_heart) },
                joy = { painterResource(R.drawable.ic_octopus_reaction_joy) },
                mouthOpen = { painterResource(R.drawable.ic_octopus_reaction_mouth_open) },
                clap = { painterResource(R.drawable.ic_octopus_reaction_clap) },
                cry = { painterResource(R.drawable.ic_octopus_reaction_cry) },
                rage = { painterResource(R.drawable.ic_octopus_reaction_rage) },
            ),
            delete = OctopusIconsDefaultsContentDeletePainter,
            views = OctopusIconsDefaultsContentViewsPainter,
            report = OctopusIconsDefaultsContentFlagPainter,
            like = { painterResource(R.drawable.ic_octopus_reaction_heart) },
        ),
        profile = OctopusIcons.Profile(
            defaultAvatar = { OctopusIconsDefaultsSettingsAccountCircle() },
            editPicture = { painterResource(R.drawable.ic_octopus_profile_edit_picture) },
            addPicture = OctopusIconsDefaultsProfileAddPicturePainter,
            addBio = { painterResource(R.drawable.ic_octopus_add) },
            report = { OctopusIconsDefaultsIconsFlag.invoke() },
            notConnected = { OctopusIconsDefaultsSettingsAccountCircle() },
            blockUser = { OctopusIconsDefaultsIconsClose.invoke() },
        ),
        notifications = OctopusIcons.Notifications(
            emptyNotifications = { OctopusIconsDefaultsNotificationsEmptyNotifications.invoke() },
        ),
        gamification = OctopusIcons.Gamification(
            badge = { OctopusIconsDefaultsGamificationBadge.invoke() },
            info = { OctopusIconsDefaultsGamificationInfo.invoke() },
            rulesHeader = { OctopusIconsDefaultsGamificationRulesHeader.invoke() },
        ),
        settings = OctopusIcons.Settings(
            account = { OctopusIconsDefaultsSettingsAccountCircle() },
            help = { OctopusIconsDefaultsSettingsHelpOutline() },
            info = { OctopusIconsDefaultsSettingsInfo() },
            logout = { OctopusIconsDefaultsSettingsLogout() },
            deleteAccountWarning = { OctopusIconsDefaultsSettingsDeleteAccountWarning() },
        ),
        screenStates = OctopusIcons.ScreenStates(
            emptyContent = { OctopusIconsDefaultsScreenStatesEmptyContent() },
            error = { OctopusIconsDefaultsScreenStatesError() },
            networkError = { OctopusIconsDefaultsScreenStatesNetworkError() },
            noPosts = { painterResource(R.drawable.ic_octopus_post_empty_feed) },
            emptyNotifications = { OctopusIconsDefaultsScreenStatesEmptyNotifications() },
        ),
        radio = reportChoice,
        checkbox = reportChoice,
        toggle = reportChoice,
        moreActions = { OctopusIconsDefaultsIconsMoreActions.invoke() },
        cellNavIndicator = { OctopusIconsDefaultsIconsCellNavIndicator.invoke() },
        activityButton = { OctopusIconsDefaultsIconsActivity.invoke() },
    )

    // The two report-choice drawables are the only on/off pair the SDK ships.
    private val reportChoice = OctopusIcons.OnOff(
        on = { painterResource(R.drawable.ic_octopus_report_choice_on) },
        off = { painterResource(R.drawable.ic_octopus_report_choice_off) },
    )
}
