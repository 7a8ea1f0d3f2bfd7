package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.comments.details.CommentDetailsScreen
import com.dalnoren.sdk.ui.comments.medias.CommentMediasViewModel
import com.dalnoren.sdk.ui.comments.replies.medias.ReplyMediasViewModel
import com.dalnoren.sdk.ui.common.medias.MediasScreen
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.groups.details.GroupDetailsScreen
import com.dalnoren.sdk.ui.home.OctopusHomeScreen
import com.dalnoren.sdk.ui.posts.create.CreatePostScreen
import com.dalnoren.sdk.ui.posts.details.PostDetailsScreen
import com.dalnoren.sdk.ui.posts.medias.PostMediasViewModel
import com.dalnoren.sdk.ui.profile.activity.ActivityScreen
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Mounts the SDK's screens in a host's NavHost, the host's callbacks reaching every screen.
 *
 * @param navController the NavHost's controller
 * @param onLoginClick opens the host's login (SSO mode)
 * @param onNavigateToProfileEdit opens the host's edition of a profile field it manages
 * @param onNavigateToClientObject opens the host's object a post is about
 * @param onUrlTapped tells, for each link the user opens, who opens it: the host or the SDK
 * @param onNavigateToProfile opens the host's profile of a user, by its client user id
 * @param onBackClick leaves the SDK, when its own back stack is empty
 * @param onGroupAccessDenied tells the host that the user tapped a group they may not enter
 * @param container wraps each screen; by default in the SDK's theme
 */
