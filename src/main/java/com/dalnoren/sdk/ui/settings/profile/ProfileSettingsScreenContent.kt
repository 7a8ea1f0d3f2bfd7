/*
 * Renders the profile settings screen inside a Box: a scrollable area with the user's email and a
 * delete-account entry, a footer pinned under it, and a snackbar overlaid at the bottom. Data
 * comes from two view models. ProfileSettingsViewModel supplies the email and handles the delete
 * request. The passed-in OctopusScreenViewModel supplies the community config and drives the
 * snackbar host. Tapping the email copies it to the system clipboard.
 */
package com.dalnoren.sdk.ui.settings.profile

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusSettingsItem
import com.dalnoren.sdk.ui.medium
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Declared as a BoxScope extension so the snackbar host can call Modifier.align against the
 * caller's Box.
 */
@Composable
internal fun BoxScope.ProfileSettingsScreenContent(
    screenViewModel: OctopusScreenViewModel,
) {
    // Resolved through Koin here, unlike screenViewModel, which the caller shares.
    val viewModel = koinViewModel<ProfileSettingsViewModel>()
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // Resolved during composition because stringResource cannot be called from the click lambda;
    // the same text serves as the visible heading and as the ClipData label.
    val emailLabel = stringResource(R.string.settings_profile_email)
    // Collection pauses while the lifecycle is below STARTED, and each delegated read recomposes
    // this function on a new state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val screenUiState by screenViewModel.state.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this scrolling column all height left after the footer, so the footer
        // stays at the bottom; the bounded height also lets verticalScroll measure.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Email,
                        contentDescription = null,
                        tint = OctopusTheme.colorScheme.gray900,
                    )
                    Text(
                        text = emailLabel,
                        modifier =
                            Modifier.weight(1f),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2.medium,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // The 40dp start padding is the Icon's default 24dp plus the row's 16dp spacing,
                // so the email lines up under the label text; the click is disabled while the
                // email is empty, and the lambda re-checks that.
                Text(
                    text = uiState.email,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp)
                            .clickable(
                                enabled = uiState.email.isNotEmpty(),
                                role = Role.Button,
                                onClick =
                                    {
                                        val rawEmail = uiState.email
                                        if (rawEmail.isNotEmpty()) {
                                            // Copies the email to the clipboard
                                            scope.launch {
                                                // setClipEntry suspends, so it runs in the
                                                // composition-bound scope, which is cancelled when
                                                // this content leaves composition.
                                                clipboard.setClipEntry(
                                                    ClipEntry(ClipData.newPlainText(emailLabel, rawEmail)),
                                                )
                                            }
                                        }
                                    },
                            ),
                    color = OctopusTheme.colorScheme.gray500,
                    style = OctopusTheme.typography.body2.medium,
                )
            }
            // remember(viewModel) keeps one lambda instance across recompositions, so the item is
            // not handed a new onClick each time; it is rebuilt only if the view model changes.
            OctopusSettingsItem(
                title = stringResource(R.string.settings_profile_delete_account_open_screen),
                onClick = remember(viewModel) { { viewModel.requestDeleteAccount() } },
                leadingContent = OctopusTheme.icons.settings.deleteAccountWarning(),
                colorTitle = OctopusTheme.colorScheme.alert,
                colorIcon = OctopusTheme.colorScheme.alert.copy(alpha = 0.52f),
            )
        }
        // Kept outside the scrolling column so it never scrolls away.
        OctopusPoweredBy(communityConfig = screenUiState.communityConfig)
    }
    // Placed after the Column so it draws on top of the content.
    OctopusSnackbarHost(screenViewModel, modifier = Modifier.align(alignment = Alignment.BottomCenter))
}
