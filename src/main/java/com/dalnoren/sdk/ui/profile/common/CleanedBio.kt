package com.dalnoren.sdk.ui.profile.common

import com.dalnoren.sdk.domain.model.Profile

/** The bio without its surrounding blank space; null when nothing is left. */
internal val Profile.cleanedBio: String?
    get() = bio?.trim()?.takeIf { it.isNotEmpty() }
