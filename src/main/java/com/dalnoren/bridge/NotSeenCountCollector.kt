/*
 * Passes each unseen-notification count straight to Bridge.onNotSeenNotificationsCount, unchanged.
 */
package com.dalnoren.bridge

import kotlinx.coroutines.flow.FlowCollector

internal object NotSeenCountCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Bridge.onNotSeenNotificationsCount(value)
    }
}
