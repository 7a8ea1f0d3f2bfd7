package com.dalnoren.sdk.domain.model

/**
 * The part of a full profile that a minimal one lacks. This is not com.dalnoren.sdk.OctopusProfile,
 * the snapshot given to host apps.
 */
interface OctopusProfile {
    val bio: String?
}
