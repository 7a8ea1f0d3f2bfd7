/*
 * Models a response body as either published translatable text with an optional image, or a
 * moderated state carrying its reasons.
 */
package com.dalnoren.sdk.ui.responses

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.TranslatableText

sealed interface ResponseContent {

    data class Published(val text: TranslatableText, val image: Media.Image?) : ResponseContent

    data class Moderated(val reasons: List<Moderation.Reason>): ResponseContent
}
