package com.dalnoren.sdk.domain.model

/**
 * How users sign in: with a community account, or through the host app's own users.
 */
sealed interface ConnectionMode {
    data object OctopusAuth : ConnectionMode

    /**
     * The fields in appManagedFields are edited in the host app, not in the community.
     */
    data class SSO(val appManagedFields: Set<ProfileField> = emptySet()) : ConnectionMode
}
