/*
 * Carries an image-encoding failure with its reason, and maps that reason to user-facing text and
 * to the file-error type of posts, comments, replies and profile pictures.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.ProfileUpdateError

internal class MediaEncodingException(
    val resourceDescription: String,
    val reason: Reason,
    cause: Throwable? = null,
) : Exception("Failed to encode image for upload: $resourceDescription ($reason)", cause) {

    /**
     * ENCODING_FAILED is the reason compressedBytesOrThrow raises, and each reason has its own
     * user message below.
     */
    enum class Reason { UNREADABLE_IMAGE, ENCODING_FAILED }

    val userMessage: String get() = when (reason) {
        Reason.UNREADABLE_IMAGE -> "This image could not be read. Please select another one."
        Reason.ENCODING_FAILED -> "This image could not be prepared. Please try again."
    }

    /**
     * An unreadable image maps to BadFileFormat and an encoding failure maps to UploadIssue; the
     * comment and reply mappers follow the same split.
     */
    fun toPostFileError(): PostCreationError.FileError = when (reason) {
        Reason.UNREADABLE_IMAGE -> PostCreationError.FileError.BadFileFormat(userMessage)
        Reason.ENCODING_FAILED -> PostCreationError.FileError.UploadIssue(userMessage)
    }

    fun toCommentFileError(): Comment.CreationError.FileError = when (reason) {
        Reason.UNREADABLE_IMAGE -> Comment.CreationError.FileError.BadFileFormat(userMessage)
        Reason.ENCODING_FAILED -> Comment.CreationError.FileError.UploadIssue(userMessage)
    }

    fun toReplyFileError(): Comment.Reply.CreationError.FileError = when (reason) {
        Reason.UNREADABLE_IMAGE -> Comment.Reply.CreationError.FileError.BadFileFormat(userMessage)
        Reason.ENCODING_FAILED -> Comment.Reply.CreationError.FileError.UploadIssue(userMessage)
    }

    /**
     * Profile pictures have no variant for each reason, so both reasons become Unknown, which
     * still carries the message for that reason.
     */
    fun toProfilePictureError(): ProfileUpdateError.PictureError =
        ProfileUpdateError.PictureError.Unknown(userMessage)
}
