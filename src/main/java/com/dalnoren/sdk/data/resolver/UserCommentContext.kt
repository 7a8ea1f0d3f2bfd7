package com.dalnoren.sdk.data.resolver

import com.dalnoren.GrpcModelProto

/// One resolved "your comment" card, ready for the UI. Each variant carries only the
/// related objects it resolves: an `OfComment` always has its post, an `OfReply` has its
/// parent comment and a `post` that may be missing. `item` is the variant's own comment/reply.
internal sealed interface UserCommentContext {
    /**
     * Every variant exposes its own feed entry here, so callers can read the comment or reply
     * without first matching on the variant.
     */
    val item: GrpcModelProto.OctoObject

    /** A top-level comment on a post. */
    data class OfComment(
        override val item: GrpcModelProto.OctoObject,
        val post: GrpcModelProto.OctoObject,
    ) : UserCommentContext

    /** A reply to another comment; [post] is null when the grandparent could not be resolved. */
    data class OfReply(
        override val item: GrpcModelProto.OctoObject,
        val parentComment: GrpcModelProto.OctoObject,
        val post: GrpcModelProto.OctoObject?,
    ) : UserCommentContext
}
