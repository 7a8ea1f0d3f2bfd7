/*
 * Renders the signed-in user's profile summary screen. A scaffold holds a top bar, whose title
 * fades in as the content scrolls and whose overflow menu lists account actions, over a content
 * area with the profile column and a snackbar host. The screen and its content each get
 * CurrentUserProfileSummaryViewModel through koinViewModel and collect its state. Top-bar actions
 * and back presses go to that view model's navigation and logout methods. The screen creates the
 * ScrollState and passes it to the content, so scrolling the profile column drives the title's
 * alpha.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.GamificationAutoPrompt
import com.dalnoren.sdk.ui.components.ConstrainedContentColumn
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen entry point; selectedTabIndex is only forwarded to the content, which passes it on to
 * ProfileContentColumn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrentUserProfileSummaryScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    OctopusContent {
        val currentUserProfileSummaryViewModel: CurrentUserProfileSummaryViewModel =
            koinViewModel()
        // Kept as a State object instead of reading the value here, so TopBarTitle and the actions
        // lambda read it themselves and recompose when it changes.
        val viewState = currentUserProfileSummaryViewModel.state.collectAsStateWithLifecycle()
        // The content modifier attaches this behavior's nestedScrollConnection, which links
        // content scrolling to the top bar.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        val scrollState = rememberScrollState()
        val density = LocalDensity.current
        // Converts 100dp to pixels at the current density. At density 3 the threshold is 300px, so
        // a scroll value of 150px gives a title alpha of 0.5, and 300px or more gives 1.
        val thresholdPx = with(density) { 100.dp.toPx() }
        // Fraction of the first 100dp scrolled, clamped to [0, 1]
        val titleAlpha = (scrollState.value / thresholdPx).coerceIn(0f, 1f)

        // The topBar lambda receives a visibility flag and passes it to both the bar and its
        // title. The actions read viewState.value, showing Profile Settings only for an
        // octopusOwnedProfile and Logout only when canLogout is true.
        OctopusScaffold(
            viewModel = currentUserProfileSummaryViewModel,
            modifier = modifier,
            topBar = { isTopBarVisible ->
                OctopusTopAppBar(
                    contentVisible = isTopBarVisible,
                    scrollBehavior = scrollBehavior,
                    title = {
                        TopBarTitle(
                            titleAlpha = titleAlpha,
                            state = viewState,
                            isTopBarVisible = isTopBarVisible,
                        )
                    },
                    onNavigationIconClick = { currentUserProfileSummaryViewModel.navigateUp() },
                    actions = {
                        val state = viewState.value
                        ProfileOverflowMenu(
                            showProfileSettings = state.octopusOwnedProfile,
                            showLogout = state.canLogout,
                            onProfileSettings = { currentUserProfileSummaryViewModel.navigateToProfileSettings() },
                            onCommunityGuidelines = currentUserProfileSummaryViewModel::navigateToCommunityGuidelines,
                            onPrivacyPolicy = currentUserProfileSummaryViewModel::navigateToPrivacyPolicy,
                            onTermsOfUse = currentUserProfileSummaryViewModel::navigateToTermsOfUse,
                            onReportContent = { currentUserProfileSummaryViewModel.navigateToReportContent() },
                            onLogout = currentUserProfileSummaryViewModel::logout,
                        )
                    },
                )
            },
            content = { contentPaddingValues ->
                CurrentUserProfileSummaryContent(
                    navController = navController,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(contentPaddingValues)
                            .consumeWindowInsets(contentPaddingValues)
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
                    scrollState = scrollState,
                    selectedTabIndex = selectedTabIndex,
                )
            },
        )
    }
}

/**
 * Takes the ScrollState from its caller instead of creating one, so the caller's title alpha
 * follows the same scroll position.
 */
@Composable
fun CurrentUserProfileSummaryContent(
    navController: NavHostController,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    // The gamification prompt is tagged as CurrentUserProfile. The screenViewModel supplied to the
    // lambda feeds both the profile column and the snackbar host.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
        gamificationAutoPrompt = GamificationAutoPrompt.CurrentUserProfile,
    ) { screenViewModel ->
        val currentUserProfileSummaryViewModel: CurrentUserProfileSummaryViewModel =
            koinViewModel()
        val viewState = currentUserProfileSummaryViewModel.state.collectAsStateWithLifecycle()

        // Runs every time the lifecycle reaches ON_RESUME, so the view model is notified on first
        // display and on each return to the foreground.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            currentUserProfileSummaryViewModel.onResume()
        }

        val navigationHandler = LocalNavigationHandler.current
        // Intercepts system back only when the local navigation handler exposes a non-null onBack.
        // It then routes back to navigateUp, the same action as the top bar's navigation icon.
        // Otherwise back presses fall through to default handling.
        BackHandler(
            enabled = navigationHandler?.onBack != null,
            onBack = currentUserProfileSummaryViewModel::navigateUp,
        )

        // While the state has no profile the lambda returns early, so neither the column nor the
        // snackbar host is drawn.
        val profile = viewState.value.profile ?: return@OctopusScreenContent

        ConstrainedContentColumn {
            ProfileContentColumn(
                viewModel = currentUserProfileSummaryViewModel,
                screenViewModel = screenViewModel,
                profile = profile,
                scrollState = scrollState,
                viewState = viewState,
                selectedTabIndex = selectedTabIndex,
            )
        }

        // Declared after the column so it draws above it, aligned to the bottom center of the
        // enclosing box scope.
        OctopusSnackbarHost(
            modifier = Modifier.align(Alignment.BottomCenter),
            screenViewModel = screenViewModel,
        )
    }
}

