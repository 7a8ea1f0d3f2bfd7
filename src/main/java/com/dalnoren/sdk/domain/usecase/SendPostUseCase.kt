/*
 * Sends a draft post through the post repository and, on success, pairs the created post with the
 * gamification toast set up for posting. After the result is built, it emits a post-created event
 * and then, only if a toast exists, a points-gained event. Callers get the same result whether or
 * not any toast is configured. Only the caller's result value comes back; the events are side
 * effects on the event repository.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.BridgeShareTokenProviderHolder
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository

internal class SendPostUseCase(
    val postRepository: PostRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository,
    val bridgeShareTokenProviderHolder: BridgeShareTokenProviderHolder,
) {

    /**
     * The toast is null when the config repository has no toast for the POST action, and the
     * caller then shows nothing.
     */
    data class Result(
        val post: Post,
        val gamificationToast: Gamification.Toast?
    )

    @Suppress("ReturnCount")
    suspend operator fun invoke(
        draftItem: Post.Draft,
        creationSource: CreationSource = CreationSource.USER
    ): OctopusResult<Result, PostCreationError> {
        /**
         * A failed send is passed back unchanged, so no toast lookup and no events happen in that
         * case.
         */
        // A provider is set while a post shared from the host is written; it signs the post.
        return when (val result = postRepository.sendPost(draftItem, creationSource, bridgeShareTokenProviderHolder.tokenProvider)) {
            is OctopusResult.Failure -> result
            is OctopusResult.Success -> {
                val createdPost = result.data
                // The toast lookup runs only after the server has accepted the post, so a rejected
                // post never shows a toast.
                val gamificationToast = configRepository.getGamificationToast(Gamification.Action.POST)
                OctopusResult.Success(
                    Result(
                        post = createdPost,
                        gamificationToast = gamificationToast
                    )
                ).also { out ->
                    val (outPost, outToast) = out.data
                    // The id, parent id and text length come from the post the server returned,
                    // but the content kinds come from the draft, because the created post is not
                    // checked for media or polls.
                    eventRepository.emitEvent(
                        OctopusEvent.PostCreated(
                            postId = outPost.id,
                            content = draftItem.eventContent(),
                            parentId = outPost.parentId,
                            textLength = outPost.textLength
                        )
                    )
                    // The points event follows the creation event and is only sent when there is a
                    // toast to report.
                    if (outToast != null) {
                        eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(outToast))
                    }
                }
            }
        }
    }
}

/**
 * Builds the set of content kinds from the draft. For example, a draft with blank text, one media
 * item and no poll gives {IMAGE}, and a draft with none of the three gives an empty set.
 */
private fun Post.Draft.eventContent(): Set<OctopusEvent.PostCreated.Content> =
    buildSet {
        if (text.isNotBlank()) add(OctopusEvent.PostCreated.Content.TEXT)
        if (media != null) add(OctopusEvent.PostCreated.Content.IMAGE)
        if (poll != null) add(OctopusEvent.PostCreated.Content.POLL)
    }
