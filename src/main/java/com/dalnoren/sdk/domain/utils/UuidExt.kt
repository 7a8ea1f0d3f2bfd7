package com.dalnoren.sdk.domain.utils

import android.util.Base64
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The 16 bytes of the UUID, URL-safe Base64 without padding, so 22 characters. android.util.Base64
 * is used because java.util.Base64 needs API 26.
 */
fun UUID.toBase64(): String {
    val bytes = ByteBuffer.allocate(16)
        .putLong(mostSignificantBits)
        .putLong(leastSignificantBits)
        .array()
    return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
