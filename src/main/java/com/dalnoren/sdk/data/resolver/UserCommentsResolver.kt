package com.dalnoren.sdk.data.resolver

import com.dalnoren.GrpcModelProto
import com.dalnoren.commentOrNull
import com.dalnoren.replyOrNull

/// Builds display-ready "your comment" contexts for the user-comments feed.
///
/// Each feed entry is a comment (resolve its parent post) or a reply (resolve its
/// parent comment + grandparent). Entries whose parent cannot be resolved have no
/// context -> they are skipped (not rendered).
///
/// The feed item and its resolved parent(s) stay linked: resolution returns a single
/// typed [UserCommentContext] that keeps the variant and its related objects together
/// instead of two flat, drift-prone arrays.
internal object UserCommentsResolver {

    /**
     * @param feed Raw feed objects; each is a comment (`content.commentOrNull != null`)
     *   or a reply (`content.replyOrNull != null`).
     * @param relatedObjects Resolved parents (a post for a comment; a parent comment and
     *   possibly its grandparent post for a reply), keyed below by id.
     */
    fun resolve(
        feed: List<GrpcModelProto.OctoObject>,
        relatedObjects: List<GrpcModelProto.OctoObject>,
    ): List<UserCommentContext> {
        // Feed entries are indexed too, so a reply whose parent comment is itself in the feed
        // resolves without appearing in relatedObjects. Related objects are put last, so on a
        // shared id they replace the feed entry.
        val byId = HashMap<String, GrpcModelProto.OctoObject>(feed.size + relatedObjects.size).apply {
            for (item in feed) put(item.id, item)
            for (item in relatedObjects) put(item.id, item)
        }

        return buildList {
            for (item in feed) {
                val context: UserCommentContext? = when {
                    // A top-level comment's context is its parent post.
                    item.content.commentOrNull != null -> {
                        // A comment whose post is absent yields null and is dropped.
                        byId[item.parentId]?.let { UserCommentContext.OfComment(item, it) }
                    }
                    // A reply's context is its parent comment; the parent's own parentId
                    // is the grandparent post, which may be missing.
                    item.content.replyOrNull != null -> {
                        // Only a missing parent comment drops the reply; a missing grandparent
                        // still gives an OfReply with a null post.
                        byId[item.parentId]?.let { parent ->
                            UserCommentContext.OfReply(
                                item = item,
                                parentComment = parent,
                                post = byId[parent.parentId],
                            )
                        }
                    }
                    else -> null // Not a top-level comment or a reply -> skip.
                }
                // The result keeps feed order but can be shorter than the feed.
                if (context != null) add(context)
            }
        }
    }
}
