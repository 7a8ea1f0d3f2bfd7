/*
 * Shows the activity screen for one profile. An ActivityViewModel is fetched from Koin, and its
 * state is collected while the lifecycle is at least started; both go to a scaffold. The top bar
 * shows back and edit buttons only when the current navigation handler has the matching callbacks.
 * The content gets the raw ids, the tab index and the scaffold padding, and then consumes those
 * insets.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusScaffold
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ActivityScreenBody(
    userId: String?,
    clientUserId: String?,
    modifier: Modifier,
    navController: NavHostController,
    selectedTabIndex: Int,
) {
    // One view model per profile, keyed by the requested user
    val key = "activity_${userId ?: clientUserId}"
    // Remembering the lambda keeps it the same object across recompositions until either id
    // changes.
    val parameters = remember(userId, clientUserId) {
        { parametersOf(userId, clientUserId) }
    }
    // With userId null and clientUserId "c1" the key is "activity_c1"; with both null it is
    // "activity_null".
    val viewModel: ActivityViewModel =
        koinViewModel(key = key, parameters = parameters)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val navigationHandler = LocalNavigationHandler.current

    OctopusScaffold(
        viewModel = viewModel,
        modifier = modifier,
        topBar = {
            ActivityScreenBars(
                viewModel = viewModel,
                state = state,
                showBackButton = navigationHandler?.onNavigateToProfile != null,
                showEditButton = navigationHandler?.onNavigateToProfileEdit != null
            )
        },
        content = { padding ->
            ActivityContent(
                navController = navController,
                userId = userId,
                clientUserId = clientUserId,
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .consumeWindowInsets(padding)
            )
        }
    )
}
