/*
 * Builds the community settings screen. SettingsScreen takes a SettingsViewModel from Koin and
 * wraps everything in OctopusContent. It hands OctopusScaffold a localized title and a back action
 * that pops the navigation back stack. The scaffold's inner padding goes to SettingsContent, which
 * shows a text label inside OctopusScreenContent. A preview renders the whole screen in
 * OctopusTheme.
 */
package com.dalnoren.sdk.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SettingsScreen(navController: NavHostController, modifier: Modifier = Modifier) {
    OctopusContent {
        val viewModel: SettingsViewModel = koinViewModel()
        val title = stringResource(R.string.settings_community_title)
        // Keyed on navController, remember keeps the same lambda across recompositions until the
        // controller changes, so the scaffold gets a stable callback.
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        OctopusScaffold(
            viewModel = viewModel,
            title = title,
            onBack = onBack,
            modifier = modifier,
        ) { innerPadding ->
            SettingsContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }
    }
}

@Composable
fun SettingsContent(navController: NavHostController, modifier: Modifier = Modifier) {
    // The caller's modifier already holds fillMaxSize and the scaffold padding, so content stays
    // clear of the top bar.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) {
        Text("Settings Screen")
    }
}

@Composable
@Preview
private fun SettingsScreenPreview() {
    OctopusTheme {
        // The preview makes its own controller with rememberNavController.
        SettingsScreen(navController = rememberNavController())
    }
}
