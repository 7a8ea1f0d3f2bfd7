package com.dalnoren.sdk.domain.model

/**
 * The community account the SDK is signed in with, guest or not, and its access token.
 */
data class User(
    val id: String,
    val jwt: String,
)
