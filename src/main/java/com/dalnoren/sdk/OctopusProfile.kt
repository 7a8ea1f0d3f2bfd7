/*
 * Holds a user's entitlements and an optional client user id.
 */
package com.dalnoren.sdk

public data class OctopusProfile public constructor(
    public val entitlements: Set<String>,
    public val clientUserId: String? = null,
)
