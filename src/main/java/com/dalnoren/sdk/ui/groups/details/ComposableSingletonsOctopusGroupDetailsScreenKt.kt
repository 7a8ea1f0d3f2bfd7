package com.dalnoren.sdk.ui.groups.details

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.test.mock.MockTopics

/**
 * Renders the screen with a mock topic id and a fresh nav controller.
 */
@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsOctopusGroupDetailsScreenKt {
    // <editor-fold state="collapsed" desc="Compose Lambdas">
    internal val mockOctopusGroupDetailsScreen: @Composable () -> Unit = {
        OctopusGroupDetailsScreen(
            navController = rememberNavController(),
            groupId = MockTopics.default.id,
        )
    }
    // </editor-fold>
}
