/*
 * Shows the edit-profile screen inside OctopusTheme in the Compose preview pane, passing a nav
 * controller created by rememberNavController.
 */
package com.dalnoren.sdk.ui.profile.current.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Preview of the Edit Profile screen.
 */
@Preview
@Composable
private fun CurrentUserProfileEditScreenPreview() {
    OctopusTheme {
        CurrentUserProfileEditScreen(
            rememberNavController()
        )
    }
}
