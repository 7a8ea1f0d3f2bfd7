/*
 * Lists the analytics events the SDK records. Every event except the login, app-entry and custom
 * events carries an app session id and an Octopus session id. The remaining fields describe what
 * happened, such as a post id or whether opening something succeeded.
 */
package com.dalnoren.sdk.domain.model

/**
 * Analytics events. Most carry the ids of the app and Octopus sessions they happened in, empty
 * when there was none.
 */
sealed interface TrackerEvent {

    /**
     * This records a sign-in step that the community started, described by its action value.
     */
    data class OctopusDrivenLogin(val action: OctopusDrivenLoginAction) : TrackerEvent

    /**
     * This carries the whole app session, not only its id.
     */
    data class EnteringApp(val session: Sessions.Session.App) : TrackerEvent

    /**
     * An event the host app names and describes itself.
     */
    data class Custom(
        val name: String,
        val properties: Map<String, String> = emptyMap(),
    ) : TrackerEvent

    /**
     * This records that the host app opened its own object inside the community.
     */
    data class ClientObjectOpened(
        val appSessionId: String,
        val octopusSessionId: String,
    ) : TrackerEvent

    data class ClientSetABTest(
        val appSessionId: String,
        val octopusSessionId: String,
        val hasAccessToCommunity: Boolean,
    ) : TrackerEvent

    /**
     * success records whether the post could actually be shown.
     */
    data class PostOpened(
        val appSessionId: String,
        val octopusSessionId: String,
        val success: Boolean,
        val origin: Origin,
    ) : TrackerEvent {
        /**
         * SDK means the post was opened from community screens, and CLIENT_APP means the host app
         * asked for it.
         */
        enum class Origin {
            SDK,
            CLIENT_APP,
        }
    }

    /**
     * translationDisplayed is the state after the click.
     */
    data class TranslationButtonClicked(
        val appSessionId: String,
        val octopusSessionId: String,
        val translationDisplayed: Boolean,
    ) : TrackerEvent

    data class CtaButtonClicked(
        val appSessionId: String,
        val octopusSessionId: String,
        val postId: String,
    ) : TrackerEvent

    /**
     * This records a click on a group's call-to-action.
     */
    data class TopicCtaButtonClicked(
        val appSessionId: String,
        val octopusSessionId: String,
        val topicId: String,
    ) : TrackerEvent
}
