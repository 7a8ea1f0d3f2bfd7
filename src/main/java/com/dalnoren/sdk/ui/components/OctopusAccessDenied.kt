/*
 * Fills its space with a centered message and, only when button text is given, an outlined button
 * that calls onButtonClick. The caller's modifier applies to the outer box, while the inner column
 * is centered within it despite the box's TopStart alignment.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

@Composable
fun OctopusAccessDenied(
    text: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // align(Center) overrides the box's TopStart default, 60dp side padding narrows the
        // message column, and its children sit 16dp apart.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = OctopusTheme.colorScheme.gray900,
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.body1.medium,
            )

            // With a null buttonText no button is drawn, so the default no-op onButtonClick is
            // never called.
            if (buttonText != null) {
                OctopusMediumOutlinedButton(
                    text = buttonText,
                    onClick = onButtonClick,
                )
            }
        }
    }
}
