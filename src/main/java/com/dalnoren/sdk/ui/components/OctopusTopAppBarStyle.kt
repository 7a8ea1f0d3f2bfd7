package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The top app bar slot of OctopusTheme: every Octopus top app bar draws its title, navigation icon
 * and actions through these lambdas, so a host restyles all bars in one place.
 */
data class OctopusTopAppBar(
    val modifier: Modifier,
    val title: @Composable (String?) -> Unit,
    val navigationIcon: @Composable (NavigationIconType, () -> Unit) -> Unit,
    val actions: @Composable (@Composable () -> Unit, List<OctopusMenuItem>) -> Unit,
    val colors: TopAppBarColors,
)
