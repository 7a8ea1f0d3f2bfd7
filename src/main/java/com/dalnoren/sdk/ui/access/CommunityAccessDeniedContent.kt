/*
 * Shows the permission-denied message with a single button, which asks the screen's view model to
 * navigate up.
 */
package com.dalnoren.sdk.ui.access

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusAccessDenied

/** Stands in for a screen's content while the user may not enter the community. */
@Composable
internal fun CommunityAccessDeniedContent(
    modifier: Modifier,
    viewModel: OctopusScreenViewModel,
) {
    // Both texts come from string resources, so they follow the app's locale, and the caller's
    // modifier is passed straight through.
    OctopusAccessDenied(
        text = stringResource(R.string.error_permission_denied),
        modifier = modifier,
        buttonText = stringResource(R.string.group_permissions_access_denied_button),
        onButtonClick = viewModel::navigateUp,
    )
}
