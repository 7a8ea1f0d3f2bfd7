/*
 * Builds the profile settings screen in Compose. ProfileSettingsScreen wraps everything in
 * OctopusContent, gets a ProfileSettingsViewModel from Koin and gives it to OctopusScaffold along
 * with a title and a back action that calls navigateUp. ProfileSettingsContent then hands
 * navigation to OctopusScreenContent.
 */
package com.dalnoren.sdk.ui.settings.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ProfileSettingsScreen(navController: NavHostController, modifier: Modifier = Modifier) {
    OctopusContent {
        val viewModel = koinViewModel<ProfileSettingsViewModel>()
        // The scaffold's innerPadding is applied after fillMaxSize, so the content fills the area
        // the scaffold leaves for it.
        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.settings_profile),
            onBack = { navController.navigateUp() },
            modifier = modifier,
        ) { innerPadding ->
            ProfileSettingsContent(navController = navController, modifier = Modifier.fillMaxSize().padding(innerPadding))
        }
    }
}

@Composable
fun ProfileSettingsContent(navController: NavHostController, modifier: Modifier = Modifier) {
    // The lambda's argument comes from OctopusScreenContent and is passed unchanged to
    // ProfileSettingsScreenContent.
    OctopusScreenContent(navController = navController, modifier = modifier) { ProfileSettingsScreenContent(it) }
}

@Preview
@Composable
private fun ProfileSettingsScreenPreview() {
    OctopusTheme { }
}
