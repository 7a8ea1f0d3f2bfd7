/*
 * Gets the notifications view model from Koin and collects its state while the lifecycle is at
 * least started. Every resume calls the view model's onResume. The content sits inside pull to
 * refresh, bound to the state's isRefreshing flag and the view model's refresh. An empty list
 * shows an icon and a message, and otherwise a lazy column renders each notification. Each item's
 * clicks and shown reports go back to the view model.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.notifications.components.NotificationItem
import org.koin.compose.viewmodel.koinViewModel

/**
 * The current user's notifications, newest first. Pulling down refreshes them when
 * [pullToRefresh] is set.
 */
@Composable
fun NotificationsList(modifier: Modifier = Modifier, pullToRefresh: Boolean = true) {
    // Resolved in the current ViewModelStoreOwner, so recompositions reuse the same instance.
    val viewModel = koinViewModel<NotificationsListViewModel>()
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Runs on the first resume and on every later return to the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    // With pullToRefresh false the gesture is disabled, but isRefreshing is still passed through
    // to the indicator.
    OctopusPullToRefresh(
        isRefreshing = state.isRefreshing,
        onRefresh = viewModel::refresh,
        modifier = modifier,
        enabled = pullToRefresh,
    ) {
        // The empty state shows whenever the list is empty, so it also shows before any
        // notification has been loaded.
        if (state.notifications.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Decorative, so there is no content description, and the text below carries the
                // message.
                Icon(
                    painter = OctopusTheme.icons.notifications.emptyNotifications(),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = OctopusTheme.colorScheme.gray500,
                )
                Text(
                    text = stringResource(R.string.notifications_empty),
                    style = OctopusTheme.typography.body2,
                    color = OctopusTheme.colorScheme.gray700,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // fillMaxSize lets the lazy column take the whole pull-to-refresh area.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keys come from notification ids, so rows keep their identity, and their shown
                // effect, when the list reorders. A duplicate id makes the lazy column throw.
                items(state.notifications, key = { it.id }) { notification ->
                    NotificationItem(
                        notification,
                        { viewModel.onNotificationClick(notification) },
                        { viewModel.onNotificationShown(notification) },
                    )
                }
            }
        }
    }
}
