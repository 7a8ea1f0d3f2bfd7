package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * A LOCAL value is a Uri string on the device; a REMOTE value is a URL.
 */
@Serializable
data class ImageData(
    val type: Type,
    val value: String,
) {
    enum class Type { LOCAL, REMOTE }
}
