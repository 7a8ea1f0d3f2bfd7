/*
 * The groups screen's state joins three sources: the repository's groups flow, its sections flow
 * and a local refreshing flag. Each emission is rebuilt into blocks by buildGroupBlocks. Every
 * fetch only writes through the repository, and the repository's flows then push new state. Any
 * fetch or follow that ends in OctopusResult.Failure goes to showError. Following first checks
 * access, and a group the user can't access sends the user to the access-denied screen instead.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The groups of the community, in blocks by section, read from the local cache and refreshed from
 * the server on resume and on pull.
 */
class GroupsListViewModel internal constructor(
    commonParameters: CommonParameters,
    private val groupRepository: GroupRepository,
    private val followGroupUseCase: FollowGroupUseCase,
) : OctopusViewModel(commonParameters) {

    /**
     * A default UiState has no blocks and no refresh indicator. This is the state collectors see
     * before the combined flows first emit.
     */
    data class UiState(
        val groups: List<Group> = emptyList(),
        val isRefreshing: Boolean = false,
    ) {
        sealed class Group {
            /**
             * Every block exposes its groups as topics, whether or not it belongs to a section.
             */
            abstract val topics: List<OctopusGroup>

            data class NoSection(override val topics: List<OctopusGroup>) : Group()

            data class Section(
                val id: String,
                val label: UiText,
                override val topics: List<OctopusGroup>,
            ) : Group()
        }
    }

    /**
     * Only refresh() sets this flag. Resume and retry fetch without showing the pull indicator.
     */
    private val isRefreshing = MutableStateFlow(false)

    /**
     * combine emits only after each of its three flows has emitted once, so until then the state
     * stays the empty UiState(). Eagerly starts collecting as soon as the view model is created,
     * not when the UI subscribes.
     */
    val state: StateFlow<UiState> = combine(
        groupRepository.getGroupsFlow(),
        groupRepository.getSectionsFlow(),
        isRefreshing,
    ) { groups, sections, refreshing ->
        UiState(buildGroupBlocks(groups, sections), refreshing)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    fun onResume() = fetchGroups()

    fun retryFirstLoad() = fetchGroups()

    fun refresh() {
        viewModelScope.launch {
            // The flag is raised before the fetch and lowered after it, and any error is shown in
            // between.
            isRefreshing.value = true
            (groupRepository.fetchGroups() as? OctopusResult.Failure)?.let { showError(it) }
            isRefreshing.value = false
        }
    }

    fun setFollowed(group: OctopusGroup, follow: Boolean) {
        // A follow request on a group without access never reaches the use case. It navigates to
        // the access-denied screen and stops.
        if (!group.canAccess) {
            notifyGroupAccessDenied(group.id)
            return
        }
        viewModelScope.launch {
            (followGroupUseCase(group, follow) as? OctopusResult.Failure)?.let { showError(it) }
        }
    }

    fun notifyGroupAccessDenied(groupId: String) {
        viewModelScope.launch {
            // The event is sent from a coroutine in viewModelScope.
            navigator.sendNavigationEvent(OctopusNavigationEvent.NavigateToGroupAccessDenied(groupId))
        }
    }

    private fun fetchGroups() {
        viewModelScope.launch {
            (groupRepository.fetchGroups() as? OctopusResult.Failure)?.let { showError(it) }
        }
    }
}
