/*
 * Renders a user's activity area in Compose and routes its menu actions through the activity view
 * model. ActivityContent gets one ActivityViewModel per user, collects its state together with the
 * surrounding screen state, and picks one of four layouts. For another user's profile it shows a
 * loading spinner or an error with retry while no profile exists. For the connected user it shows
 * notification, comment and post tabs; for another user it shows posts and comments tabs, or only
 * posts. The top bar and its overflow menu send the profile, legal-page and reporting choices to
 * the view model.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusScreenState
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.components.OctopusTabs
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.octopusScreenStateItem
import com.dalnoren.sdk.ui.profile.comments.otherUserCommentsFeedId
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Public entry point: passes every argument unchanged to ActivityScreenBody inside OctopusContent,
 * so callers only give the nav controller, the optional user ids and the starting tab.
 */
@Composable
public fun ActivityScreen(
    navController: NavHostController,
    userId: String? = null,
    modifier: Modifier = Modifier,
    /** Selected tab index, matched against [ActivityTab.publicIndex]. */
    selectedTabIndex: Int = 0,
    clientUserId: String? = null,
) {
    OctopusContent {
        ActivityScreenBody(
            navController = navController,
            userId = userId,
            clientUserId = clientUserId,
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
        )
    }
}

/**
 * Builds the screen body inside OctopusScreenContent, whose lambda supplies the shared screen view
 * model that holds the community config and snackbar messages.
 */
