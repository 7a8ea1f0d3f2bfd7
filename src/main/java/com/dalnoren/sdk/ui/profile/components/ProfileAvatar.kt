/*
 * Draws a circular avatar: the profile's picture, loaded asynchronously, when there is one, and
 * otherwise a coloured disc with the nickname's initials. Both use one shared modifier for size,
 * clipping and the optional click. A null profile still draws, through the no-picture branch. An
 * optional edit button is stacked in the bottom-end corner with its own click handler, separate
 * from the disc's click.
 */
package com.dalnoren.sdk.ui.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.utils.toInitials
import com.dalnoren.sdk.ui.utils.toUserColor

/**
 * A profile's picture in a disc, or its initial on a colour drawn from its id. With
 * [avatarButtonIcon], a small button sits on the lower edge, e.g. to change the picture.
 */
@Composable
internal fun ProfileAvatar(
    profile: Profile?,
    modifier: Modifier = Modifier,
    avatarButtonIcon: Painter? = null,
    onAvatarClick: (() -> Unit)? = null,
    onAvatarButtonClick: () -> Unit = {},
) {
    Box(modifier = modifier) {
        // Clipping comes before clickable, so the press indication stays inside the circle.
        // Without onAvatarClick the disc gets no click handling or click semantics at all.
        val discModifier = Modifier
            .fillMaxSize()
            .clip(CircleShape)
            .then(if (onAvatarClick != null) Modifier.clickable(role = Role.Image, onClick = onAvatarClick) else Modifier)
        val picture = profile?.picture
        if (picture != null) {
            // The gray background shows through while the image loads or where it is transparent.
            // Crop fills the circle without stretching the picture.
            AsyncImage(
                model = picture.data,
                contentDescription = stringResource(R.string.accessibility_profile_picture),
                modifier = discModifier.background(OctopusTheme.colorScheme.gray200),
                contentScale = ContentScale.Crop,
            )
        } else {
            // This fallback disc is drawn whenever the profile is null or has no picture.
            Box(
                modifier = discModifier.background(profile?.userId.orEmpty().toUserColor()),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = profile?.nickname.orEmpty().toInitials(),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.title1,
                )
            }
        }
        // Box stacks its children in order, so this button is drawn on top of the disc.
        if (avatarButtonIcon != null) {
            // The modifier order matters here. Background and border follow the circular clip, the
            // click area covers the whole 28dp button, and the padding placed after clickable
            // shrinks only the drawn icon, not the touch target.
            Icon(
                painter = avatarButtonIcon,
                contentDescription = stringResource(R.string.accessibility_profile_picture_edit),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(OctopusTheme.colorScheme.background)
                    .border(1.dp, OctopusTheme.colorScheme.gray300, CircleShape)
                    .clickable(role = Role.Button, onClick = onAvatarButtonClick)
                    .padding(5.dp),
                tint = OctopusTheme.colorScheme.gray900,
            )
        }
    }
}
