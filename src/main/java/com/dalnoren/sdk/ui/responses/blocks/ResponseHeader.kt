/*
 * Draws the header row above a response: the author's name, which calls onProfileClick when
 * tapped, then an admin badge or a gamification level icon, a small dot and the relative date,
 * with an optional more-menu button at the end. The outer row gives the inner row all the width
 * that the button does not use, so the name is the part that shrinks and ellipsizes first. The two
 * previews show a plain author and an admin who also has a level but no menu callback.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusGamificationIcon

/**
 * authorTags chooses between the badge and the level icon, so level only matters when ADMIN is
 * absent. A null onMoreClick removes the menu button entirely.
 */
@Composable
fun ResponseHeader(
    authorName: String,
    authorTags: List<Profile.Tag>,
    level: CommunityConfig.Gamification.Level?,
    relativeDate: String,
    onProfileClick: () -> Unit,
    onMoreClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes this row fill the space left beside the menu button. Its fixed 37dp
        // height, minus 10dp top and 4dp bottom padding, leaves 23dp in which the name, icon, dot
        // and date are vertically centred.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(37.dp)
                .padding(top = 10.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the name shrink but never stretch. A long name is cut
            // to one line with an ellipsis so the badge, dot and date stay visible, and a short
            // name keeps the date right next to it.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .clickable(
                        role = Role.Button,
                        onClick = onProfileClick
                    ),
                text = authorName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OctopusTheme.typography.body2.semiBold.lineHeight150Trimmed,
                color = OctopusTheme.colorScheme.gray900,
            )
            // ADMIN wins over level, so an admin with a level shows only the badge. The 4dp gap is
            // added only on this branch, and the 19dp level icon sits directly after the name.
            if (authorTags.contains(Profile.Tag.ADMIN)) {
                Spacer(modifier = Modifier.width(4.dp))
                OctopusAdminBadge()
            } else if (level != null) {
                OctopusGamificationIcon(
                    level = level,
                    modifier = Modifier.size(19.dp)
                )
            }
            // The 2dp round dot between two 4dp gaps separates the name and icon from the date.
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .size(2.dp)
                    .background(color = OctopusTheme.colorScheme.gray900, shape = CircleShape)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = relativeDate,
                color = OctopusTheme.colorScheme.gray500,
                style = OctopusTheme.typography.caption1
            )
        }
        // With a null callback the outer row has a single child, so spacedBy adds no gap and the
        // inner row takes the full width.
        if (onMoreClick != null) {
            ResponseMoreMenuButton(onMoreClick = onMoreClick)
        }
    }
}

@PreviewFontScale
@Preview
@Composable
private fun ResponseHeaderPreview() {
    OctopusTheme {
        ResponseHeader(
            modifier = Modifier.width(300.dp),
            authorName = "John Doe",
            authorTags = emptyList(),
            level = null,
            relativeDate = "2h",
            onProfileClick = {},
            onMoreClick = {}
        )
    }
}

/**
 * Sets a level together with the ADMIN tag, so it renders the badge and not the level icon, with
 * no menu button.
 */
@PreviewFontScale
@Preview
@Composable
private fun ResponseHeaderAdminPreview() {
    OctopusTheme {
        ResponseHeader(
            modifier = Modifier.width(300.dp),
            authorName = "John Doe",
            authorTags = listOf(Profile.Tag.ADMIN),
            level = CommunityConfig.Gamification.Level(
                index = 3,
                name = "Level 3",
                nextLevelPoints = null,
                colors = null,
            ),
            relativeDate = "2h",
            onProfileClick = {},
            onMoreClick = null
        )
    }
}
