package com.dalnoren.sdk.ui.common

import androidx.navigation.NavOptionsBuilder
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination

/** What a view model asks the screen shell to do with the NavController or the host's callbacks. */
sealed interface OctopusNavigationEvent {
    data class NavigateTo(
        val destination: OctopusDestination,
        val navOptions: NavOptionsBuilder.() -> Unit = {},
    ) : OctopusNavigationEvent

    data object NavigateUp : OctopusNavigationEvent

    data object PopBackStack : OctopusNavigationEvent

    data class PopBackStackTo(val destination: OctopusDestination, val inclusive: Boolean) : OctopusNavigationEvent

    data class PopBackStackOrNavigateTo(val destination: OctopusDestination) : OctopusNavigationEvent

    data object NavigateToClientLogin : OctopusNavigationEvent

    data class NavigateToClientProfileEdit(val fieldToEdit: ProfileField) : OctopusNavigationEvent

    data class NavigateToClientObject(val id: String) : OctopusNavigationEvent

    data class NavigateToGroupAccessDenied(val groupId: String) : OctopusNavigationEvent

    data class NavigateToUrl(val url: String) : OctopusNavigationEvent

    /**
     * An author's profile: the host's, the SDK's native one or the author's activity, as
     * resolveProfileTapTarget decides.
     */
    data class NavigateToProfile(
        val destination: OctopusDestination,
        val activityDestination: OctopusDestination,
        val clientUserId: String?,
        val exposeClientUserId: Boolean,
    ) : OctopusNavigationEvent
}
