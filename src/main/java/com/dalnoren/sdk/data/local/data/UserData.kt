package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * The signed-in (or guest) user as stored on the device: its id and the JWT sent with each call.
 */
@Serializable
data class UserData(
    val id: String,
    val jwt: String,
)
