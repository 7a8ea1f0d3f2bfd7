package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import com.dalnoren.sdk.BuildConfig
import com.dalnoren.sdk.domain.LifecycleEvents
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Base of the SDK's view models: the current user and community config, sign-in checks, errors,
 * alerts and navigation requests.
 */
abstract class OctopusViewModel(commonParameters: CommonParameters) : ViewModel() {

    /**
     * What every view model needs, shared as one instance. The alert lives here, so an alert a
     * view model raises shows in the screen shell, which draws it from its own view model.
     */
    class CommonParameters internal constructor(
        internal val navigator: OctopusNavigator,
        internal val eventRepository: EventRepository,
        internal val configRepository: CommunityConfigRepository,
        internal val connectionRepository: ConnectionRepository,
        internal val profileRepository: ProfileRepository,
        internal val userRepository: UserRepository,
        internal val trackerRepository: TrackerRepository,
        internal val lifecycleEvents: LifecycleEvents,
        internal val snackbarEvents: OctopusSnackbarEvents,
    ) {
        internal val alert = MutableStateFlow<Alert?>(null)
    }

    /** The actions that need a signed-in user. */
    enum class UserAction {
        Post,
        Comment,
        Reply,
        Reaction,
        Vote,
        Moderation,
        ViewOwnProfile,
    }

    /** An alert with one button; [onDismiss] runs when it is closed. */
    internal data class Alert(val text: UiText, val onDismiss: (() -> Unit)?)

    private val profileRepository = commonParameters.profileRepository
    private val snackbarEvents = commonParameters.snackbarEvents
    private val sharedAlert = commonParameters.alert
    internal val navigator = commonParameters.navigator
    internal val eventRepository = commonParameters.eventRepository
    internal val configRepository = commonParameters.configRepository
    internal val connectionRepository = commonParameters.connectionRepository
    internal val trackerRepository = commonParameters.trackerRepository
    internal val lifecycleEvents = commonParameters.lifecycleEvents

