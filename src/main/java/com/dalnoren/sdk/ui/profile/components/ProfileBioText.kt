package com.dalnoren.sdk.ui.profile.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.ui.components.OctopusExpandableText

/** A bio, cut after a few lines with "read more" when it is long. */
@Composable
internal fun ProfileBioText(bio: String) {
    OctopusExpandableText(text = bio)
}
