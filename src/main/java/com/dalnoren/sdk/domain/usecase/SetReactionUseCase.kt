/*
 * Routes a reaction change to the repository that matches the item's kind. On success it tells the
 * rest of the SDK through EventRepository: first a ReactionModified event, then a points event
 * when the change is a first reaction and the config gives a gamification toast.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.SetReactionError

internal class SetReactionUseCase(
    val postRepository: PostRepository,
    val commentRepository: CommentRepository,
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository,
) {

    /**
     * Sets the user's reaction on the item, or removes it for a null kind. A failure is returned
     * unchanged and emits no events.
     */
    suspend operator fun invoke(
        item: OctopusItem,
        kind: OctopusItem.Reaction.Kind?,
    ): OctopusResult<Unit, SetReactionError> {
        // The when has no else branch, so it must cover every OctopusItem subtype; a new subtype
        // needs a branch here.
        val result = when (item) {
            is Post -> postRepository.setReaction(item, kind)
            is Comment -> commentRepository.setReaction(item, kind)
            is Comment.Reply -> replyRepository.setReaction(item, kind)
        }
        if (result is OctopusResult.Success) {
            // Emitted before any points event, so listeners learn of the reaction change first.
            eventRepository.emitEvent(OctopusEvent.ReactionModified(item.id, kind))
            // Points come with a first reaction only, not with changing or removing one.
            if (kind != null && item.userReaction == null) {
                // item.userReaction is the reaction the item held before this call. A kind set on
                // an item with none earns the toast; changing one kind for another does not. No
                // event is sent when the config returns no toast.
                configRepository.getGamificationToast(Gamification.Action.REACTION)?.let { toast ->
                    eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(toast))
                }
            }
        }
        return result
    }
}
