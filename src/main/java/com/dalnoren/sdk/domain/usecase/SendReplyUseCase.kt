/*
 * Sends a reply draft and, on success, pairs the created reply with the gamification toast set up
 * for replies. Before sending, it looks up whether the parent is shown translated and passes that
 * flag to the repository. A failure is returned unchanged, with no toast lookup and no events. On
 * success it emits a reply-created event and then, only when a toast exists, a points-gained
 * event.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

internal class SendReplyUseCase(
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val eventRepository: EventRepository
) {

    data class Result(
        val reply: Comment.Reply,
        val gamificationToast: Gamification.Toast?
    )

    suspend operator fun invoke(
        draftItem: Comment.Reply.Draft
    ): OctopusResult<Result, Comment.Reply.CreationError> {
        /**
         * The translation state is read by the draft's parent id at send time, so it reflects what
         * the user sees when they reply.
         */
        return when (val result = replyRepository.sendReply(draftItem, translationRepository.isTranslated(draftItem.parentId))) {
            is OctopusResult.Failure -> result
            is OctopusResult.Success -> {
                val createdReply = result.data
                // Looked up only after a successful send, so a failed reply never yields a toast.
                val gamificationToast = configRepository.getGamificationToast(Gamification.Action.REPLY)
                OctopusResult.Success(
                    Result(
                        reply = createdReply,
                        gamificationToast = gamificationToast
                    )
                ).also { out ->
                    val (outReply, outToast) = out.data
                    // The event carries the whole created reply rather than a summary of its
                    // content.
                    eventRepository.emitEvent(OctopusEvent.ReplyCreated(outReply))
                    if (outToast != null) {
                        eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(outToast))
                    }
                }
            }
        }
    }
}
