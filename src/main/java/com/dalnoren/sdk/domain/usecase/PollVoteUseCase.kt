/*
 * Records a vote on a poll post and pairs the resulting post with the VOTE gamification toast from
 * the community config. A success emits a PollVote event, plus a GamificationPointsGained event
 * when a toast exists. A failure is passed through unchanged and emits no events.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

/**
 * Vote on a poll post.
 */
internal class PollVoteUseCase(
    val postRepository: PostRepository,
    val translationRepository: TranslationRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository,
) {

    suspend operator fun invoke(post: Post, answer: Post.Poll.Answer): OctopusResult<Pair<Post, Gamification.Toast?>, PollVoteError> {
        // Tells the repository whether the post is currently shown translated, so it knows which
        // content to use for the post it returns.
        val shouldUseTranslatedContent = translationRepository.isTranslated(post.id)
        val postResult = postRepository.pollVote(post = post, answer = answer, shouldUseTranslatedContent = shouldUseTranslatedContent)

        // Attach the gamification toast to the voted post on success
        val result: OctopusResult<Pair<Post, Gamification.Toast?>, PollVoteError> = when (postResult) {
            is OctopusResult.Success -> OctopusResult.Success(
                postResult.data to configRepository.getGamificationToast(Gamification.Action.VOTE)
            )
            is OctopusResult.Failure -> postResult
        }

        // The toast is looked up while the result is built, before any event is emitted, so both
        // events come from the same result.
        if (result is OctopusResult.Success) {
            val (votedPost, toast) = result.data
            eventRepository.emitEvent(OctopusEvent.PollVote(votedPost.id, answerId = answer.id))
            // With no toast configured for VOTE, only the PollVote event is sent.
            toast?.let {
                eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(toast))
            }
        }
        return result
    }
}
