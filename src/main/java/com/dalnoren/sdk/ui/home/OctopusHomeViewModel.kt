/*
 * The home's state is combined from the root feeds flow and canCreateAnyPostFlow over the group
 * repository, and it starts eagerly with no feeds and posting disabled. onResume starts four
 * fetches in separate coroutines, so they run independently and a slow one does not hold up the
 * others. Only a feed fetch failure reaches showError, and the results of the other three are
 * discarded. Opening a group and starting a post go through the base class's navigation and
 * authentication helpers.
 */
package com.dalnoren.sdk.ui.home

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.canCreateAnyPostFlow
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home of the community: its root feeds, and whether a post can be written in any group. Each
 * return to the home refreshes what the community's screens rest on: the feeds, the groups, the
 * community's configuration and the user's profile.
 */
internal class OctopusHomeViewModel(
    commonParameters: CommonParameters,
    private val rootFeedRepository: RootFeedRepository,
    private val groupRepository: GroupRepository,
    private val communityConfigRepository: CommunityConfigRepository,
    private val userConnectionRepository: ConnectionRepository,
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val feeds: List<RootFeed> = emptyList(),
        val canCreateAnyPost: Boolean = false,
    )

    /**
     * The UiState constructor is the combine transform, so the feeds fill the first parameter and
     * the posting flag the second, in the order the flows are listed.
     */
    val state: StateFlow<UiState> =
        combine(rootFeedRepository.getRootFeeds(), canCreateAnyPostFlow(groupRepository), ::UiState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    fun onResume() {
        /**
         * Only this launch inspects its result, and a failed feed fetch is shown as an error.
         */
        viewModelScope.launch {
            (rootFeedRepository.fetchRootFeeds() as? OctopusResult.Failure)?.let { showError(it) }
        }
        /**
         * Launched apart from the feed fetch, so neither waits on the other, and its result is
         * ignored.
         */
        viewModelScope.launch { groupRepository.fetchGroups() }
        viewModelScope.launch { communityConfigRepository.fetchCommunityConfig() }
        viewModelScope.launch { userConnectionRepository.fetchProfile() }
    }

    /**
     * Navigates by the group's id only.
     */
    fun openGroup(group: OctopusGroup) = navigateTo(OctopusDestination.GroupDetails(group.id))

    /**
     * Navigation runs inside checkAuthenticated for UserAction.Post, and groupId null starts a
     * post with no group preset.
     */
    fun createPost() = checkAuthenticated(UserAction.Post) {
        navigateToCreatePost(groupId = null)
        true
    }
}
