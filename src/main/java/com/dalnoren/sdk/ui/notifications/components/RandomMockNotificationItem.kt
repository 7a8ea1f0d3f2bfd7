/*
 * Shows one NotificationItem for a mock notification, with both callbacks doing nothing.
 */
package com.dalnoren.sdk.ui.notifications.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockNotifications
import kotlin.collections.random

internal object RandomMockNotificationItem {
    @Composable
    operator fun invoke() {
        // The pick isn't remembered, so each recomposition may choose another; an empty list
        // throws.
        val notification = MockNotifications.all.random()
        NotificationItem(notification, {}, {})
    }
}
