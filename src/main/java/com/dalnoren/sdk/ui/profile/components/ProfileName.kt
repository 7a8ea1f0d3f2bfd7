package com.dalnoren.sdk.ui.profile.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme

@Composable
internal fun ProfileName(profile: Profile) {
    Text(
        text = profile.nickname,
        color = OctopusTheme.colorScheme.gray900,
        style = OctopusTheme.typography.h4,
    )
}
