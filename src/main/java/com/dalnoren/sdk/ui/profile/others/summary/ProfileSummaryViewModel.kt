/*
 * Drives the summary screen for another user's profile and exposes everything it needs as one
 * UiState flow. The target id comes from userId, or otherwise from looking up clientUserId through
 * the repository. Once the id is known, the profile flow is collected into the state. Refreshes
 * come from onResume, retryFirstLoad and content events. Each refresh refetches the profile and
 * sets the loading, not-found and no-network flags. refresh does nothing until resolveTarget has
 * finished with an id, so resolution always comes before any fetch.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.common.ErrorChannel
import com.dalnoren.sdk.ui.common.ScreenStateFailure
import com.dalnoren.sdk.ui.common.loadFailureChannel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProfileSummaryViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val profileRepository: ProfileRepository,
    private val userId: String?,
    private val clientUserId: String? = null,
) : OctopusViewModel(commonParameters) {
    /**
     * Several coroutines write here at once, so each writer uses update to change only its own
     * fields.
     */
    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    /**
     * Holds userId straight away when one is given; otherwise it stays null until resolveTarget
     * sets it.
     */
    private var resolvedUserId: String? = userId
    /**
     * True only while a clientUserId lookup is pending: userId null and clientUserId "abc" gives
     * true, and refresh skips while it holds.
     */
    private var isResolvingByClientUserId = userId == null && clientUserId != null

    init {
        viewModelScope.launch {
            currentUserProfile.collectLatest { user ->
                _state.update { it.copy(currentUserProfile = user) }
            }
        }

        viewModelScope.launch {
            configRepository.communityConfigFlow.collectLatest { config ->
                _state.update { it.copy(communityConfig = config) }
            }
        }

        viewModelScope.launch {
            // collect rather than collectLatest, so every matching event starts its own refresh
            // instead of being dropped.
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

                    else -> Unit
                }
            }
        }

        // Launched separately so the constructor does not wait on the network lookup.
        viewModelScope.launch { resolveTarget() }
    }

    /**
     * Resolves the target profile id: a provided userId wins, otherwise the clientUserId is
     * looked up. A failed lookup is flagged in the state.
     */
    private suspend fun resolveTarget() {
        // userId wins; a failed lookup or a missing userId in the result gives null.
        val resolved =
            userId ?: clientUserId?.let {
                profileRepository.fetchProfileByClientUserId(it).getOrNull()?.userId
            }
        // Cleared before branching, so later refreshes are no longer blocked; after a failure the
        // null resolvedUserId stops them instead.
        isResolvingByClientUserId = false

        if (profileClientLookupFailed(userId, clientUserId, resolved)) {
            resolvedUserId = null
            _state.update { it.copy(lookupFailed = true, isLoading = false) }
        } else {
            resolvedUserId = resolved
            // If resolved is null and no failure is flagged, no profile is collected and no screen
            // event is sent.
            resolved?.let {
                collectProfile(it)
                eventRepository.emitEvent(
                    OctopusEvent.ScreenDisplayed.OtherUserProfile(
                        userId = it,
                    ),
                )
            }
        }
    }

    /**
     * The collector stays active until viewModelScope is cancelled and mirrors each repository
     * emission into state.profile.
     */
    private fun collectProfile(userId: String) {
        viewModelScope.launch {
            profileRepository.getProfileFlow(userId).collect { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }
    }

    fun onResume() = refresh()

    fun refresh() =
        viewModelScope.launch {
            // Returning early here keeps events that arrive mid-lookup from fetching the profile.
            if (isResolvingByClientUserId) return@launch
            val currentUserId = resolvedUserId ?: return@launch
            _state.update { it.copy(isLoading = true) }
            val result = profileRepository.fetchProfile(currentUserId)
            val isFailure = result is OctopusResult.Failure
            if (isFailure) {
                // Whether a profile is already on screen decides, through loadFailureChannel, if a
                // Transient error is shown.
                val hasLoadedData = _state.value.profile != null
                if (loadFailureChannel(hasLoadedData) == ErrorChannel.Transient) {
                    showError(result)
                }
            }
            // profileNotFound is judged from the constructor userId, not resolvedUserId. A
            // non-OtherUserProfile result is passed as null.
            _state.update {
                it.copy(
                    isLoading = false,
                    profileNotFound =
                        userIdProfileNotFound(userId, result.getOrNull() as? OtherUserProfile),
                    loadFailureIsNoNetwork =
                        isFailure && ScreenStateFailure.from(result) == ScreenStateFailure.NoNetwork,
                )
            }
        }

    /**
     * Clears the failure flags and shows loading, then re-runs resolution if no id was found. It
     * joins refresh so this coroutine ends after the fetch.
     */
    fun retryFirstLoad() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, lookupFailed = false, profileNotFound = false) }
            if (resolvedUserId == null) resolveTarget()
            refresh().join()
        }
    }

    fun showMenuSheet(show: Boolean) {
        _state.update { it.copy(showMenuSheet = show) }
    }

    data class UiState(
        val profile: OtherUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val currentUserProfile: CurrentUserProfile? = null,
        val isLoading: Boolean = false,
        val showMenuSheet: Boolean = false,
        val lookupFailed: Boolean = false,
        val profileNotFound: Boolean = false,
        val loadFailureIsNoNetwork: Boolean = false,
    ) {
        /**
         * && binds tighter than ||, so this is true when a profile exists and the current user can
         * report it or block it.
         */
        val hasMoreActions =
            profile != null && profile.canBeReported(currentUserProfile) ||
                profile != null && profile.canBeBlocked(currentUserProfile)
    }
}
