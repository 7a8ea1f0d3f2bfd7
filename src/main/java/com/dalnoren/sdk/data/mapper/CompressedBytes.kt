/*
 * Wraps encoded image bytes as a protobuf ByteString, and throws MediaEncodingException with
 * ENCODING_FAILED when compression did not succeed.
 */
package com.dalnoren.sdk.data.mapper

import com.google.protobuf.ByteString

internal fun compressedBytesOrThrow(
    compressed: Boolean,
    bytes: ByteArray,
    resourceDescription: String,
): ByteString {
    // Empty output is rejected even when compressed is true.
    if (!compressed || bytes.isEmpty()) {
        throw MediaEncodingException(
            resourceDescription = resourceDescription,
            reason = MediaEncodingException.Reason.ENCODING_FAILED,
        )
    }
    return ByteString.copyFrom(bytes)
}
