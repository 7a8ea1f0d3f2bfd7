/*
 * A serializable profile tag; ADMIN is its only value.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ProfileTagEntity {
    ADMIN,
}
