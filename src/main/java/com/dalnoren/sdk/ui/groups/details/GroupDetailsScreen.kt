/*
 * Builds the group details screen: a scaffold whose top app bar collapses as the feed scrolls, and
 * a body that shows either an access-denied message or a tabbed posts feed, with a snackbar host
 * and create-post bar pinned at the bottom. GroupDetailsScreen and GroupDetailsContent each
 * request GroupDetailsViewModel from Koin with the same group-based key, so within one view model
 * store they get the same instance and read the same state flow. The scroll behavior created in
 * the screen is shared by the bar's title, its actions and the content's nested-scroll modifier,
 * so scrolling the feed moves the bar. Tab selection and create-post bar visibility are saveable
 * state held in GroupDetailsContent and changed through callbacks from the tabs and the bottom
 * bar.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.ConstrainedContentColumn
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusAccessDenied
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusCreatePostBar
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Outer screen for one group: it resolves the view model, draws the top bar from its state and
 * places GroupDetailsContent in the scaffold body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupDetailsScreen(
    navController: NavHostController,
    groupId: String,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // Putting the group id in the key gives each group its own view model instance, and
        // parametersOf hands that id to the Koin definition.
        val viewModel: GroupDetailsViewModel = koinViewModel(key = "groupDetails_$groupId") { parametersOf(groupId) }
        val state by viewModel.state.collectAsStateWithLifecycle()
        // With enter-always behavior, the bar slides away as the content scrolls up and returns as
        // soon as the content scrolls back down.
        val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

        // The topBar lambda gets a contentVisible flag from the scaffold and forwards it to both
        // the title and the bar.
        OctopusScaffold(viewModel = viewModel, modifier = modifier, topBar = { contentVisible ->
            OctopusTopAppBar(
                title = {
                    GroupDetailsTopBarTitle(
                        contentVisible = contentVisible,
                        scrollBehavior = topAppBarScrollBehavior,
                        state = state,
                    )
                },
                navigationIcon = NavigationIconType.Back,
                onNavigationIconClick = { viewModel.navigateUp() },
                actions = {
                    GroupDetailsTopBarActions(
                        scrollBehavior = topAppBarScrollBehavior,
                        viewModel = viewModel,
                        state = state,
                    )
                },
                contentVisible = contentVisible,
                scrollBehavior = topAppBarScrollBehavior,
            )
        }) { padding ->
            val updatedModifier =
                Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding)
                    .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
            // The body modifier applies the scaffold padding and then consumes the same insets, so
            // nested layouts do not pad for them again, and it links the content's scrolling to
            // the top bar.
            GroupDetailsContent(
                navController = navController,
                groupId = groupId,
                origin = origin,
                modifier = updatedModifier,
            )
        }
    }
}

/**
 * The content of the group details screen.
 *
 * @param navController the navController from Jetpack Compose Navigation
 * @param groupId the identifier of the group
 * @param origin from where the screen is opened
 */
@Composable
fun GroupDetailsContent(
    navController: NavHostController,
    groupId: String,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    modifier: Modifier = Modifier,
) {
    // OctopusScreenContent supplies screenViewModel, which the snackbar host at the bottom uses.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) { screenViewModel ->
        val density = LocalDensity.current
        // This key matches the one in GroupDetailsScreen, so in the same store this lookup returns
        // the screen's instance rather than creating a second one.
        val viewModel: GroupDetailsViewModel = koinViewModel(key = "groupDetails_$groupId") { parametersOf(groupId) }
        val state by viewModel.state.collectAsStateWithLifecycle()
        val group = state.group
        // While the group or its posts feed is missing, descendingId is null, so the body draws
        // neither branch and only the bottom column appears.
        val descendingId = group?.postsFeeds?.descendingId
        val groupDescription = group?.description

        // create post bar state
        var showCreatePostBar by rememberSaveable { mutableStateOf(false) }
        // Index 0 is the first tab, and rememberSaveable keeps the chosen tab across configuration
        // changes.
        var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

        // Handle back button press
        val customBackHandler = LocalNavigationHandler.current
        // The handler is enabled only when a navigation handler is provided and has an onBack.
        // Back presses then go to the view model's navigateUp, not to that onBack.
        BackHandler(customBackHandler?.onBack != null, viewModel::navigateUp)

        // Access was denied when opening the group: show the access-denied state instead of the feed
        if (state.isAccessDeniedOnArrival) {
            // Both strings are resolved here, during composition, before they are passed to the
            // access-denied component.
            val accessDeniedText = stringResource(R.string.group_permissions_access_denied_text)
            val accessDeniedButton = stringResource(R.string.group_permissions_access_denied_button)
            // The button reports the denial to the view model and does not change any local state.
            OctopusAccessDenied(
                text = accessDeniedText,
                buttonText = accessDeniedButton,
                onButtonClick = viewModel::notifyGroupAccessDenied,
            )
        } else if (descendingId != null) {
            // The key contains the feed reload key so that a new posts list is created when the feed reloads
            val postsListViewModel: GroupPostsListViewModel = koinViewModel(
                key = "groupPosts_${descendingId}_${groupId}_${origin}_${state.feedReloadKey}",
            ) { parametersOf(descendingId, groupId, origin) }

            // The tabs are wrapped in a constrained column and a full-size column aligned to the
            // top start.
            ConstrainedContentColumn(
                content = {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Tab index and create-post bar visibility are owned here and passed down
                        // with setters. From this tab area, post creation goes through the posts
                        // list view model, while the bottom bar uses the group view model.
                        GroupDetailsTabs(
                            group = group,
                            groupDescription = groupDescription,
                            postsListViewModel = postsListViewModel,
                            viewModel = viewModel,
                            density = density,
                            selectedIndex = selectedIndex,
                            onSelectedIndexChanged = { selectedIndex = it },
                            showCreatePostBar = showCreatePostBar,
                            canCreateAnyPost = state.canCreateAnyPost,
                            onCreatePostBarVisibilityChange = { showCreatePostBar = it },
                            onCreatePost = postsListViewModel::navigateToCreatePost,
                            emptyContentIcon = { OctopusTheme.icons.screenStates.emptyContent() },
                        )
                    }
                },
            )
        }

        // Snackbar host and create post bar pinned to the bottom of the screen
        Column(
            modifier = Modifier.fillMaxWidth().align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Column children stack top to bottom, so snackbars sit just above the create-post
            // bar.
            OctopusSnackbarHost(screenViewModel = screenViewModel)

            // onPageChange writes the same selectedIndex the tabs read, so an action on this bar
            // switches the tab shown above.
            OctopusCreatePostBar(
                visible = showCreatePostBar,
                onClick = viewModel::navigateToCreatePost,
                canCreateAnyPost = state.canCreateAnyPost,
                onPageChange = { selectedIndex = it },
            )
        }
    }
}

/**
 * Renders the full screen for a fixed group id of "1".
 */
@Preview
@Composable
private fun GroupDetailsScreenPreview() {
    // Called before the theme and screen are composed, so it runs ahead of the screen's Koin view
    // model lookups.
    OctopusSDK.getKoinTestApp()
    OctopusTheme {
        // A fresh nav controller is passed in because the preview has no navigation host of its
        // own.
        GroupDetailsScreen(navController = rememberNavController(), groupId = "1")
    }
}
