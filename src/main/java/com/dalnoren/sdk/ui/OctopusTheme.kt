/*
 * Hands theme values to SDK components through composition locals: the OctopusTheme composable
 * provides a colour scheme, typography, images and top app bar to its content, and the
 * OctopusTheme object reads them back during composition. Outside any provider, the three private
 * locals fall back to their defaults factories. The top app bar local can be null, so its getter
 * supplies the default itself. Reads see a host's overrides only when made inside the content
 * passed to the composable.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.dalnoren.sdk.ui.components.LocalOctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults

// Static locals: a theme rarely changes, and reading them costs no tracking.
private val LocalOctopusColorScheme = staticCompositionLocalOf { OctopusColorSchemeDefaults.colorScheme() }
/**
 * A new value for a static local recomposes the whole provided content, not only the places that
 * read it.
 */
private val LocalOctopusTypography = staticCompositionLocalOf { OctopusTypographyDefaults.typography() }
private val LocalOctopusImages = staticCompositionLocalOf { OctopusImagesDefaults.images() }

/**
 * Gives every SDK component its colours, text styles, images and top app bar. Outside a theme the
 * components read the defaults.
 */
@Composable
fun OctopusTheme(
    colorScheme: OctopusColorScheme = OctopusColorSchemeDefaults.colorScheme(),
    typography: OctopusTypography = OctopusTypographyDefaults.typography(),
    images: OctopusImages = OctopusImagesDefaults.images(),
    topAppBar: OctopusTopAppBar = OctopusTopAppBarDefaults.topAppBar(),
    content: @Composable () -> Unit,
) {
    // The top app bar local belongs to the components package and is provided here next to the
    // theme's own locals.
    CompositionLocalProvider(
        LocalOctopusColorScheme provides colorScheme,
        LocalOctopusTypography provides typography,
        LocalOctopusImages provides images,
        LocalOctopusTopAppBar provides topAppBar,
        content = content,
    )
}

/**
 * Shares its name with the composable, so OctopusTheme { } calls the function and
 * OctopusTheme.colorScheme reads from this object.
 */
object OctopusTheme {
    val colorScheme: OctopusColorScheme
        @Composable @ReadOnlyComposable get() = LocalOctopusColorScheme.current

    val typography: OctopusTypography
        @Composable @ReadOnlyComposable get() = LocalOctopusTypography.current

    val images: OctopusImages
        @Composable @ReadOnlyComposable get() = LocalOctopusImages.current

    /**
     * Read through images, so a host that replaces images also replaces these icons.
     */
    val icons: OctopusIcons
        @Composable @ReadOnlyComposable get() = LocalOctopusImages.current.icons

    val topAppBar: OctopusTopAppBar
        /**
         * A null local, as outside any OctopusTheme, gets the default top app bar from
         * OctopusTopAppBarDefaults.
         */
        @Composable get() = LocalOctopusTopAppBar.current ?: OctopusTopAppBarDefaults.topAppBar()
}
