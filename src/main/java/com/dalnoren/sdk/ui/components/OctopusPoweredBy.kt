/*
 * Reads the community config's poweredByOctopus choice and returns before drawing anything when
 * the config or that choice is null, or when it is Hidden. Otherwise it draws a centred row of a
 * caption and a logo, merged into one accessibility node.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * The footer naming who runs the community: the SDK's mark, the community's own logo, or nothing,
 * as the community config says. Nothing shows before the config is known.
 */
@Composable
internal fun OctopusPoweredBy(communityConfig: CommunityConfig?, modifier: Modifier = Modifier) {
    // The Elvis return leaves the composable with nothing composed.
    val poweredBy = communityConfig?.poweredByOctopus ?: return
    if (poweredBy is CommunityConfig.PoweredByOctopus.Hidden) return
    // Read before the Row because stringResource is composable, and the semantics lambda below is
    // not.
    val description = stringResource(R.string.accessibility_common_powered_by)
    // With mergeDescendants and a single description, accessibility services read the whole row as
    // one item. That is also why both logos pass a null description.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .semantics(mergeDescendants = true) { contentDescription = description },
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.common_powered_by), color = OctopusTheme.colorScheme.gray500, style = OctopusTheme.typography.caption2)
        // Custom picks the dark or light logo URL from the system theme and fixes only its height,
        // so its width follows the image. Every other non-Hidden choice shows the bundled logo at
        // 16 dp square.
        when (poweredBy) {
            is CommunityConfig.PoweredByOctopus.Custom -> AsyncImage(
                model = if (isSystemInDarkTheme()) poweredBy.darkLogoUrl else poweredBy.lightLogoUrl,
                contentDescription = null,
                modifier = Modifier.height(16.dp),
            )
            else -> Image(painterResource(R.drawable.ic_octopus_logo), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}
