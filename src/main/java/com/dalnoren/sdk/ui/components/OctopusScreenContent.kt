package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.navigation.NavHostController
import com.dalnoren.sdk.MissingOnNavigateToLoginException
import com.dalnoren.sdk.MissingOnNavigateToProfileEditException
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.access.CommunityAccessDeniedContent
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.viewmodel.GamificationAutoPrompt
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.viewmodel.ProfileTapTarget
import com.dalnoren.sdk.ui.common.viewmodel.resolveProfileTapTarget
import com.dalnoren.sdk.ui.common.viewmodel.unifiedProfileActive
import com.dalnoren.sdk.ui.gamification.OctopusGamificationSheet
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel

/**
 * OctopusScreenContent is a wrapper component that sets up the Octopus theme, sdk context and alert dialog.
 * It should be used as the root composable for all Octopus screens.
 * The alert dialog will be displayed if there is a popup message from [OctopusScreenViewModel].
 *
 * @param navController controller used to handle the navigation events
 * @param modifier sets Modifier
 * @param contentPadding padding applied to the access denied content
 * @param gamificationAutoPrompt manual or automatic gamification sheet trigger
 * @param content visual component of the screen
 */
@Composable
internal fun OctopusScreenContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    gamificationAutoPrompt: GamificationAutoPrompt = GamificationAutoPrompt.None,
    content: @Composable BoxScope.(viewModel: OctopusScreenViewModel) -> Unit = {}
) {
    OctopusContent {
        // Navigation callbacks provided through LocalNavigationHandler; null means no callbacks.
        val navigationHandler = LocalNavigationHandler.current

        val uriHandler = LocalUriHandler.current
        val viewModel = koinViewModel<OctopusScreenViewModel>()

        // Notify the ViewModel when this screen enters and leaves composition.
        DisposableEffect(Unit) {
            // These two calls always come in pairs, once when the screen enters composition and
            // once when it leaves.
            viewModel.onOctopusScreenStarted()
            onDispose { viewModel.onOctopusScreenStopped() }
        }

        val navigator = viewModel.navigator
        val isSSOConnectionMode = viewModel.isSSOConnectionMode
        // These checks run during composition, so a missing required callback fails as soon as the
        // screen is shown, not when a login event arrives.
        val onNavigateToLogin = if (isSSOConnectionMode) {
            navigationHandler?.onNavigateToLogin
                ?: throw MissingOnNavigateToLoginException()
        } else {
            // Not in SSO mode: the login callback is not used.
            null
        }
        val hasAppManagedFields = viewModel.hasAppManagedFields
        // The profile-edit callback is required only when there are app managed fields; otherwise
        // it stays optional and may be null.
        val resolvedOnNavigateToProfileEdit = if (hasAppManagedFields) {
            navigationHandler?.onNavigateToProfileEdit
                ?: throw MissingOnNavigateToProfileEditException()
        } else {
            navigationHandler?.onNavigateToProfileEdit
        }
        val showCommunityAccessDenied by viewModel.showCommunityAccessDenied.collectAsStateWithLifecycle()
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

        // Mark the screen visible for gamification while resumed and access is not denied,
        // and hidden again on pause or dispose.
        // Keyed on `showCommunityAccessDenied` so the visibility is updated when it changes.
        LifecycleResumeEffect(viewModel, gamificationAutoPrompt, showCommunityAccessDenied) {
            // While access is denied, the screen reports itself as not visible even when resumed.
            viewModel.setGamificationScreenVisible(visible = !showCommunityAccessDenied, prompt = gamificationAutoPrompt)
            // The same prompt is passed so the view model can match this hide with the earlier
            // show.
            onPauseOrDispose { viewModel.setGamificationScreenVisible(visible = false, prompt = gamificationAutoPrompt) }
        }

        // Forward each navigation event from the navigator to the navController or the host callbacks.
        LaunchedEffect(navigator, navController, navigationHandler, onNavigateToLogin, resolvedOnNavigateToProfileEdit, uriHandler) {
            // The effect is keyed on every callback it uses, so collection restarts with fresh
            // values instead of calling stale ones. With collectLatest, a new event cancels any
            // handling of the previous one that is still suspended.
            navigator.navigationEvents.collectLatest { event ->
                when (event) {
                    is OctopusNavigationEvent.NavigateTo ->
                        navController.navigate(event.destination) {
                            // This is set before the event's own options run, so those options can
                            // override it.
                            restoreState = true

                            event.navOptions.invoke(this)
                        }

                    // OctopusNavigationEvent.NavigateUp: prefer popping the SDK's own back stack.
                    // Fall back to the app's `onBack` callback when nothing could be popped.
                    is OctopusNavigationEvent.NavigateUp -> {
                        // The start destination is never popped. When there is no previous entry,
                        // or nothing was popped, the host is asked to handle back.
                        if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                            navigationHandler?.onBack?.invoke()
                        }
                    }

                    is OctopusNavigationEvent.PopBackStack ->
                        navController.popBackStack()

                    is OctopusNavigationEvent.PopBackStackTo ->
                        navController.popBackStack(event.destination, event.inclusive)
                    is OctopusNavigationEvent.PopBackStackOrNavigateTo ->
                        if (!navController.popBackStack(event.destination, inclusive = false)) {
                            // The destination is not on the back stack, so navigate to it and
                            // remove the current entry, making it a replacement rather than a
                            // push.
                            navController.navigate(event.destination) {
                                // This is read inside the builder, before the new destination is
                                // added, so it names the screen being replaced.
                                val currentRoute = navController.currentDestination?.route ?: ""
                                popUpTo(currentRoute) { inclusive = true }
                            }
                        }

                    is OctopusNavigationEvent.NavigateToClientLogin ->
                        onNavigateToLogin?.invoke()

                    is OctopusNavigationEvent.NavigateToClientProfileEdit ->
                        // `resolvedOnNavigateToProfileEdit` already enforces the
                        // contract at composition time (throws when there are app managed
                        // fields but the callback is null). Here we only branch
                        // on presence.
                        resolvedOnNavigateToProfileEdit?.invoke(event.fieldToEdit)

                    is OctopusNavigationEvent.NavigateToClientObject ->
                        navigationHandler?.onNavigateToClientObject?.invoke(event.id)

                    is OctopusNavigationEvent.NavigateToGroupAccessDenied ->
                        navigationHandler?.onGroupAccessDenied?.invoke(event.groupId)

                    is OctopusNavigationEvent.NavigateToUrl ->
                        uriHandler.openUri(event.url)

                    is OctopusNavigationEvent.NavigateToProfile -> {
                        val onNavigateToProfile = navigationHandler?.onNavigateToProfile
                        // The routing target is decided by [resolveProfileTapTarget].
                        val unifiedActive = unifiedProfileActive(
                            exposeClientUserId = event.exposeClientUserId,
                            onNavigateToProfileWired = onNavigateToProfile != null,
                        )
                        // HOST_CLIENT_PROFILE can still end on the native profile if the callback
                        // or the id is absent.
                        when (resolveProfileTapTarget(unifiedActive, event.clientUserId)) {
                            ProfileTapTarget.HOST_CLIENT_PROFILE -> {
                                val clientUserId = event.clientUserId
                                // Both the host callback and the client user id are needed to hand
                                // off to the host app.
                                if (onNavigateToProfile != null && clientUserId != null) {
                                    onNavigateToProfile.invoke(clientUserId)
                                } else {
                                    // Fall back to the native profile when the host callback
                                    // or the client user id is missing.
                                    navController.navigate(event.destination) {
                                        restoreState = true
                                    }
                                }
                            }

                            ProfileTapTarget.NATIVE_PROFILE ->
                                navController.navigate(event.destination) {
                                    restoreState = true
                                }

                            ProfileTapTarget.OCTOPUS_ACTIVITY ->
                                navController.navigate(event.activityDestination) {
                                    restoreState = true
                                }
                        }
                    }
                }
            }
        }

        Box(
            modifier = modifier
                .background(OctopusTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // While access is denied, the caller's content is not composed at all.
            if (showCommunityAccessDenied) {
                // Replace the caller's `content` with a localized access denied message.
                OctopusLocaleWrapper {
                    CommunityAccessDeniedContent(
                        modifier = Modifier.fillMaxSize().padding(contentPadding),
                        viewModel = viewModel
                    )
                }
            } else {
                // The content receives the BoxScope and the shared view model, so it can align
                // children and read screen state.
                content.invoke(this, viewModel)
            }
            // renders the sheet on top of everything
            val communityConfig = state.communityConfig
            // The sheet is shown only while resumed. A paused screen, or one with access denied or
            // no gamification config, never shows it.
            if (lifecycleState == Lifecycle.State.RESUMED &&
                !showCommunityAccessDenied &&
                state.showGamificationSheet &&
                communityConfig?.gamification != null
            ) {
                // The SideEffect below runs after every composition that includes the sheet, not
                // just once, so onGamificationSheetShown may be called repeatedly while the sheet
                // stays up.
                OctopusGamificationSheet(
                    communityConfig,
                    onDismiss = { viewModel.showGamificationSheet(false) }
                )
                // manual sheet shown or auto sheet shown completely on screen
                SideEffect { viewModel.onGamificationSheetShown() }
            }
        }

        // This is placed outside the Box, so the dialog does not depend on the access-denied
        // branch.
        OctopusAlertDialog(viewModel)
    }
}
