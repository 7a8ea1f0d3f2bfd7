/*
 * Backs the current user's profile summary screen by merging several repository streams into one
 * UiState that the screen observes. The init block starts separate coroutines in viewModelScope.
 * Profile and community config fill the state, SDK login and logout events pop the back stack, and
 * group permissions set canCreatePost. Connection mode sets the ownership and logout flags once.
 * refresh fetches the profile but leaves writing it to the profile collector, and logout finishes
 * the disconnect use case before leaving the profile graph.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.ProfileFieldsLock
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.canCreateAnyPostFlow
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.ErrorChannel
import com.dalnoren.sdk.ui.common.loadFailureChannel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.profile.current.ProfileFieldsEditability

import kotlin.DeprecationLevel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CurrentUserProfileSummaryViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    groupRepository: GroupRepository,
    private val disconnectUseCase: DisconnectUseCase,
) : OctopusViewModel(commonParameters) {

    /**
     * isLoading starts true so the screen shows loading until the first refresh completes.
     * canCreatePost starts true until the group flow emits, and canLogout starts false until the
     * connection check runs.
     */
    data class UiState(
        val profile: CurrentUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val editability: ProfileFieldsEditability = ProfileFieldsEditability.AllEditable,
        val isLoading: Boolean = true,
        val canCreatePost: Boolean = true,
        val octopusOwnedProfile: Boolean = false,
        val canLogout: Boolean = false,
    )

    @Deprecated(
        message = "Gamification rules are managed at the screen level. " +
            "Event will be removed in the next major release.",
        level = DeprecationLevel.WARNING,
    )
    sealed interface Event {
        @Deprecated(
            message = "Gamification rules are managed at the screen level. " +
                "This event will be removed in the next major release.",
            level = DeprecationLevel.WARNING,
        )
        data object ShowGamificationSheet : Event
    }

    @Deprecated(
        message = "Use the constructor without preferences; rules are managed at the screen level. " +
            "Removed in the next major.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * The preference repository is accepted only for source compatibility; it is dropped and the
     * call delegates to the primary constructor.
     */
    constructor(
        commonParameters: CommonParameters,
        preferenceRepository: PreferenceRepository,
        groupRepository: GroupRepository,
        disconnectUseCase: DisconnectUseCase,
    ) : this(commonParameters, groupRepository, disconnectUseCase)

    @Deprecated(
        message = "Gamification rules are managed at the screen level. " +
            "This stream will be removed in the next major release.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Nothing in this class emits into this stream, so collectors receive no events.
     */
    val events: SharedFlow<Event> = MutableSharedFlow<Event>().asSharedFlow()

    private val _state = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the profile field is replaced, so values written by the other collectors
            // survive; update applies the copy atomically even when collectors run concurrently.
            currentUserProfile.collectLatest { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }

        viewModelScope.launch {
            configRepository.communityConfigFlow.collectLatest { config ->
                _state.update {
                    it.copy(
                        communityConfig = config,
                        editability = ProfileFieldsEditability.from(
                            config?.profileFieldsLock ?: ProfileFieldsLock.AllEditable,
                        ),
                    )
                }
            }
        }

        viewModelScope.launch {
            // Uses collect rather than collectLatest, so each navigation event is handled in order
            // and none is cancelled by a newer one.
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is SDKEvent.GamificationOptionDisplayRulesRefreshed -> {
                        // Matched explicitly but ignored; the deprecation notes say these rules
                        // are handled at the screen level.
                        Unit
                    }

                    is SDKEvent.Login -> {
                        // With inclusive false, the login graph stays on the stack and everything
                        // above it is removed.
                        popBackStackTo(route = OctopusDestination.LoginGraph, inclusive = false)
                    }

                    is SDKEvent.Logout -> {
                        popBackStackTo(route = OctopusDestination.Splash, inclusive = false)
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            canCreateAnyPostFlow(groupRepository).collect { canCreate ->
                _state.update { it.copy(canCreatePost = canCreate) }
            }
        }

        viewModelScope.launch {
            // Computed once at init and not refreshed later. canLogout needs both a Connected
            // state and OctopusAuth mode; for example, an OctopusAuth user who is not connected
            // gets octopusOwnedProfile true but canLogout false.
            _state.update {
                it.copy(
                    octopusOwnedProfile = connectionRepository.connectionMode is ConnectionMode.OctopusAuth,
                    canLogout = connectionRepository.getConnectionState() is ConnectionRepository.ConnectionState.Connected &&
                        connectionRepository.connectionMode == ConnectionMode.OctopusAuth,
                )
            }
        }

        viewModelScope.launch {
            eventRepository.emitEvent(
                OctopusEvent.ScreenDisplayed.Profile,
            )
        }
    }

    /**
     * Triggers a network reload every time the screen resumes.
     */
    fun onResume() {
        refresh()
    }

    /**
     * Returns the launched Job, so callers can wait for or cancel the reload.
     */
    fun refresh() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        when (val profileResult = connectionRepository.fetchProfile()) {
            is OctopusResult.Success -> {
                // will be updated by currentUser flow subscription
            }

            is OctopusResult.Failure -> {
                // Whether an error is shown depends on whether a profile is already in state;
                // loadFailureChannel makes that choice, and only the Transient channel shows it
                // here.
                if (loadFailureChannel(_state.value.profile != null) == ErrorChannel.Transient) {
                    showError(profileResult)
                }
            }
        }
        // Runs after both result branches, so loading clears on success and on failure alike.
        _state.update { it.copy(isLoading = false) }
    }

    fun navigateToProfileSettings() = navigateTo(OctopusDestination.ProfileSettings)

    fun navigateToReportContent() = navigateTo(OctopusDestination.HowToReportContent)

    fun logout() {
        viewModelScope.launch {
            // The disconnect is awaited first, then the inclusive pop removes the profile graph
            // itself along with everything above it.
            disconnectUseCase()
            popBackStackTo(OctopusDestination.CurrentUserProfileGraph, inclusive = true)
        }
    }
}
