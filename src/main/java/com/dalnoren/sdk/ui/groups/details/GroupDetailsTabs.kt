/*
 * Decides from the group whether an about tab exists and whether the user may post there. It then
 * shows either PostsList or the about column, under a two-tab row that appears only when the about
 * tab exists. It owns the posts list's scroll state, so it can tell when the header's create
 * button has scrolled off and report whether the create-post bar should show. The caller owns both
 * the selected tab and the bar's visibility.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.posts.list.PostsList

/**
 * The group's page: its posts, headed by a button to write one, and, when the group tells about
 * itself, an about tab with its description and its call to action. Once the header's button has
 * scrolled away, the bottom bar takes over.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.GroupDetailsTabs(
    group: OctopusGroup?,
    groupDescription: String?,
    postsListViewModel: GroupPostsListViewModel,
    viewModel: GroupDetailsViewModel,
    density: Density,
    selectedIndex: Int,
    onSelectedIndexChanged: (Int) -> Unit,
    showCreatePostBar: Boolean,
    canCreateAnyPost: Boolean,
    onCreatePostBarVisibilityChange: (Boolean) -> Unit,
    onCreatePost: () -> Unit,
    emptyContentIcon: @Composable () -> Painter,
) {
    val hasAbout = groupDescription != null || group?.customAction != null
    // Without an about tab a stale selection is ignored: selectedIndex 1 with no description and
    // no action still shows the posts.
    val index = if (hasAbout) selectedIndex else 0
    // A null group, or one whose canCreateChildren is not true, blocks posting whatever
    // canCreateAnyPost says.
    val canPostHere = canCreateAnyPost && group?.canCreateChildren == true
    // Created here and handed to PostsList, so the scroll test below reads the same list.
    val listState = rememberLazyListState()
    // derivedStateOf recomputes on every scroll but notifies readers only when the answer flips.
    // It is remembered per density because the pixel threshold depends on the density.
    val headerScrolledAway by remember(density) {
        derivedStateOf {
            // The header counts as away once any later item is first, or once the first item has
            // scrolled past the button height. At density 2, 72dp is 144px, so 150px of scroll
            // counts.
            listState.firstVisibleItemIndex > 0 ||
                listState.firstVisibleItemScrollOffset > with(density) { HEADER_BUTTON_HEIGHT.toPx() }
        }
    }
    // showCreatePostBar is read when the effect runs rather than used as a key. The caller is told
    // only when the computed visibility differs from it.
    LaunchedEffect(index, headerScrolledAway, canPostHere) {
        // The bar shows only on the posts tab, after the button has gone, and when posting is
        // allowed.
        val visible = index == 0 && headerScrolledAway && canPostHere
        if (visible != showCreatePostBar) onCreatePostBarVisibilityChange(visible)
    }

    if (hasAbout) {
        SecondaryTabRow(
            selectedTabIndex = index,
            containerColor = OctopusTheme.colorScheme.background,
            contentColor = OctopusTheme.colorScheme.gray900,
        ) {
            // Tab 0 is posts and tab 1 is about. A tap only reports the index; the caller feeds it
            // back as selectedIndex.
            Tab(selected = index == 0, onClick = { onSelectedIndexChanged(0) }, text = { Text(stringResource(R.string.profile_tabs_posts)) })
            Tab(selected = index == 1, onClick = { onSelectedIndexChanged(1) }, text = { Text(stringResource(R.string.group_tab_about)) })
        }
    }
    if (index == 0) {
        // weight(1f), from the ColumnScope receiver, gives the list the column's spare height.
        PostsList(
            viewModel = postsListViewModel,
            modifier = Modifier.weight(1f),
            displayGroupName = false,
            listState = listState,
            header = {
                if (canPostHere) {
                    // Added only when posting is allowed; this is the item whose height
                    // HEADER_BUTTON_HEIGHT measures.
                    item {
                        OctopusButton(
                            text = stringResource(R.string.post_create_title),
                            onClick = onCreatePost,
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                        )
                    }
                }
            },
            emptyContent = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // emptyContentIcon is a composable lambda, called here to get the painter.
                    Icon(emptyContentIcon(), contentDescription = null, modifier = Modifier.size(48.dp), tint = OctopusTheme.colorScheme.gray500)
                    Text(
                        text = stringResource(R.string.group_posts_empty),
                        style = OctopusTheme.typography.body2,
                        color = OctopusTheme.colorScheme.gray700,
                        textAlign = TextAlign.Center,
                    )
                }
            },
        )
    } else {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // hasAbout ensures at least one of the description and the action is present.
            groupDescription?.let {
                Text(text = it, style = OctopusTheme.typography.body2, color = OctopusTheme.colorScheme.gray900)
            }
            group?.customAction?.let { action ->
                OctopusButton(
                    text = action.ctaText.getText(displayTranslation = true),
                    onClick = { viewModel.navigateToCustomAction(group) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

// The height of the header's button with its padding: past it, the button is out of sight.
private val HEADER_BUTTON_HEIGHT = 72.dp
