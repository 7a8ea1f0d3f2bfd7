/*
 * Distinguishes comments from replies and maps each kind to whether it accepts replies and to its
 * delete-related string resources.
 */
package com.dalnoren.sdk.ui.responses

import com.dalnoren.sdk.ui.R

enum class ResponseKind {
    Comment,
    Reply;

    /**
     * Only a Comment can be replied to; a Reply returns false.
     */
    val canReply: Boolean
        get() = when(this) {
            ResponseKind.Comment -> true
            ResponseKind.Reply -> false
        }

    /**
     * Both getters return R.string resource IDs, not text, so callers must resolve them to
     * strings.
     */
    val deleteMenuText: Int
        get() = when(this) {
            ResponseKind.Comment ->  R.string.comment_delete_button
            ResponseKind.Reply ->  R.string.reply_delete_button
        }

    val deleteConfirmationTitle: Int
        get() = when(this) {
            ResponseKind.Comment ->  R.string.comment_delete_confirmation_title
            ResponseKind.Reply ->  R.string.reply_delete_confirmation_title
        }
}
