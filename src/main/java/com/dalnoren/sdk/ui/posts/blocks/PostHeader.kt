/*
 * Builds a post card's header row from plain values: an avatar, a center column with the author
 * line over an optional group name, and a trailing menu button or spacer. Tap handling comes only
 * from the three nullable callbacks, each turned into a clickable modifier when set.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusGamificationIcon
import com.dalnoren.sdk.ui.semiBold

/**
 * The top of a post card: the author's picture and name with their badge or level, the date, the
 * group the post is in and the more-actions button. A null callback leaves its part untappable,
 * and without more actions the button is not shown.
 */
@Composable
internal fun PostHeader(
    author: Author?,
    authorName: String,
    creationDate: String,
    gamificationLevel: CommunityConfig.Gamification.Level?,
    groupName: String?,
    onProfileClick: (() -> Unit)?,
    onGroupNameClick: (() -> Unit)?,
    onMoreActionsClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Built once and reused on the avatar and on the name, so both open the profile. With no
    // callback it is the empty Modifier, and neither reacts to taps.
    val profileModifier = onProfileClick?.let { Modifier.clickable(role = Role.Button, onClick = it) } ?: Modifier
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Size comes before clip, so the circle is cut from the 40 dp square.
        val avatarModifier = profileModifier.size(40.dp).clip(CircleShape)
        val picture = author?.picture
        // An author with no picture, or no author at all, falls back to the theme's default
        // avatar.
        if (picture != null) {
            // The gray200 background is drawn under the remote picture and fills the circle
            // wherever the image leaves it uncovered.
            AsyncImage(
                model = picture.data,
                contentDescription = null,
                modifier = avatarModifier.background(OctopusTheme.colorScheme.gray200),
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(
                painter = OctopusTheme.icons.profile.defaultAvatar(),
                contentDescription = null,
                modifier = avatarModifier,
            )
        }
        // Weight 1 hands this column all the width that the avatar and the trailing button leave.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a short name take only its own width, so the badge
                // and date follow it. A long name is capped and ellipsized instead of pushing them
                // out.
                Text(
                    text = authorName,
                    modifier = profileModifier.weight(1f, fill = false),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2.semiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // As on responses, an admin's badge replaces the level.
                if (author?.tags?.contains(Profile.Tag.ADMIN) == true) {
                    // Reached only when the author's tags include ADMIN. A null author or null
                    // tags make that test false.
                    Spacer(modifier = Modifier.width(4.dp))
                    OctopusAdminBadge()
                } else if (gamificationLevel != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    OctopusGamificationIcon(level = gamificationLevel, modifier = Modifier.size(19.dp))
                }
                Spacer(modifier = Modifier.width(4.dp))
                // A 2 dp gray900 dot between two 4 dp gaps separates the name part from the date.
                Box(
                    modifier = Modifier
                        .size(2.dp)
                        .background(OctopusTheme.colorScheme.gray900, CircleShape),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Unweighted children are measured first, so the date keeps its full width and the
                // name shrinks instead.
                Text(
                    text = creationDate,
                    color = OctopusTheme.colorScheme.gray500,
                    style = OctopusTheme.typography.caption1,
                    maxLines = 1,
                )
            }
            // A null group name adds no second line, and the column then holds only the author
            // line.
            if (groupName != null) {
                Text(
                    text = groupName,
                    modifier = onGroupNameClick?.let { Modifier.clickable(role = Role.Button, onClick = it) } ?: Modifier,
                    color = OctopusTheme.colorScheme.gray700,
                    style = OctopusTheme.typography.caption1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (onMoreActionsClick != null) {
            PostMoreMenuButton(onClick = onMoreActionsClick)
        } else {
            // The row has no end padding, so this 12 dp spacer keeps a gap at the end when the
            // menu button is absent.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
