/*
 * Narrows a settings flow to notifications by forwarding the notifications field of each emitted
 * settings value to the wrapped collector.
 */
package com.dalnoren.sdk.data.local.datastore

import com.dalnoren.sdk.data.local.data.SettingsData
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationsCollector<T : SettingsData>(
    private val collector: FlowCollector<SettingsData.Notifications>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value.notifications)
    }
}
