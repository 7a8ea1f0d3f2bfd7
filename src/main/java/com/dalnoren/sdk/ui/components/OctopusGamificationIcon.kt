/*
 * Draws a level badge. It picks the light or dark colour pair by the system theme, parses the
 * colour strings with toColorInt, and falls back to the primary colours when the level or pair has
 * none.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.graphics.toColorInt
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold

/**
 * An author's gamification level as its number in a disc, in the level's colours for the current
 * theme; a level without colours uses the primary ones.
 */
@Composable
internal fun OctopusGamificationIcon(
    level: CommunityConfig.Gamification.Level,
    modifier: Modifier = Modifier,
) {
    // The theme follows the system setting. Each colour falls back on its own: a pair with a
    // background but no text colour uses onPrimary for the text.
    val colors = level.colors?.let { if (isSystemInDarkTheme()) it.dark else it.light }
    // Screen readers announce the level name, while the disc shows only the index; for example,
    // index 3 shows "3".
    val description = stringResource(R.string.accessibility_gamification_level, level.name)
    Box(
        modifier = modifier
            .background(colors?.background?.let { Color(it.toColorInt()) } ?: OctopusTheme.colorScheme.primary, CircleShape)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = level.index.toString(),
            color = colors?.text?.let { Color(it.toColorInt()) } ?: OctopusTheme.colorScheme.onPrimary,
            style = OctopusTheme.typography.caption2.semiBold,
        )
    }
}
