package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * A screen with a top bar over its content. The top bar gets whether its title and actions may
 * show: not while the user is denied the community. By default it is an [OctopusTopAppBar] with
 * [title] whose back arrow runs [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OctopusScaffold(
    viewModel: OctopusViewModel,
    modifier: Modifier = Modifier,
    title: String? = null,
    onBack: () -> Unit = viewModel::navigateUp,
    topBar: @Composable (contentVisible: Boolean) -> Unit = { contentVisible ->
        OctopusTopAppBar(title = title, onNavigationIconClick = onBack, contentVisible = contentVisible)
    },
    content: @Composable (PaddingValues) -> Unit,
) {
    val accessDenied by viewModel.showCommunityAccessDenied.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = { topBar(!accessDenied) },
        containerColor = OctopusTheme.colorScheme.background,
        contentColor = OctopusTheme.colorScheme.gray900,
        content = content,
    )
}