@Composable
internal fun ActivityContent(
    navController: NavHostController,
    userId: String?,
    clientUserId: String?,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) { screenViewModel ->
        val viewModelKey = "activity_" + (userId ?: clientUserId)
        val activityViewModel =
            koinViewModel<ActivityViewModel>(
                key = viewModelKey,
                parameters = remember(userId, clientUserId) { { parametersOf(userId, clientUserId) } },
            )
        val activityState = activityViewModel.state.collectAsStateWithLifecycle()
        val baseState = screenViewModel.state.collectAsStateWithLifecycle()
        // Runs on every ON_RESUME, the first one included, so the view model can refresh each time
        // the screen comes back to the foreground.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            activityViewModel.onResume()
        }
        // Back is handled here only when the local navigation handler has an onBack; otherwise the
        // press is not intercepted by this handler.
        BackHandler(
            enabled = LocalNavigationHandler.current?.onBack != null,
            onBack = activityViewModel::navigateUp,
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // The spinner replaces the content only while nothing is loaded yet; a reload for a
            // profile already in state keeps showing that profile.
            val loadingOtherUserProfile =
                activityState.value.isOtherUser &&
                    activityState.value.isLoading &&
                    activityState.value.profile == null
            val profileLoadFailedWithoutData =
                activityState.value.isOtherUser &&
                    activityState.value.hasProfileLoadFailure &&
                    activityState.value.profile == null

            // Order matters: loading is checked before failure, and both apply only to another
            // user, so the connected user goes straight to the tabs even while its profile is
            // still null.
            when {
                loadingOtherUserProfile -> {
                    // weight(1f) makes the box take all remaining column height, so the spinner is
                    // centred in the free area.
                    Box(
                        modifier =
                            Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                profileLoadFailedWithoutData -> {
                    Box(
                        modifier =
                            Modifier
                                .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // One flag picks both the icon and the message, so the network-error image
                        // always comes with the no-network text.
                        val failureIcon =
                            if (activityState.value.loadFailureIsNoNetwork) {
                                OctopusTheme.icons.screenStates.networkError()
                            } else {
                                OctopusTheme.icons.screenStates.error()
                            }
                        val failureText =
                            stringResource(
                                if (activityState.value.loadFailureIsNoNetwork) {
                                    R.string.error_no_network
                                } else {
                                    R.string.error_unknown
                                },
                            )
                        OctopusScreenState(
                            painter = failureIcon,
                            text = failureText,
                            modifier = Modifier.align(Alignment.TopCenter),
                            padding = OctopusScreenStateDefaults.profilePadding,
                        ) {
                            // Retry asks the view model to reload the profile; the branch shown
                            // next depends on the state it emits after that.
                            OctopusMediumOutlinedButton(stringResource(R.string.common_retry), activityViewModel::retryProfileLoad)
                        }
                    }
                }

                !activityState.value.isOtherUser -> {
                    // An empty id counts as absent, so a profile whose descending comments feed id
                    // is "" gets no Comments tab.
                    val descendingId =
                        activityState.value.profile
                            ?.commentsFeeds
                            ?.descendingId
                            ?.takeIf { it.isNotEmpty() }
                    // Tab positions move with the optional tab: with comments it is
                    // [NOTIFICATIONS, COMMENTS, POSTS], without it [NOTIFICATIONS, POSTS], so
                    // POSTS sits at position 2 or 1.
                    val tabs =
                        buildList {
                            add(ActivityTab.NOTIFICATIONS)
                            if (descendingId != null) add(ActivityTab.COMMENTS)
                            add(ActivityTab.POSTS)
                        }
                    val labels = tabs.map { stringResource(id = it.labelRes) }
                    // A start tab set in the view model state wins over the selectedTabIndex
                    // argument; the argument is used only when that value is null.
                    val effectiveInitialTabIndex =
                        activityState.value.connectedUserInitialTabIndex ?: selectedTabIndex
                    // Maps the public index to a list position; if no tab has that index, for
                    // example COMMENTS while its tab is hidden, indexOfFirst gives -1 and
                    // coerceAtLeast turns it into 0, the Notifications tab.
                    val tabsActiveIndex =
                        tabs
                            .indexOfFirst { it.publicIndex == effectiveInitialTabIndex }
                            .coerceAtLeast(0)
                    // The tab content gets the same tabs list, so it can map the selected position
                    // back to the tab it stands for.
                    OctopusTabs(
                        texts = labels,
                        modifier =
                            Modifier.weight(weight = 1f),
                        initialTabIndex = tabsActiveIndex,
                    ) { tabIndex ->
                        activityTabContent(
                            tabs,
                            tabIndex,
                            descendingId,
                            activityState,
                            activityViewModel,
                        )
                    }
                    OctopusPoweredBy(
                        baseState.value.communityConfig,
                    )
                }

                else -> {
                    // Unlike the connected-user branch, this id is not filtered for emptiness
                    // here; otherUserCommentsFeedId decides whether a comments feed can be shown.
                    val descendingId =
                        activityState.value.profile
                            ?.commentsFeeds
                            ?.descendingId
                    val otherCommentsFeedId =
                        otherUserCommentsFeedId(
                            commentsFeedId = descendingId,
                            showCommentsOnOtherProfiles =
                                activityState.value.communityConfig?.showCommentsOnOtherProfiles == true,
                        )
                    when {
                        otherCommentsFeedId != null -> {
                            // Posts come first and Comments second, with no starting tab passed,
                            // so OctopusTabs opens on its own default.
                            OctopusTabs(
                                texts =
                                    listOf(
                                        stringResource(id = R.string.profile_tabs_posts),
                                        stringResource(id = R.string.profile_tabs_comments),
                                    ),
                                modifier = Modifier.weight(1f),
                            ) { tabIndex ->
                                otherUserTabContent(otherCommentsFeedId, tabIndex, activityState)
                            }
                        }

                        else -> {
                            // Without a usable comments feed the other user gets a single posts
                            // list with no tab row.
                            OtherUserPostsList(
                                profile = activityState.value.profile,
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                    OctopusPoweredBy(baseState.value.communityConfig)
                }
            }
        }

        // Placed after the Column in the same box, so the snackbar is drawn over the content and
        // pinned to the bottom centre.
        OctopusSnackbarHost(
            screenViewModel,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

// region Posts list and menu
@Composable
internal fun OtherUserPostsList(
    profile: Profile?,
    modifier: Modifier = Modifier,
) {
    // Renders nothing when the profile or its descending posts feed id is null, because there is
    // no feed to page.
    val feedId = profile?.postsFeeds?.descendingId ?: return
    // The empty-state item uses the other-user wording and the profile padding, and the list gets
    // 8dp of top padding.
    ProfilePostsList(
        feedId,
        modifier,
        false,
        {
            octopusScreenStateItem(
                image = { OctopusTheme.icons.screenStates.noPosts() },
                text = R.string.profile_posts_empty_state_other,
                verticalPadding = OctopusScreenStateDefaults.profilePadding,
            )
        },
        PaddingValues(top = 8.dp),
    )
}

/** The top bar: back when the host shows profiles, and the menu with the legal pages. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActivityScreenBars(
    viewModel: ActivityViewModel,
    state: ActivityViewModel.UiState,
    showBackButton: Boolean,
    showEditButton: Boolean,
) {
    // The back icon appears only when showBackButton is true; the view and edit entries also
    // require that the state is not another user's.
    OctopusTopAppBar(
        navigationIcon = if (showBackButton) NavigationIconType.Back else null,
        onNavigationIconClick = NavigateUpAction(viewModel),
        actions = {
            ActivityOverflowMenu(
                showViewProfile = showBackButton && !state.isOtherUser,
                showEditProfile = showEditButton && !state.isOtherUser,
                onViewProfile = { state.profile?.let(viewModel::navigateToProfile) },
                onEditProfile = { viewModel.navigateTo(OctopusDestination.CurrentUserProfileEdit()) },
                onCommunityGuidelines = CommunityGuidelinesAction(viewModel),
                onPrivacyPolicy = PrivacyPolicyAction(viewModel),
                onTermsOfUse = TermsOfUseAction(viewModel),
                onReportContent = { viewModel.navigateTo(OctopusDestination.HowToReportContent) },
            )
        },
    )
}

@Composable
private fun ActivityOverflowMenu(
    showViewProfile: Boolean,
    showEditProfile: Boolean,
    onViewProfile: () -> Unit,
    onEditProfile: () -> Unit,
    onCommunityGuidelines: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfUse: () -> Unit,
    onReportContent: () -> Unit,
) {
    // Held locally and remembered across recompositions; each entry sets it to false before its
    // callback runs, so the menu closes even when the callback navigates away.
    var expanded by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        IconButton(onClick = { expanded = true }) {
            Icon(
                painter = OctopusTheme.icons.moreActions(),
                contentDescription = stringResource(R.string.accessibility_common_more),
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // "View profile" / "Edit profile" section is only built when at least
            // one of the two entries is enabled, followed by a divider.
            if (showViewProfile || showEditProfile) {
                if (showViewProfile) {
                    ActivityMenuItem(R.string.menu_view_profile, R.drawable.ic_octopus_activity_menu_view_profile) {
                        expanded = false
                        onViewProfile()
                    }
                }
                if (showEditProfile) {
                    ActivityMenuItem(R.string.menu_edit_profile, R.drawable.ic_octopus_activity_menu_edit_profile) {
                        expanded = false
                        onEditProfile()
                    }
                }
                HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
            }
            ActivityMenuItem(R.string.settings_terms_of_use, R.drawable.ic_octopus_activity_menu_terms_of_use) {
                expanded = false
                onTermsOfUse()
            }
            ActivityMenuItem(R.string.settings_privacy_policy, R.drawable.ic_octopus_activity_menu_privacy_policy) {
                expanded = false
                onPrivacyPolicy()
            }
            ActivityMenuItem(
                R.string.settings_community_guidelines,
                R.drawable.ic_octopus_activity_menu_community_guidelines,
            ) {
                expanded = false
                onCommunityGuidelines()
            }
            // Divider before "Report content", always shown.
            HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
            ActivityMenuItem(R.string.settings_report_content, R.drawable.ic_octopus_activity_menu_report_content) {
                expanded = false
                onReportContent()
            }
        }
    }
}

/**
 * Shared row for the overflow menu; the icon gets a null content description because the text
 * label already names the entry, and it is drawn 24dp in gray900.
 */
@Composable
private fun ActivityMenuItem(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = { Text(text = stringResource(id = textRes)) },
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = OctopusTheme.colorScheme.gray900,
            )
        },
    )
}

// endregion

// region Previews

@Preview
@Composable
private fun ActivityScreenPreview() {
    OctopusTheme { }
}

// endregion
