package com.dalnoren.sdk.ui.profile.current.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusTopAppBar

/** The edit screen's top bar: back leaves without saving, the save button sends the changes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CurrentUserProfileEditHeader(
    viewModel: CurrentUserProfileEditViewModel,
    state: CurrentUserProfileEditViewModel.UiState,
) {
    OctopusTopAppBar(
        title = stringResource(R.string.common_edit),
        onNavigationIconClick = viewModel::onBackPressed,
        actions = {
            TextButton(onClick = viewModel::save, enabled = state.canSave) {
                Text(
                    text = stringResource(R.string.common_save),
                    color = if (state.canSave) OctopusTheme.colorScheme.primary else OctopusTheme.colorScheme.gray500,
                )
            }
        },
    )
}