/**
 * Overflow menu listing the account-related actions:
 * Profile Settings (if `showProfileSettings`), then the terms of use,
 * privacy policy and community guidelines links, then Report Content,
 * and finally Logout (only if `showLogout`).
 */
@Composable
private fun ProfileOverflowMenu(
    showProfileSettings: Boolean,
    showLogout: Boolean,
    onProfileSettings: () -> Unit,
    onCommunityGuidelines: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfUse: () -> Unit,
    onReportContent: () -> Unit,
    onLogout: () -> Unit,
) {
    // Local menu state. Every item's onClick sets it to false before calling its callback, so the
    // menu closes before navigation or logout begins.
    var menuExpanded by remember { mutableStateOf(false) }

    Box {
        // The button only opens the menu. Closing happens through onDismissRequest or an item
        // click.
        IconButton(
            onClick = { menuExpanded = true },
            content = {
                Icon(
                    painter = OctopusTheme.icons.moreActions(),
                    contentDescription = "More",
                    modifier = Modifier.size(24.dp),
                    tint = OctopusTheme.colorScheme.gray900,
                )
            },
        )
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
        ) {
            // The divider belongs to this branch, so a menu without Profile Settings does not
            // start with a divider.
            if (showProfileSettings) {
                ProfileMenuItem(
                    textRes = R.string.settings_profile,
                    icon = OctopusTheme.icons.settings.account,
                    onClick = {
                        menuExpanded = false
                        onProfileSettings()
                    },
                )
                HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
            }
            ProfileMenuItem(
                textRes = R.string.settings_terms_of_use,
                icon = { painterResource(id = R.drawable.ic_octopus_activity_menu_terms_of_use) },
                onClick = {
                    menuExpanded = false
                    onTermsOfUse()
                },
            )
            ProfileMenuItem(
                textRes = R.string.settings_privacy_policy,
                icon = { painterResource(id = R.drawable.ic_octopus_activity_menu_privacy_policy) },
                onClick = {
                    menuExpanded = false
                    onPrivacyPolicy()
                },
            )
            ProfileMenuItem(
                textRes = R.string.settings_community_guidelines,
                icon = { painterResource(id = R.drawable.ic_octopus_activity_menu_community_guidelines) },
                onClick = {
                    menuExpanded = false
                    onCommunityGuidelines()
                },
            )
            // Separates the three legal links from Report Content, which is always shown.
            HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
            ProfileMenuItem(
                textRes = R.string.settings_report_content,
                icon = { painterResource(id = R.drawable.ic_octopus_activity_menu_report_content) },
                onClick = {
                    menuExpanded = false
                    onReportContent()
                },
            )
            // Logout comes last, behind its own divider. Its alert color tints both the label and
            // the icon.
            if (showLogout) {
                HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
                ProfileMenuItem(
                    textRes = R.string.settings_logout_button,
                    icon = OctopusTheme.icons.settings.logout,
                    textColor = OctopusTheme.colorScheme.alert,
                    onClick = {
                        menuExpanded = false
                        onLogout()
                    },
                )
            }
        }
    }
}

/**
 * The icon is a composable lambda, so theme icon providers and painterResource calls both fit. A
 * null textColor leaves the label at Color.Unspecified so it inherits the menu color, and tints
 * the icon gray900.
 */
@Composable
private fun ProfileMenuItem(
    @StringRes textRes: Int,
    icon: @Composable () -> Painter,
    textColor: Color? = null,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(textRes),
                color = textColor ?: Color.Unspecified,
            )
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = icon(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = textColor ?: OctopusTheme.colorScheme.gray900,
            )
        },
    )
}

/**
 * Preview inside OctopusTheme with a fresh nav controller. The screen's view models still come
 * from koinViewModel.
 */
@Preview
@Composable
private fun CurrentUserProfileSummaryScreenPreview() {
    OctopusTheme {
        CurrentUserProfileSummaryScreen(navController = rememberNavController())
    }
}
