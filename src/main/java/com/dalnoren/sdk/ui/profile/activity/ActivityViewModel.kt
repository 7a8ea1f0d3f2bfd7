/*
 * Backs a profile activity screen that shows either the connected user or another user, who is
 * given directly by userId or looked up by clientUserId. The init block starts three collectors
 * (community config, content events that trigger refresh, and post-creation permission). It then
 * resolves the mode once, writes it into state, and starts the matching profile collector. refresh
 * fetches the profile for whichever user is targeted and routes failures either to showError or to
 * the failure flags in UiState. Until the clientUserId lookup finishes, refresh and
 * retryProfileLoad do nothing.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.canCreateAnyPostFlow
import com.dalnoren.sdk.ui.common.ErrorChannel
import com.dalnoren.sdk.ui.common.ScreenStateFailure
import com.dalnoren.sdk.ui.common.loadFailureChannel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class ActivityViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    groupRepository: GroupRepository,
    private val profileRepository: ProfileRepository,
    private val userId: String?,
    private val clientUserId: String? = null,
) : OctopusViewModel(commonParameters) {
    /**
     * Whenever any id is passed, the screen starts as another user's and loading; for example,
     * userId "a" gives isOtherUser=true and isLoading=true. These values stay until the mode is
     * resolved.
     */
    private val _state =
        MutableStateFlow(
            UiState(
                isOtherUser = userId != null || clientUserId != null,
                isLoading = userId != null || clientUserId != null,
            ),
        )
    val state = _state.asStateFlow()

    /**
     * Overwritten once the mode is resolved. A null value makes refresh target the connected user,
     * unless the state says another user is shown.
     */
    private var otherUserId = userId
    /**
     * True only while a clientUserId lookup is pending. It is cleared after the lookup whatever
     * its outcome.
     */
    private var isResolvingByClientUserId = userId == null && clientUserId != null

    init {
        viewModelScope.launch {
            configRepository.communityConfigFlow.collectLatest { communityConfig ->
                _state.update { it.copy(communityConfig = communityConfig) }
            }
        }
        viewModelScope.launch {
            // Each listed create, delete or reaction event launches a new refresh job; all other
            // events are ignored.
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.PostCreated,
                    is OctopusEvent.CommentCreated,
                    is OctopusEvent.ReplyCreated,
                    is OctopusEvent.PostDeleted,
                    is OctopusEvent.CommentDeleted,
                    is OctopusEvent.ReplyDeleted,
                    is OctopusEvent.ReactionModified,
                    -> refresh()
                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            canCreateAnyPostFlow(groupRepository)
                .collect { canCreate ->
                    _state.update { it.copy(canCreatePost = canCreate) }
                }
        }
        viewModelScope.launch {
            // userId takes precedence. Otherwise the profile is looked up by clientUserId, and a
            // failed lookup or a profile without an id yields null.
            val resolvedOtherUserId =
                userId
                    ?: clientUserId?.let { cid ->
                        profileRepository.fetchProfileByClientUserId(cid).getOrNull()?.userId
                    }
            val profile = connectionRepository.getProfile()
            val connectedUserId = profile?.userId
            // Cleared before the mode is written, so refresh calls made from here on are no longer
            // skipped.
            isResolvingByClientUserId = false
            val mode = resolveActivityMode(userId, clientUserId, resolvedOtherUserId, connectedUserId)
            otherUserId = if (mode == ActivityMode.OTHER_USER) resolvedOtherUserId else null

            // Compare-and-set retries if another collector, such as config or canCreatePost,
            // changed the state between the read and the write, so none of their updates is
            // overwritten. The loop breaks after the first success, so a profile collector starts
            // only once.
            while (true) {
                val current = _state.value
                val loading =
                    when (mode) {
                        // Keeps the current flag, which stays true until a non-null profile
                        // arrives or a refresh completes.
                        ActivityMode.OTHER_USER -> current.isLoading
                        ActivityMode.CONNECTED_USER -> false
                        ActivityMode.CLIENT_LOOKUP_FAILED -> false
                    }
                val initialTab =
                    when (mode) {
                        // Passes whether any id was given and whether the unseen notification
                        // count is above zero; a null profile counts as zero.
                        ActivityMode.CONNECTED_USER ->
                            connectedUserInitialTabIndex(
                                userId != null || clientUserId != null,
                                (profile?.notSeenNotificationsCount ?: 0) > 0,
                            )
                        else -> null
                    }
                if (_state.compareAndSet(
                        current,
                        current.copy(
                            isOtherUser = mode != ActivityMode.CONNECTED_USER,
                            isLoading = loading,
                            connectedUserInitialTabIndex = initialTab,
                        ),
                    )
                ) {
                    when (mode) {
                        ActivityMode.OTHER_USER -> {
                            // Throws IllegalArgumentException if the mode is OTHER_USER while no
                            // id was resolved.
                            val targetUserId = requireNotNull(resolvedOtherUserId)
                            collectOtherUserProfile(targetUserId)
                            eventRepository.emitEvent(
                                OctopusEvent.ScreenDisplayed.OtherUserPosts(targetUserId),
                            )
                        }
                        ActivityMode.CONNECTED_USER -> {
                            collectConnectedUserProfile()
                            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.Activity)
                        }
                        // No collector and no screen event. The state stays other-user with
                        // loading off, and otherUserId is null.
                        ActivityMode.CLIENT_LOOKUP_FAILED -> {}
                    }
                    break
                }
            }
        }
    }

    /**
     * Uses collectLatest on the current user's profile; a null profile leaves isGuest false.
     */
    private fun collectConnectedUserProfile() {
        viewModelScope.launch {
            currentUserProfile
                .collectLatest { profile ->
                    _state.update {
                        it.copy(
                            profile = profile,
                            isGuest = profile?.isGuest ?: false,
                        )
                    }
                }
        }
    }

    /**
     * Null emissions do not end loading; only a non-null profile turns isLoading off.
     */
    private fun collectOtherUserProfile(userId: String) {
        viewModelScope.launch {
            profileRepository.getProfileFlow(userId)
                .collect { profile ->
                    _state.update {
                        it.copy(
                            profile = profile,
                            isLoading = if (profile != null) false else it.isLoading,
                        )
                    }
                }
        }
    }

    fun onResume() {
        refresh()
    }

    /** Retries loading when another user's profile could not be fetched. */
    fun retryProfileLoad() {
        // Sets loading and clears the failure flag before refreshing, so the screen leaves its
        // failure view.
        if (isResolvingByClientUserId) return
        _state.update { it.copy(isLoading = true, hasProfileLoadFailure = false) }
        refresh()
    }

    fun refresh(): Job =
        viewModelScope.launch {
            // Takes one of three paths: skip during the clientUserId lookup, fetch the connected
            // user's profile, or fetch the resolved other user's profile.
            if (isResolvingByClientUserId) return@launch
            val fetchUserId = otherUserId
            if (fetchUserId == null) {
                // An other-user screen with no resolved id, as after a failed lookup, must not
                // fall through to fetching the connected user's profile.
                if (_state.value.isOtherUser) return@launch
                val result = connectionRepository.fetchProfile()
                // On this path a failure is shown only when loadFailureChannel classifies it as
                // Transient, and isLoading is not changed.
                if (
                    result is OctopusResult.Failure &&
                    loadFailureChannel(_state.value.profile != null) == ErrorChannel.Transient
                ) showError(result)
                return@launch
            }
            when (val result = profileRepository.fetchProfile(fetchUserId)) {
                is OctopusResult.Success ->
                    _state.update { it.copy(hasProfileLoadFailure = false) }
                is OctopusResult.Failure -> {
                    // Whether a profile is already held decides the channel. Transient failures go
                    // to showError; otherwise the state records the failure and whether it maps to
                    // NoNetwork.
                    if (loadFailureChannel(_state.value.profile != null) == ErrorChannel.Transient) {
                        showError(result)
                    } else {
                        _state.update {
                            it.copy(
                                hasProfileLoadFailure = true,
                                loadFailureIsNoNetwork =
                                    ScreenStateFailure.from(result) == ScreenStateFailure.NoNetwork,
                            )
                        }
                    }
                }
            }
            // Runs after both success and failure, so loading always ends on the other-user path.
            _state.update { it.copy(isLoading = false) }
        }

    /**
     * canCreatePost defaults to true until the permission flow emits.
     */
    data class UiState(
        val profile: Profile? = null,
        val communityConfig: CommunityConfig? = null,
        val canCreatePost: Boolean = true,
        val isOtherUser: Boolean = false,
        val isGuest: Boolean = false,
        val isLoading: Boolean = false,
        /** True when another user's profile failed to load. */
        val hasProfileLoadFailure: Boolean = false,
        val loadFailureIsNoNetwork: Boolean = false,
        /** Initial tab index when viewing the connected user; null for other-user profiles. */
        val connectedUserInitialTabIndex: Int? = null,
    )
}
