/*
 * Keeps the screen's state as a StateFlow that combines the repository's notifications flow with a
 * local refreshing flag, so fetches and read marks reach the list only through that flow. Fetches
 * run on resume and on pull, and only the pull raises the refreshing flag. A failed result from
 * any repository call is passed to showError.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The current user's notifications, read from the local cache and refreshed from the server on
 * resume and on pull; a notification counts as read once it has been shown.
 */
internal class NotificationsListViewModel(
    commonParameters: CommonParameters,
    private val notificationRepository: NotificationRepository,
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val notifications: List<Notification> = emptyList(),
        val isRefreshing: Boolean = false,
    )

    private val isRefreshing = MutableStateFlow(false)

    /**
     * Eagerly starts collecting when the ViewModel is built. combine emits once both sources have
     * a value, and until then state holds the empty UiState().
     */
    val state: StateFlow<UiState> =
        combine(notificationRepository.getNotificationsFlow(), isRefreshing, ::UiState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    fun onResume() {
        viewModelScope.launch { fetchNotifications() }
    }

    fun refresh() {
        viewModelScope.launch {
            // Only this path sets the flag, so a fetch on resume never shows the refresh
            // indicator.
            isRefreshing.value = true
            fetchNotifications()
            isRefreshing.value = false
        }
    }

    fun onNotificationShown(notification: Notification) {
        // An already read notification makes no repository call.
        if (notification.isRead) return
        viewModelScope.launch {
            (notificationRepository.markNotificationsAsRead(listOf(notification.id)) as? OctopusResult.Failure)
                ?.let { showError(it) }
        }
    }

    fun onNotificationClick(notification: Notification) {
        notification.linkPath?.let { navigateToUrl(it) }
    }

    private suspend fun fetchNotifications() {
        (notificationRepository.fetchNotifications() as? OctopusResult.Failure)?.let { showError(it) }
    }
}
