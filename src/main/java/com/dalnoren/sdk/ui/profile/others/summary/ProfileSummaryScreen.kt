/*
 * Builds the profile screen for another user, with a top bar whose title fades in as the content
 * scrolls. ProfileSummaryScreen wraps ProfileSummaryContent in a scaffold and passes its
 * ScrollState down, so the content column's scroll position drives the title's alpha. Both
 * composables get ProfileSummaryViewModel from Koin with a key built from userId, or clientUserId
 * when userId is null, so they read the same state and call the same actions. The content shows
 * the profile sections, a loader, or an error with a retry button, and it opens the menu sheet
 * when the state flag asks for it.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.ConstrainedContentColumn
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusScreenState
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileSummaryScreen(
    navController: NavHostController,
    userId: String? = null,
    modifier: Modifier = Modifier,
    clientUserId: String? = null
) {
    OctopusContent {
        // Same key as in ProfileSummaryContent so both share one view model instance
        val viewModel = koinViewModel<ProfileSummaryViewModel>(
            key = "profileSummary_${userId ?: clientUserId}"
        ) { parametersOf(userId, clientUserId) }
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        val scrollState = rememberScrollState()
        val density = LocalDensity.current
        // The title fades in over a scroll distance of 100 dp, converted to pixels for the current
        // screen density.
        val maxOffsetPx = with(density) { 100.dp.toPx() }
        // At a density of 2.0, maxOffsetPx is 200, so a scroll of 50 px gives an alpha of 0.25.
        // Any scroll past 200 px is clamped to 1, and at the top the title is fully transparent.
        val titleAlpha = (scrollState.value / maxOffsetPx).coerceIn(0f, 1f)
        // The content gets the scaffold padding and consumes those insets so inner layouts do not
        // add them again. nestedScroll feeds the column's scrolling into the pinned top-bar
        // behavior.
        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar =
                { centerTitle ->
                    OctopusTopAppBar(
                        title = {
                            Box(modifier = Modifier.alpha(titleAlpha)) {
                                // While profile is null, such as during loading or after a
                                // failure, the generic profile title stands in for the nickname.
                                Text(
                                    text =
                                        screenState.profile?.nickname
                                            ?: stringResource(R.string.profile_title)
                                )
                            }
                        },
                        onNavigationIconClick = viewModel::navigateUp,
                        actions = {
                            if (screenState.profile != null) {
                                // The more-actions button appears only once a profile is loaded.
                                // It sets the showMenuSheet flag, and ProfileSummaryContent reads
                                // that flag to open ProfileMenuSheet.
                                IconButton(
                                    onClick = { viewModel.showMenuSheet(true) }
                                ) {
                                    Icon(
                                        painter = OctopusTheme.icons.moreActions(),
                                        contentDescription = stringResource(R.string.accessibility_common_more)
                                    )
                                }
                            }
                        },
                        contentVisible = centerTitle,
                        scrollBehavior = scrollBehavior
                    )
                },
            content = { paddingValues ->
                val finalModifier =
                    Modifier.fillMaxSize()
                        .padding(paddingValues)
                        .consumeWindowInsets(paddingValues)
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                ProfileSummaryContent(
                    navController = navController,
                    userId = userId,
                    scrollState = scrollState,
                    modifier = finalModifier,
                    clientUserId = clientUserId
                )
            }
        )
    }
}

@Composable
internal fun ProfileSummaryContent(
    navController: NavHostController,
    userId: String?,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    clientUserId: String? = null
) {
    // screenViewModel comes from OctopusScreenContent and is separate from the profile view model.
    // It handles the gamification sheet and the snackbar host.
    OctopusScreenContent(navController = navController, modifier = modifier) { screenViewModel ->
        val viewModel =
            koinViewModel<ProfileSummaryViewModel>(
                key = "profileSummary_${userId ?: clientUserId}"
            ) { parametersOf(userId, clientUserId) }
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        val profile = screenState.profile
        // onResume runs each time the lifecycle reaches ON_RESUME, including the first time the
        // screen appears.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
        // Back presses are always intercepted here and go to the same navigateUp as the top bar's
        // navigation icon.
        BackHandler(true, viewModel::navigateUp)
        // The order of the branches matters. A loaded profile is shown even if a failure flag is
        // also set. The loader appears only while neither lookupFailed nor profileNotFound is
        // true. Every other case shows the error state.
        when {
            profile != null -> {
                ConstrainedContentColumn {
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        ProfileIdentitySection(profile = profile)
                        ProfileStatsCard(
                            profile = profile,
                            onGamificationClick = screenViewModel::showGamificationSheet
                        )
                        // profile.bio goes straight to ProfileAboutSection, so handling an empty
                        // bio is up to that section.
                        ProfileAboutSection(about = profile.bio)
                        ProfilePostsSection(
                            viewModel = viewModel,
                            emptyPainter = { OctopusTheme.icons.screenStates.emptyContent() }
                        )
                    }
                }
            }
            !screenState.lookupFailed && !screenState.profileNotFound ->
                CircularProgressIndicator(
                    modifier =
                        Modifier.align(Alignment.TopCenter)
                            .padding(top = OctopusScreenStateDefaults.profileLoaderOffset)
                )
            else ->
                OctopusScreenState(
                    painter =
                        if (screenState.loadFailureIsNoNetwork) {
                            // loadFailureIsNoNetwork picks both the icon and the message. So
                            // profileNotFound or lookupFailed without that flag shows the generic
                            // error icon and text.
                            OctopusTheme.icons.screenStates.networkError()
                        } else {
                            OctopusTheme.icons.screenStates.error()
                        },
                    text =
                        stringResource(
                            if (screenState.loadFailureIsNoNetwork) {
                                R.string.error_no_network
                            } else {
                                R.string.error_unknown
                            }
                        ),
                    modifier = Modifier.align(Alignment.TopCenter),
                    padding = OctopusScreenStateDefaults.profilePadding,
                ) {
                    // Retry calls retryFirstLoad on the profile view model. The screen returns to
                    // the loader only if the view model clears the failure flags.
                    OctopusMediumOutlinedButton(stringResource(R.string.common_retry), viewModel::retryFirstLoad)
                }
        }
        // The snackbar host comes after the when block, so it draws above whichever branch is
        // showing, pinned to the bottom of the content box.
        OctopusSnackbarHost(
            screenViewModel = screenViewModel,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // The sheet stays open until onDismiss clears the flag. Blocking the user from the sheet
        // navigates up and leaves the profile.
        if (screenState.showMenuSheet) {
            ProfileMenuSheet(
                profile = screenState.profile,
                onDismiss = { viewModel.showMenuSheet(false) },
                onBlocked = viewModel::navigateUp
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun ProfileSummaryScreenPreview() {
    OctopusTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            Column {
                Text(text = stringResource(R.string.profile_title))
                Card { Text(text = "Points") }
                Card { Text(text = "Level") }
                Card { Text(text = "History") }
            }
        }
    }
}
