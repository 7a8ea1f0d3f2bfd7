package com.dalnoren.sdk.ui.profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusGamificationIcon

/**
 * The profile's level: its disc and its name. Tapping it opens the sheet that explains the
 * levels. A profile without a known level shows nothing.
 */
@Composable
internal fun ProfileGamification(
    profile: Profile,
    gamificationConfig: CommunityConfig.Gamification,
    onShowGamificationSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val level = gamificationConfig.getGamificationLevel(profile) ?: return
    Row(
        modifier = modifier.clickable(role = Role.Button, onClick = onShowGamificationSheet),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OctopusGamificationIcon(level = level, modifier = Modifier.size(20.dp))
        Text(text = level.name, color = OctopusTheme.colorScheme.gray700, style = OctopusTheme.typography.caption1)
    }
}
