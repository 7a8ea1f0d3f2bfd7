/*
 * Lists one tab's loaded reactions in a LazyColumn and closes it with a footer item. In order of
 * priority, the footer shows a spinner while a page loads, a retry button after a failure, or an
 * effect that asks for the next page. The footer is composed only as the end of the list nears the
 * screen, so paging follows the scroll. The three callbacks carry the caller's actions.
 */
package com.dalnoren.sdk.ui.components.reactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.ProfileReaction
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.ReactionImage

/**
 * One tab's reactions, each with its author; reaching the end loads the next page, and a failed
 * page offers a retry.
 */
@Composable
internal fun ReactionsList(
    content: ReactionsListViewModel.Content,
    onProfileClick: (ProfileReaction) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // No key is given, so items are keyed by their position in the list.
        items(content.reactions) { reaction ->
            val onClick = remember(onProfileClick, reaction) { ProfileClickAction(onProfileClick, reaction) }
            // A reaction without an author can't be tapped and shows an empty name.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = reaction.author != null, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ReactionImage(reaction.kind, Modifier.size(24.dp))
                Text(
                    text = reaction.author?.nickname.orEmpty(),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2,
                )
            }
        }
        item {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                // The first true branch wins: loading hides a stale error, and a complete list
                // with no error leaves the box empty.
                when {
                    content.isLoading -> OctopusProgressIndicator()
                    content.error != null -> OctopusMediumOutlinedButton(
                        text = stringResource(R.string.common_retry),
                        onClick = onRetry,
                    )
                    // Shown once the end of the list comes into view, so the next page loads then.
                    !content.isComplete -> LaunchedEffect(content.reactions.size) {
                        // While a page loads this branch leaves composition and takes the effect
                        // with it. The effect therefore runs again once loading ends with the
                        // footer still in view; the size key also reruns it when rows are added.
                        with(ReactionsLoadMoreAction(onLoadMore)) { invoke() }
                    }
                }
            }
        }
    }
}
