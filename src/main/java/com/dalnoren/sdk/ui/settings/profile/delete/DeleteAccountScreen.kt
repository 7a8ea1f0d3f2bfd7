/*
 * The account deletion screen: an explanation, a delete button and a confirmation dialog, all
 * driven by DeleteAccountViewModel's state. The button only opens the dialog; confirming it calls
 * deleteAccount, and the state's isDeleting and error flags feed both the button and the dialog
 * until the call ends.
 */
package com.dalnoren.sdk.ui.settings.profile.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

/** Explains what deleting the account does, and deletes it after a confirmation. */
@Composable
internal fun DeleteAccountScreen(navController: NavHostController, modifier: Modifier = Modifier) {
    // The view model is resolved inside OctopusContent, so it is looked up within whatever that
    // wrapper provides.
    OctopusContent {
        // It is resolved from Koin for the surrounding view model store owner, so it outlives
        // recomposition and configuration changes.
        val viewModel = koinViewModel<DeleteAccountViewModel>()
        // State is collected only while the lifecycle is at least STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The view model is handed to the scaffold as well, so the scaffold works from the same
        // instance as the screen.
        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.settings_profile_delete_account_title),
            modifier = modifier,
        ) { innerPadding ->
            OctopusScreenContent(navController = navController, modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // The text and the button scroll together, so the explanation stays reachable on
                // small screens or with large fonts.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    Text(
                        text = stringResource(R.string.settings_profile_delete_account_main_text),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2,
                    )
                    // This does not delete anything; it opens the confirmation. It shows loading
                    // for as long as a deletion is running.
                    OctopusButton(
                        text = stringResource(R.string.settings_profile_delete_account_confirmation_delete),
                        onClick = { viewModel.showConfirmation(true) },
                        modifier = Modifier.fillMaxWidth(),
                        loading = state.isDeleting,
                    )
                }
                // The dialog is shown only while showConfirmation is set. A successful deletion
                // resets the state, which closes the dialog, while a failure keeps it open with
                // the error.
                if (state.showConfirmation) {
                    // Confirming starts the deletion, and dismissing resets the whole state, so a
                    // shown error is cleared along with it.
                    OctopusConfirmAlertDialog(
                        title = stringResource(R.string.settings_profile_delete_account_confirmation_title),
                        text = stringResource(R.string.settings_profile_delete_account_confirmation_message),
                        confirmText = stringResource(R.string.settings_profile_delete_account_confirmation_delete),
                        cancelText = stringResource(R.string.common_cancel),
                        onConfirm = viewModel::deleteAccount,
                        onDismiss = { viewModel.showConfirmation(false) },
                        error = state.error?.asString(),
                        loading = state.isDeleting,
                    )
                }
            }
        }
    }
}
