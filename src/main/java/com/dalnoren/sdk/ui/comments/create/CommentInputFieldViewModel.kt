package com.dalnoren.sdk.ui.comments.create

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputFieldViewModel
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The server refuses longer texts; the field says so before sending.
 */
internal const val RESPONSE_MAX_TEXT_LENGTH = 3000

/**
 * The comment being written under [post]. A sent comment is told to the host as CommentCreated.
 */
internal class CommentInputFieldViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    commentRepository: CommentRepository,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    post: Post,
) : OctopusItemInputFieldViewModel<Comment, Comment.Draft>(
    commonParameters,
    OctopusViewModel.UserAction.Comment,
    Comment.Draft(parentPost = post),
    { draft ->
        commentRepository.sendComment(draft).also { result ->
            if (result is OctopusResult.Success) {
                commonParameters.eventRepository.emitEvent(OctopusEvent.CommentCreated(result.data))
            }
        }
    },
) {
    override fun updateText(text: String) {
        // A comment may be a picture alone, so an empty text is no error.
        _state.update {
            it.copy(
                item = it.item.copy(text = text),
                textError = validateText(text, mandatory = false, maxLength = RESPONSE_MAX_TEXT_LENGTH),
            )
        }
    }

    override fun updateImage(context: Context, localUri: Uri?) {
        viewModelScope.launch {
            // A null URI removes the picture and its error.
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