fun NavGraphBuilder.octopusComposables(
    navController: NavHostController,
    onLoginClick: () -> Unit,
    onNavigateToProfileEdit: (ProfileField?) -> Unit,
    onNavigateToClientObject: (String) -> Unit,
    onUrlTapped: (String) -> UrlOpeningStrategy,
    onNavigateToProfile: ((String) -> Unit)? = null,
    onBackClick: () -> Unit,
    onGroupAccessDenied: ((String) -> Unit)? = null,
    container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit = OctopusComposablesDefaults.themedContainer,
) {
    val navigationHandler = OctopusNavigationHandler(
        onNavigateToLogin = onLoginClick,
        onNavigateToProfileEdit = onNavigateToProfileEdit,
        onNavigateToClientObject = onNavigateToClientObject,
        onGroupAccessDenied = onGroupAccessDenied,
        onNavigateToProfile = onNavigateToProfile,
        onBack = onBackClick,
    )
    // The callbacks are provided inside the container, so a container that provides its own
    // locals does not hide them.
    val hostContainer: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit =
        { entry, content ->
            container(entry) {
                CompositionLocalProvider(LocalNavigationHandler provides navigationHandler) {
                    OctopusNavigationHandler(urlOpeningStrategy = onUrlTapped, content = content)
                }
            }
        }

    octopusComposable<OctopusDestination.Splash>(hostContainer) {
        // Nothing is loaded first: the splash only leads on to Home, and stays the place a logout
        // returns to.
        LaunchedEffect(Unit) {
            navController.navigate(OctopusDestination.Home) {
                popUpTo<OctopusDestination.Splash> { inclusive = true }
            }
        }
    }
    navigation<OctopusDestination.LoginGraph>(startDestination = OctopusDestination.MagicLinkEmail) {
        val magicLinkEmail = MagicLinkEmailDestination(navController)
        octopusComposable<OctopusDestination.MagicLinkEmail>(hostContainer) { magicLinkEmail(this, it) }
    }
    val settings = SettingsDestination(navController)
    octopusComposable<OctopusDestination.Settings>(hostContainer) { settings(this, it) }
    val profileSettings = ProfileSettingsDestination(navController)
    octopusComposable<OctopusDestination.ProfileSettings>(hostContainer) { profileSettings(this, it) }
    val deleteAccount = DeleteAccountDestination(navController)
    octopusComposable<OctopusDestination.DeleteAccount>(hostContainer) { deleteAccount(this, it) }
    val howToReportContent = HowToReportContentDestination(navController)
    octopusComposable<OctopusDestination.HowToReportContent>(hostContainer) { howToReportContent(this, it) }
    octopusComposable<OctopusDestination.Home>(hostContainer) {
        OctopusHomeScreen(navController = navController, onBack = onBackClick)
    }
    octopusComposable<OctopusDestination.Activity>(hostContainer) {
        val route = it.toRoute<OctopusDestination.Activity>()
        ActivityScreen(navController, route.userId, selectedTabIndex = route.selectedTabIndex, clientUserId = route.clientUserId)
    }
    octopusComposable<OctopusDestination.ProfileSummary>(hostContainer) {
        val route = it.toRoute<OctopusDestination.ProfileSummary>()
        ProfileSummaryScreen(navController, route.userId, clientUserId = route.clientUserId)
    }
    navigation<OctopusDestination.CurrentUserProfileGraph>(startDestination = OctopusDestination.CurrentUserProfileSummary()) {
        val currentUserProfileSummary = CurrentUserProfileSummaryDestination(navController)
        octopusComposable<OctopusDestination.CurrentUserProfileSummary>(hostContainer) { currentUserProfileSummary(this, it) }
    }
    val currentUserProfileEdit = CurrentUserProfileEditDestination(navController)
    octopusComposable<OctopusDestination.CurrentUserProfileEdit>(hostContainer) { currentUserProfileEdit(this, it) }
    octopusComposable<OctopusDestination.GroupDetails>(hostContainer) {
        GroupDetailsScreen(navController, it.toRoute<OctopusDestination.GroupDetails>().groupId)
    }
    octopusComposable<OctopusDestination.PostDetails>(hostContainer) {
        val route = it.toRoute<OctopusDestination.PostDetails>()
        PostDetailsScreen(navController, route.postId, origin = route.origin)
    }
    octopusComposable<OctopusDestination.CommentDetails>(hostContainer) {
        val route = it.toRoute<OctopusDestination.CommentDetails>()
        CommentDetailsScreen(
            navController,
            route.commentId,
            replyId = route.replyId,
            showViewPostButton = route.showViewPostButton,
            scrollToLatestReply = route.scrollToLatestReply,
            focusReplyInputField = route.focusReplyInputField,
        )
    }
    octopusComposable<OctopusDestination.CreatePost>(hostContainer) {
        val route = it.toRoute<OctopusDestination.CreatePost>()
        CreatePostScreen(
            navController,
            type = route.type,
            groupId = route.groupId,
            prefilledText = route.prefilledText,
            prefilledImageUri = route.prefilledImageUri,
            prefilledCustomActionLabel = route.prefilledCustomActionLabel,
            prefilledCustomActionUrl = route.prefilledCustomActionUrl,
        )
    }
    octopusComposable<OctopusDestination.PostMedias>(hostContainer) {
        val postId = it.toRoute<OctopusDestination.PostMedias>().postId
        MediasScreen(navController, koinViewModel<PostMediasViewModel>(key = "postMedias_$postId") { parametersOf(postId) })
    }
    octopusComposable<OctopusDestination.CommentMedias>(hostContainer) {
        val commentId = it.toRoute<OctopusDestination.CommentMedias>().commentId
        MediasScreen(navController, koinViewModel<CommentMediasViewModel>(key = "commentMedias_$commentId") { parametersOf(commentId) })
    }
    octopusComposable<OctopusDestination.ReplyMedias>(hostContainer) {
        val replyId = it.toRoute<OctopusDestination.ReplyMedias>().replyId
        MediasScreen(navController, koinViewModel<ReplyMediasViewModel>(key = "replyMedias_$replyId") { parametersOf(replyId) })
    }
}

/** One screen of the graph, shown through an [OctopusComposableEntry] in the container. */
private inline fun <reified T : Any> NavGraphBuilder.octopusComposable(
    noinline container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    val entry = OctopusComposableEntry(container, content)
    composable<T> { entry(this, it) }
}
