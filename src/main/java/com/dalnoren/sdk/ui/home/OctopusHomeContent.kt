/*
 * Composes the community home inside OctopusScreenContent. A top row offers a post entry and a
 * button that opens the groups sheet. Below it come a tab row when there are several feeds and the
 * posts of the chosen feed. The home view model's state supplies the feeds and whether posting is
 * allowed, and the selected tab and sheet visibility live in saveable local state. Each feed's
 * posts come from their own keyed HomePostsListViewModel, and every resume asks the home view
 * model to refresh.
 */
package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.GamificationAutoPrompt
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.groups.list.GroupsList
import com.dalnoren.sdk.ui.posts.list.PostsList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The home's content: an entry to write a post, the groups, and the posts of the community's root
 * feeds, one tab a feed when there are several.
 *
 * @param navController the navController from Jetpack Compose Navigation
 * @param contentPadding padding around the content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OctopusHomeContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
) {
    // The content lambda receives the screen-level view model, which is used below only to feed
    // the snackbar host.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
        contentPadding = contentPadding,
        gamificationAutoPrompt = GamificationAutoPrompt.Home,
    ) { screenViewModel ->
        // The same instance as the scaffold's, both being resolved in the same owner.
        val viewModel: OctopusHomeViewModel = koinViewModel()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The tab is saved by index, not by feed id. If the feeds are reordered, the same index
        // then shows a different feed.
        var selectedFeedIndex by rememberSaveable { mutableIntStateOf(0) }
        // Saveable, so an open groups sheet reopens after a configuration change.
        var showGroups by rememberSaveable { mutableStateOf(false) }

        // This runs on every ON_RESUME, including the first, and each time the view model
        // refetches feeds, groups, configuration and profile.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

        Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without canCreateAnyPost the placeholder is blank and the click is disabled.
                // weight(1f) still reserves the space, so the groups button stays at the end of
                // the row.
                Text(
                    text = if (state.canCreateAnyPost) stringResource(R.string.post_create_text_placeholder) else "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(enabled = state.canCreateAnyPost, onClick = viewModel::createPost)
                        .padding(vertical = 12.dp),
                    style = OctopusTheme.typography.body2,
                    color = OctopusTheme.colorScheme.gray500,
                )
                // Only flips local state, and the sheet further down composes when the flag is
                // true.
                IconButton(onClick = { showGroups = true }) {
                    Icon(
                        painter = OctopusTheme.icons.groups.openList(),
                        contentDescription = stringResource(R.string.home_groups_button),
                        tint = OctopusTheme.colorScheme.gray900,
                    )
                }
            }
            // A feed that went away leaves its index behind: the first feed shows then.
            val feedIndex = selectedFeedIndex.takeIf { it < state.feeds.size } ?: 0
            // With one feed there are no tabs, and with zero feeds neither tabs nor a posts list
            // appear.
            if (state.feeds.size > 1) {
                SecondaryTabRow(
                    selectedTabIndex = feedIndex,
                    containerColor = OctopusTheme.colorScheme.background,
                    contentColor = OctopusTheme.colorScheme.gray900,
                ) {
                    // Each tab stores its index. The fallback above maps any index out of range to
                    // 0, for example index 2 once the feeds drop to two.
                    state.feeds.forEachIndexed { index, feed ->
                        Tab(
                            selected = index == feedIndex,
                            onClick = { selectedFeedIndex = index },
                            text = { Text(feed.label, style = OctopusTheme.typography.body2) },
                        )
                    }
                }
            }
            // The key gives each feed its own view model instance in the owner, for example
            // homePosts_A and homePosts_B. Switching back to a tab reuses the earlier instance and
            // its state, and parametersOf(feed) is used only when an instance is first created.
            // weight(1f) lets the list take the height left under the row and tabs.
            state.feeds.getOrNull(feedIndex)?.let { feed ->
                val postsViewModel: HomePostsListViewModel =
                    koinViewModel(key = "homePosts_${feed.id}") { parametersOf(feed) }
                PostsList(viewModel = postsViewModel, modifier = Modifier.weight(1f))
            }
        }

        // Declared after the column, so the snackbar draws over the feed at the bottom center.
        OctopusSnackbarHost(screenViewModel, modifier = Modifier.align(Alignment.BottomCenter))

        if (showGroups) {
            OctopusModalBottomSheet(onDismissRequest = { showGroups = false }) {
                // This list is not selectable. A tap closes the sheet first and then navigates to
                // the tapped group's details.
                GroupsList(
                    pullToRefresh = false,
                    onGroupClick = { group ->
                        showGroups = false
                        viewModel.openGroup(group)
                    },
                )
            }
        }
    }
}
