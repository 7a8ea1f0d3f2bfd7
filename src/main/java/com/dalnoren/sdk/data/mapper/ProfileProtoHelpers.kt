/*
 * Turns proto presence flags into domain values: an absent or empty client user id becomes null,
 * and a picture update becomes a delete, an upload or no request.
 */
package com.dalnoren.sdk.data.mapper

import com.google.protobuf.ByteString
import com.dalnoren.UserServiceProto
import com.dalnoren.pictureDeleteRequest
import com.dalnoren.pictureUpdateRequest
import com.dalnoren.pictureUploadRequest

internal fun protoClientUserId(
    hasClientUserId: Boolean,
    clientUserId: String,
): String? = clientUserId.takeIf { hasClientUserId && it.isNotEmpty() }

internal fun pictureUpdateOrNull(
    hasPicture: Boolean,
    encoded: Pair<ByteString, Boolean>?,
): UserServiceProto.PictureUpdateRequest? {
    if (!hasPicture) {
        return pictureUpdateRequest {
            delete = pictureDeleteRequest {}
        }
    }
    // If a picture is present but nothing was encoded, no request is built, unlike an absent
    // picture, which asks for deletion.
    val encodedPicture = encoded ?: return null
    return pictureUpdateRequest {
        new = pictureUploadRequest {
            file = encodedPicture.first
            isOptimized = encodedPicture.second
        }
    }
}
