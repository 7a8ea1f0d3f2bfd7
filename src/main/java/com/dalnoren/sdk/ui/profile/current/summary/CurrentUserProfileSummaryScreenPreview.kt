/*
 * Shows the current-user summary screen in the Compose design preview.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

@Preview
@Composable
private fun CurrentUserProfileSummaryScreenPreview() {
    // The preview creates its own navigation controller with rememberNavController.
    CurrentUserProfileSummaryScreen(
        navController = rememberNavController(),
    )
}
