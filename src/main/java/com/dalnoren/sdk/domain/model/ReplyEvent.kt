package com.dalnoren.sdk.domain.model

/**
 * An event about a reply, naming the comment it belongs to.
 */
interface ReplyEvent {
    val commentId: String
}
