/*
 * Draws one clickable notification row: an 8 dp dot, the notification text and its relative age.
 * The dot is filled with the primary color while unread and is transparent once read. A keyed
 * effect reports the row as shown on its first composition and again whenever the notification's
 * id or read state changes.
 */
package com.dalnoren.sdk.ui.notifications.components

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * One notification: its text and age, a dot while unread. [onShown] runs once the row is on
 * screen, so an unread notification can be marked read.
 */
@Composable
internal fun NotificationItem(
    notification: Notification,
    onClick: () -> Unit,
    onShown: () -> Unit,
) {
    // Keyed on id and isRead. Recomposing with the same keys does not rerun onShown, but a change
    // from unread to read reruns it once, as does the row being reused for another notification.
    LaunchedEffect(notification.id, notification.isRead) { onShown() }
    // The click area covers the whole padded row, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A read notification keeps a transparent 8 dp dot, so the text lines up in read and
        // unread rows.
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(if (notification.isRead) Color.Transparent else OctopusTheme.colorScheme.primary, CircleShape),
        )
        // weight(1f) gives the text all the width left after the dot and the 12 dp gap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = notification.text,
                style = OctopusTheme.typography.body2,
                color = OctopusTheme.colorScheme.gray900,
            )
            // The age is computed against the current time when composed, for example "5 minutes
            // ago", and it does not advance until the row recomposes.
            Text(
                text = DateUtils.getRelativeTimeSpanString(notification.creationDate.time).toString(),
                style = OctopusTheme.typography.caption2,
                color = OctopusTheme.colorScheme.gray500,
            )
        }
    }
}
