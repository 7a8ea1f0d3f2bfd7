/*
 * Supplies the delete action of a reply's menu: it asks the repository to delete the reply and
 * emits ReplyDeleted only when the deletion succeeds.
 */
package com.dalnoren.sdk.ui.comments.replies.menu

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The menu of [reply]; a deleted reply is told to the host as ReplyDeleted. */
internal class ReplyMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val replyRepository: ReplyRepository,
    reply: Comment.Reply,
) : OctopusItemMenuSheetViewModel<Comment.Reply>(commonParameters, reply) {
    /**
     * The repository's result is returned as it is, so the base menu view model handles success
     * and failure itself.
     */
    override suspend fun deleteItem(item: Comment.Reply): OctopusResult<*, *> = replyRepository.deleteReply(item.id).also {
        // The event carries both the reply id and its parent comment id; RepliesListViewModel
        // removes the reply by its id alone.
        if (it is OctopusResult.Success) eventRepository.emitEvent(OctopusEvent.ReplyDeleted(item.id, item.parentId))
    }
}
