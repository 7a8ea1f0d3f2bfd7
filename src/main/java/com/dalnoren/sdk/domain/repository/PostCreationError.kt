/*
 * Sorts the server's refusals of a post into kinds a caller can match on, each carrying the
 * server's message in errorMessage. The kinds are group, text, file, poll, other and rate limit.
 * PublicationRateLimitExceeded is also an OctopusItem.RateLimitExceedError, so it can be handled
 * together with other rate-limit errors.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why the server refused a post, by the part of the form at fault.
 */
sealed interface PostCreationError : ServerError {
    data class GroupError(override val errorMessage: String) : PostCreationError
    data class TextError(override val errorMessage: String) : PostCreationError

    /**
     * Groups the two file failures, so a single branch on FileError matches both of them.
     */
    sealed interface FileError : PostCreationError {
        data class BadFileFormat(override val errorMessage: String) : FileError
        data class UploadIssue(override val errorMessage: String) : FileError
    }

    data class PollError(override val errorMessage: String) : PostCreationError
    data class OtherError(override val errorMessage: String) : PostCreationError

    /**
     * Implements two interfaces, so matching on either PostCreationError or RateLimitExceedError
     * catches it.
     */
    data class PublicationRateLimitExceeded(override val errorMessage: String) :
        PostCreationError, OctopusItem.RateLimitExceedError
}
