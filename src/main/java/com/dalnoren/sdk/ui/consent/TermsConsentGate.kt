package com.dalnoren.sdk.ui.consent

import com.dalnoren.sdk.domain.model.CommunityConfig

/**
 * Décide si la modale de consentement CGU doit être présentée avant une contribution.
 *
 * La modale ne s'affiche qu'en mode d'acceptation explicite, tant que
 * [hasAcceptedCgu] n'est pas positionné et que le consentement n'a pas été
 * donné pendant la session en cours.
 *
 * Fonction pure (pas d'état Compose ni d'accès persistance) → testable en isolation.
 */
fun shouldPresentConsentSheet(
    mode: CommunityConfig.TermsAcceptanceMode,
    hasAcceptedCgu: Boolean,
    consentGivenThisSession: Boolean,
): Boolean = mode.isExplicit && !hasAcceptedCgu && !consentGivenThisSession
