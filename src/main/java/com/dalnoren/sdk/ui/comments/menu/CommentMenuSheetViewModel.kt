/*
 * Supplies the delete action of a comment's menu: it asks the repository to delete the comment and
 * emits CommentDeleted only when the deletion succeeds.
 */
package com.dalnoren.sdk.ui.comments.menu

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The menu of [comment]; a deleted comment is told to the host as CommentDeleted. */
internal class CommentMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val commentRepository: CommentRepository,
    comment: Comment,
) : OctopusItemMenuSheetViewModel<Comment>(commonParameters, comment) {
    /**
     * The repository's result is returned as it is, so the base menu view model handles success
     * and failure itself.
     */
    override suspend fun deleteItem(item: Comment): OctopusResult<*, *> = commentRepository.deleteComment(item.id).also {
        // A failed deletion emits nothing, and the comments list keeps the comment; on this event
        // CommentsListViewModel drops the id from its list.
        if (it is OctopusResult.Success) eventRepository.emitEvent(OctopusEvent.CommentDeleted(item.id))
    }
}
