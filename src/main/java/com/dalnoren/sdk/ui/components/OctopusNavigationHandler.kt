package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.staticCompositionLocalOf
import com.dalnoren.sdk.domain.model.ProfileField

/**
 * Groups the navigation callbacks used by the Octopus SDK.
 */
data class OctopusNavigationHandler(
    val onNavigateToLogin: (() -> Unit)?,
    val onNavigateToProfileEdit: ((ProfileField) -> Unit)?,
    val onNavigateToClientObject: ((clientObjectPk: String) -> Unit)?,
    val onGroupAccessDenied: ((clientGroupPk: String) -> Unit)?,
    val onNavigateToProfile: ((clientUserId: String) -> Unit)?,
    val onBack: (() -> Unit)? = null,
)

/** The host's navigation callbacks for the SDK's screens; null where the host gave none. */
val LocalNavigationHandler = staticCompositionLocalOf<OctopusNavigationHandler?> { null }
