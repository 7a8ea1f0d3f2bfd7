/*
 * Opens the group details screen for the default mock topic's id, with a freshly remembered nav
 * controller.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.test.mock.MockTopics

@Suppress("ktlint:standard:class-naming")
internal val mockGroupDetailsScreen: @Composable () -> Unit = {
    GroupDetailsScreen(
        navController = rememberNavController(),
        groupId = MockTopics.default.id,
    )
}
