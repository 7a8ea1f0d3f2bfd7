/*
 * Turns messages sent by screens and events from the SDK repository into one stream of snackbar
 * events for the UI. Screens push Error, Success or Info events through emitEvent into a shared
 * flow. Gamification point gains from the event repository become Gamification events that carry a
 * localized toast text. The events getter merges both sources each time it is read, so every read
 * gives a new merged flow over the same shared flow.
 */
package com.dalnoren.sdk.ui.events

import androidx.compose.runtime.Stable
import com.dalnoren.sdk.domain.model.Gamification.Action
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

internal class OctopusSnackbarEvents(
    private val eventRepository: EventRepository,
    private val sessionRepository: SessionRepository,
) {

    /**
     * Only Gamification events set clickable to true; the other subclasses keep the default of
     * false.
     */
    sealed class Event(
        val clickable: Boolean = false,
    ) {
        @Stable
        abstract val message: UiText

        @Stable
        data class Error(
            override val message: UiText,
            val onRetry: (() -> Unit)? = null,
            val isNoNetwork: Boolean = false,
        ) : Event()

        @Stable
        data class Success(
            override val message: UiText,
        ) : Event()

        @Stable
        data class Info(
            override val message: UiText,
        ) : Event()

        @Stable
        data class Gamification(
            val toast: com.dalnoren.sdk.domain.model.Gamification.Toast,
        ) : Event(clickable = true) {
            /**
             * Resolved once when the event is built. Comment and reply share one string, and the
             * toast's short points text is the only format argument.
             */
            override val message: UiText.StringResource = run {
                val toastRes = when (toast.action) {
                    Action.POST -> R.string.gamification_toast_post
                    Action.COMMENT,
                    Action.REPLY,
                    -> R.string.gamification_toast_comment
                    Action.POST_COMMENTED -> R.string.gamification_toast_post_commented
                    Action.REACTION -> R.string.gamification_toast_reaction
                    Action.VOTE -> R.string.gamification_toast_vote
                    Action.PROFILE_COMPLETED -> R.string.gamification_toast_profile_completed
                    Action.DAILY_SESSION -> R.string.gamification_toast_daily_session
                }
                UiText.StringResource(
                    toastRes,
                    listOf(toast.points.shortText),
                )
            }
        }
    }

    /**
     * This flow has no replay and no buffer. Emitting suspends until every current collector takes
     * the event, and an event emitted while nothing collects is lost.
     */
    private val screenEvents = MutableSharedFlow<Event>()

    val events: Flow<Event>
        get() = merge(
            screenEvents.asSharedFlow(),
            eventRepository.eventsFlow.mapNotNull { sdkEvent ->
                // Only SDK events that have a snackbar counterpart are kept
                when (sdkEvent) {
                    is SDKEvent.GamificationPointsGained -> Event.Gamification(toast = sdkEvent.toast)
                    // The use cases report points as the host's OctopusEvent.
                    is OctopusEvent.GamificationPointsGained -> Event.Gamification(toast = sdkEvent.toast)
                    else -> null
                }
            },
        )

    suspend fun emitEvent(event: Event) {
        screenEvents.emit(event)
    }

}
