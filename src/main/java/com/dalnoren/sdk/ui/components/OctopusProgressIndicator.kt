/*
 * A themed wrapper around Material's circular progress indicator with a fixed size and stroke.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/** The SDK's spinner, in the theme's primary colour. */
@Composable
fun OctopusProgressIndicator(modifier: Modifier = Modifier) {
    // A size set in the caller's modifier comes earlier in the chain and takes precedence over the
    // 32 dp.
    CircularProgressIndicator(
        modifier = modifier.size(32.dp),
        color = OctopusTheme.colorScheme.primary,
        strokeWidth = 3.dp,
    )
}