    // Eager, so a view model reads the profile and config it already has without waiting for a
    // collector.
    val currentUserProfile: StateFlow<CurrentUserProfile?> = profileRepository.profileFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val communityConfig: StateFlow<CommunityConfig?> = configRepository.communityConfigFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** True once the server says this user may not enter the community. */
    val showCommunityAccessDenied: StateFlow<Boolean> = commonParameters.userRepository.userConfigFlow
        .map { it?.canAccessCommunity == false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    internal val alert: StateFlow<Alert?> = sharedAlert.asStateFlow()

    val isSSOConnectionMode: Boolean
        get() = connectionRepository.connectionMode is ConnectionMode.SSO

    /** In SSO mode the host app may own profile fields; it then edits them itself. */
    val hasAppManagedFields: Boolean
        get() = (connectionRepository.connectionMode as? ConnectionMode.SSO)?.appManagedFields?.isNotEmpty() == true

    /** When true, leaving a screen skips the question about unsaved changes. */
    protected var forcedBack: Boolean = false

    /**
     * Runs [block] with the signed-in user. A guest may act unless the community forces a login
     * for such actions; otherwise, and without any user, the login opens instead: the host's in
     * SSO mode, the SDK's own otherwise. The block returns whether it attempted the action.
     */
    fun checkAuthenticated(action: UserAction, block: suspend (CurrentUserProfile) -> Boolean) {
        viewModelScope.launch {
            val profile = currentUserProfile.value ?: connectionRepository.getProfile()
            val loginForced = communityConfig.value?.forceLoginOnStrongActions == true
            if (profile != null && !(profile.isGuest && loginForced)) {
                block(profile)
            } else if (isSSOConnectionMode) {
                navigator.sendNavigationEvent(OctopusNavigationEvent.NavigateToClientLogin)
            } else {
                navigator.sendNavigationEvent(OctopusNavigationEvent.NavigateTo(OctopusDestination.LoginGraph))
            }
        }
    }

    /** Records that the user accepted the terms of use. */
    suspend fun acceptCgu(profile: CurrentUserProfile): OctopusResult<CurrentUserProfile, *> =
        profileRepository.updateProfile(profile.copy(hasAcceptedCgu = true), profile)

    protected suspend fun blockUser(userId: String): OctopusResult<Unit, *> = profileRepository.blockUser(userId)

    /** Shows a failure in a snackbar. */
    fun showError(failure: OctopusResult.Failure<*>) {
        val event = OctopusSnackbarEvents.Event.Error(
            message = failure.getErrorText(),
            isNoNetwork = failure is OctopusResult.Failure.NoNetwork,
        )
        viewModelScope.launch { snackbarEvents.emitEvent(event) }
    }

    fun showAlertDialog(text: UiText, onDismiss: (() -> Unit)? = null) {
        sharedAlert.value = Alert(text, onDismiss)
    }

    internal fun dismissAlertDialog() {
        val dismissed = sharedAlert.value
        sharedAlert.value = null
        dismissed?.onDismiss?.invoke()
    }

    fun navigateTo(destination: OctopusDestination, navOptions: NavOptionsBuilder.() -> Unit = {}) =
        sendNavigationEvent(OctopusNavigationEvent.NavigateTo(destination, navOptions))

    fun navigateUp() = sendNavigationEvent(OctopusNavigationEvent.NavigateUp)

    fun popBackStackTo(route: OctopusDestination, inclusive: Boolean) =
        sendNavigationEvent(OctopusNavigationEvent.PopBackStackTo(route, inclusive))

    fun popBackStackOrNavigateTo(destination: OctopusDestination) =
        sendNavigationEvent(OctopusNavigationEvent.PopBackStackOrNavigateTo(destination))

    fun navigateToUrl(url: String) = sendNavigationEvent(OctopusNavigationEvent.NavigateToUrl(url))

    // The legal pages are web pages of the SDK's links host.
    fun navigateToTermsOfUse() = navigateToUrl("https://${BuildConfig.OCTOPUS_LINKS_HOST}/terms-of-use")

    fun navigateToPrivacyPolicy() = navigateToUrl("https://${BuildConfig.OCTOPUS_LINKS_HOST}/privacy-policy")

    fun navigateToCommunityGuidelines() =
        navigateToUrl("https://${BuildConfig.OCTOPUS_LINKS_HOST}/community-guidelines")

    /** Opens the post creation form, in [groupId] when given. */
    fun navigateToCreatePost(groupId: String? = null) = navigateTo(OctopusDestination.CreatePost(groupId = groupId))

    /**
     * Opens a user's profile; the screen shell picks the host's profile, the SDK's own or the
     * user's activity.
     */
    fun navigateToProfile(profile: MinimalProfile) = sendNavigationEvent(
        OctopusNavigationEvent.NavigateToProfile(
            destination = profileDestination(profile.userId, currentUserProfile.value?.userId),
            activityDestination = OctopusDestination.Activity(userId = profile.userId),
            clientUserId = profile.clientUserId,
            exposeClientUserId = communityConfig.value?.exposeClientUserId == true,
        )
    )

    private fun sendNavigationEvent(event: OctopusNavigationEvent) {
        viewModelScope.launch { navigator.sendNavigationEvent(event) }
    }
}


internal fun resolveProfileTapTarget(
    unifiedActive: Boolean,
    clientUserId: String?,
): ProfileTapTarget =
    when {
        // With unified profiles off, the native profile wins even when a client user id is
        // present.
        !unifiedActive -> ProfileTapTarget.NATIVE_PROFILE
        clientUserId != null -> ProfileTapTarget.HOST_CLIENT_PROFILE
        else -> ProfileTapTarget.OCTOPUS_ACTIVITY
    }

internal fun unifiedProfileActive(
    exposeClientUserId: Boolean,
    onNavigateToProfileWired: Boolean,
): Boolean = exposeClientUserId && onNavigateToProfileWired

internal fun profileDestination(userId: String, currentUserId: String?): OctopusDestination =
    if (userId == currentUserId) {
        OctopusDestination.CurrentUserProfileSummary.posts
    } else {
        OctopusDestination.ProfileSummary(userId = userId)
    }
