/*
 * Public composable entry points that let a host app show one group's details. Both entry points
 * pass Origin.CLIENT_APP along with the given groupId and modifier. OctopusGroupDetailsScreen
 * hands off straight to GroupDetailsScreen. OctopusGroupDetailsContent first wraps
 * GroupDetailsContent in an OctopusNavigationHandler that holds the host's back, profile-field and
 * URL callbacks.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy

/**
 * Group details screen.
 *
 * @param navController Navigation controller.
 * @param groupId Group identifier.
 * @param modifier Modifier for the screen column.
 */
@Composable
fun OctopusGroupDetailsScreen(
    navController: NavHostController,
    groupId: String,
    modifier: Modifier = Modifier
) {
    // The origin is fixed to CLIENT_APP because this entry point is only reached from the host
    // app.
    GroupDetailsScreen(navController, groupId, OctopusDestination.Origin.CLIENT_APP, modifier)
}

/**
 * Group details content wrapped in an [OctopusNavigationHandler].
 *
 * @param navController Navigation controller.
 * @param groupId Group identifier.
 * @param modifier Modifier for the screen column.
 */
@Composable
fun OctopusGroupDetailsContent(
    navController: NavHostController,
    groupId: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onProfileFieldClick: ((ProfileField) -> Unit)? = null,
    urlOpeningStrategy: (url: String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onUrlClick: ((String) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // Null callbacks are forwarded as null, and onLinkClick is passed on as onOpenUrl. By default,
    // urlOpeningStrategy returns HandledByOctopus for every URL.
    OctopusNavigationHandler(
        onNavigationBack = onBackClick,
        onProfileFieldClick = onProfileFieldClick,
        onUrlClick = onUrlClick,
        urlOpeningStrategy = urlOpeningStrategy,
        onOpenUrl = onLinkClick
    ) { GroupDetailsContent(navController, groupId, OctopusDestination.Origin.CLIENT_APP, modifier) }
}

/**
 * Only the required arguments are given, so the preview shows the default callbacks and URL
 * strategy with a new nav controller.
 */
@Preview(showBackground = true)
@Composable
private fun OctopusGroupDetailsScreenPreview() {
    OctopusTheme {
        Column {
            OctopusGroupDetailsContent(
                navController = rememberNavController(),
                groupId = "preview-group-id"
            )
        }
    }
}
