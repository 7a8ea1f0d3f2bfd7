/*
 * Draws a confirm dialog with a confirm button in the alert colour and a cancel button in gray.
 * The caller owns loading and error. While loading, the confirm button shows a spinner; an error
 * appears under the message, and tapping confirm again retries.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Asks the user to confirm an action. While [loading], the confirm button shows a spinner and
 * takes no tap; an [error] shows under the text.
 */
@Composable
internal fun OctopusConfirmAlertDialog(
    text: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
    error: String? = null,
    loading: Boolean = false,
) {
    OctopusLocaleWrapper {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm, enabled = !loading) {
                    if (loading) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Text(confirmText, color = OctopusTheme.colorScheme.alert)
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(cancelText, color = OctopusTheme.colorScheme.gray900)
                }
            },
            title = title?.let { { Text(it) } },
            text = {
                Column {
                    Text(text)
                    // The error goes below the message rather than replacing it, so the user still
                    // sees what was asked.
                    if (error != null) Text(error, color = OctopusTheme.colorScheme.alert)
                }
            },
            containerColor = OctopusTheme.colorScheme.background,
            titleContentColor = OctopusTheme.colorScheme.gray900,
            textContentColor = OctopusTheme.colorScheme.gray900,
        )
    }
}
