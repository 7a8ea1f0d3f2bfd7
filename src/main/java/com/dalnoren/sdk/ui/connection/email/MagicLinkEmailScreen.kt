/*
 * Shows one of two steps, chosen from MagicLinkEmailViewModel's state. While no link has been sent
 * it shows the email form. Once sentTo is set it shows a message naming the address and a button
 * that asks MagicLinkConfirmViewModel to confirm. The text field keeps its cursor and selection in
 * a local TextFieldValue, while the view model holds only the text. Errors reach the user through
 * the snackbar host at the bottom of the screen content.
 */
package com.dalnoren.sdk.ui.connection.email

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The SDK's own sign-in: the user types an email address, gets a sign-in link there, opens it and
 * comes back to confirm.
 */
@Composable
internal fun MagicLinkEmailScreen(navController: NavHostController) {
    OctopusContent {
        val viewModel = koinViewModel<MagicLinkEmailViewModel>()
        // A second view model gives confirming its own in-progress flag, apart from sending.
        val confirmViewModel = koinViewModel<MagicLinkConfirmViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        val isConfirming by confirmViewModel.isConfirming.collectAsStateWithLifecycle()
        var emailField by remember { mutableStateOf(TextFieldValue(state.email, TextRange(state.email.length))) }

        OctopusScaffold(viewModel = viewModel, title = stringResource(R.string.login_title)) { padding ->
            OctopusScreenContent(navController = navController, modifier = Modifier.fillMaxSize().padding(padding)) { screenViewModel ->
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Copied to a local so the null check smart-casts; a null sentTo means the
                    // form step.
                    val sentTo = state.sentTo
                    if (sentTo == null) {
                        // The local value is used as is while its text matches the state's email.
                        // If the state's email differs, the field follows the state and moves the
                        // cursor to its end. Each edit updates both the local value and the view
                        // model.
                        OctopusTextField(
                            value = if (emailField.text == state.email) emailField else TextFieldValue(state.email, TextRange(state.email.length)),
                            onValueChange = {
                                emailField = it
                                viewModel.updateEmail(it.text)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(1.dp, OctopusTheme.colorScheme.gray300, RoundedCornerShape(8.dp)),
                            isError = state.isEmailInvalid,
                            placeholder = stringResource(R.string.login_email_placeholder),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            singleLine = true,
                        )
                        // Shown until the next edit, since updateEmail clears the flag.
                        if (state.isEmailInvalid) {
                            Text(
                                text = stringResource(R.string.login_email_invalid),
                                style = OctopusTheme.typography.caption1,
                                color = OctopusTheme.colorScheme.alert,
                            )
                        }
                        // Validation happens inside sendLink, so the button itself is never
                        // disabled here.
                        OctopusButton(
                            text = stringResource(R.string.login_send_link),
                            onClick = viewModel::sendLink,
                            modifier = Modifier.fillMaxWidth(),
                            loading = state.isSending,
                        )
                    } else {
                        // sentTo holds the trimmed address the link went to.
                        Text(
                            text = stringResource(R.string.login_link_sent, sentTo),
                            style = OctopusTheme.typography.body2,
                            color = OctopusTheme.colorScheme.gray900,
                        )
                        // Its spinner follows the confirm view model, not the sending state.
                        OctopusButton(
                            text = stringResource(R.string.login_link_opened),
                            onClick = confirmViewModel::confirm,
                            modifier = Modifier.fillMaxWidth(),
                            loading = isConfirming,
                        )
                    }
                }
                // Modifier.align with a two-axis Alignment needs a BoxScope, so the screen
                // content's lambda provides one; the host is drawn over the column at the bottom.
                OctopusSnackbarHost(screenViewModel, modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}
