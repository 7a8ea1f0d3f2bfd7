/*
 * Holds the state of one group's details screen and keeps it in step with the repository's flow
 * for that group, while gating post creation and following on the group's access. Two coroutines
 * started in init feed the single _state: one from the group flow, one from the create-post
 * permission flow. Actions read state.value, so until the first group arrives it is null. When
 * access is denied, the actions send a navigation event instead.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.canCreateAnyPostFlow
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupDetailsViewModel internal constructor(
    commonParameters: CommonParameters,
    private val groupRepository: GroupRepository,
    private val followGroupUseCase: FollowGroupUseCase,
    private val groupId: String,
) : OctopusViewModel(commonParameters) {

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    data class UiState(
        val group: OctopusGroup? = null,
        val isUpdatingFollow: Boolean = false,
        val hasFetchedGroups: Boolean = false,
        val isAccessDeniedOnArrival: Boolean = false,
        val feedReloadKey: Int = 0,
        val canCreateAnyPost: Boolean = true,
    ) {
        val isFollowed: Boolean get() = group?.isFollowed == true
        val showFollowButton: Boolean get() = group?.canChangeFollowStatus == true
        // A null group counts as not found only after the first emission, so the loading state is
        // never shown as missing.
        val groupNotFound: Boolean get() = hasFetchedGroups && group == null
        val groupAccessLost: Boolean get() = group?.canAccess == false
    }

    init {
        viewModelScope.launch {
            groupRepository.getGroupFlow(groupId).collect { group ->
                val previous = _state.value.group
                // Read before updating so this emission can tell whether it is the first one.
                val hasFetchedGroups = _state.value.hasFetchedGroups
                // Reload the feed when access to the group has been regained
                val accessRegained = previous?.canAccess == false && group?.canAccess == true
                // isAccessDeniedOnArrival is set only when the first group already lacks access,
                // and it never clears afterwards. Each change of canAccess from false to true
                // bumps feedReloadKey, for example from 0 to 1.
                _state.update {
                    it.copy(
                        group = group,
                        hasFetchedGroups = true,
                        isAccessDeniedOnArrival = it.isAccessDeniedOnArrival || (!hasFetchedGroups && group?.canAccess == false),
                        feedReloadKey = if (accessRegained) it.feedReloadKey + 1 else it.feedReloadKey
                    )
                }
                // Only a null first emission raises the alert; a later null is covered by
                // groupNotFound.
                if (!hasFetchedGroups && group == null) {
                    showAlertDialog(
                        UiText.StringResource(R.string.content_detail_not_available),
                        onDismiss = ::navigateUp
                    )
                }
            }
        }

        viewModelScope.launch {
            canCreateAnyPostFlow(groupRepository).collect { enabled ->
                _state.update { it.copy(canCreateAnyPost = enabled) }
            }
        }
    }

    fun navigateToCreatePost() {
        // Only an explicit false blocks this, so a group that has not loaded yet still navigates.
        if (state.value.group?.canAccess == false) {
            notifyGroupAccessDenied()
            return
        }
        navigateToCreatePost(groupId = groupId)
    }

    fun setFollowed(follow: Boolean) {
        val group = state.value.group ?: return
        if (!group.canAccess) {
            notifyGroupAccessDenied()
            return
        }

        viewModelScope.launch {
            // The flag is cleared once the call returns, whether it succeeded or failed.
            _state.update { it.copy(isUpdatingFollow = true) }

            (followGroupUseCase(group, follow) as? OctopusResult.Failure)?.let { showError(it) }
            _state.update { it.copy(isUpdatingFollow = false) }
        }
    }

    fun notifyGroupAccessDenied() {
        viewModelScope.launch {
            navigator.sendNavigationEvent(OctopusNavigationEvent.NavigateToGroupAccessDenied(groupId))
        }
    }

    /**
     * This returns null and does nothing when there is no custom action or URL. Tracking runs in
     * its own coroutine, so navigation does not wait for it.
     */
    fun navigateToCustomAction(group: OctopusGroup) = group.customAction
        ?.targetUrl
        ?.let { url ->
            viewModelScope.launch {
                trackerRepository.trackTopicCtaButtonClicked(group.id)
            }
            navigateToUrl(url)
        }
}
