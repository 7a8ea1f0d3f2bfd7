package com.dalnoren.sdk.ui.consent

import androidx.annotation.StringRes
import com.dalnoren.sdk.ui.R

/**
 * Action de contribution qui déclenche la modale de consentement CGU.
 * Chaque type a son propre bouton et sa case métier ("publication"/"commentaire"/"réponse").
 */
enum class ConsentContribution(
    @StringRes val buttonRes: Int,
    @StringRes val privacyAckRes: Int,
) {
    /**
     * Each entry pairs the confirm button label with the privacy acknowledgement text for that
     * contribution type.
     */
    POST(R.string.consent_button_post, R.string.consent_ack_privacy_post),
    COMMENT(R.string.consent_button_comment, R.string.consent_ack_privacy_comment),
    REPLY(R.string.consent_button_reply, R.string.consent_ack_privacy_reply),
}
