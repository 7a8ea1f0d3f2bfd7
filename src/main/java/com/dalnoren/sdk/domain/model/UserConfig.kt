/*
 * Holds settings the server applies to the current user.
 */
package com.dalnoren.sdk.domain.model

/**
 * canAccessCommunity tells whether this user may enter the community at all.
 */
data class UserConfig(
    val canAccessCommunity: Boolean,
)
