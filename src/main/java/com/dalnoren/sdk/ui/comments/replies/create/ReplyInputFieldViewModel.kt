/*
 * Keeps a reply draft in the shared input field state and checks text and picture as each changes,
 * using the same text limit as comments. Sending hands the draft to SendReplyUseCase.
 */
package com.dalnoren.sdk.ui.comments.replies.create

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputFieldViewModel
import com.dalnoren.sdk.ui.comments.create.RESPONSE_MAX_TEXT_LENGTH
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The reply being written to [comment]; the use case sends it and tells the host.
 */
internal class ReplyInputFieldViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    sendReplyUseCase: SendReplyUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    comment: Comment,
) : OctopusItemInputFieldViewModel<Comment.Reply, Comment.Reply.Draft>(
    commonParameters,
    OctopusViewModel.UserAction.Reply,
    Comment.Reply.Draft(parentId = comment.id),
    { draft -> sendReplyUseCase(draft) },
) {
    // Uses the comments' limit of 3000 characters; with mandatory false, a reply holding only a
    // picture passes the text check.
    override fun updateText(text: String) {
        // update applies the change to the latest state, so the text and its error always change
        // together.
        _state.update {
            it.copy(
                item = it.item.copy(text = text),
                textError = validateText(text, mandatory = false, maxLength = RESPONSE_MAX_TEXT_LENGTH),
            )
        }
    }

    // The picture is set from a coroutine in viewModelScope, so the state changes after this call
    // has returned.
    override fun updateImage(context: Context, localUri: Uri?) {
        viewModelScope.launch {
            // A null URI gives null media, which also clears mediaError; an image whose dimensions
            // are null gets no mediaError either.
            val media = localUri?.let { Media.Image(context, it) }
            _state.update {
                it.copy(
                    item = it.item.copy(media = media),
                    mediaError = media?.dimensions?.let { size -> validateImage(size) },
                )
            }
        }
    }
}
