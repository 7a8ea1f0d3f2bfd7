package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Each factory returns a lambda matching an OctopusTopAppBar slot, so callers can extend the
 * SDK-supplied title, icon and actions rather than rebuild them.
 */
object OctopusTopAppBarDefaults {
    /**
     * Each slot defaults to a factory below. Passing a custom lambda replaces that slot entirely,
     * so the SDK content it would receive is dropped unless the lambda renders it.
     */
    @Composable
    fun topAppBar(
        modifier: Modifier = Modifier,
        title: @Composable (String?) -> Unit = title(),
        navigationIcon: @Composable (NavigationIconType, () -> Unit) -> Unit = navigationIcon(),
        actions: @Composable (@Composable () -> Unit, List<OctopusMenuItem>) -> Unit = actions(),
        colors: TopAppBarColors = colors(),
    ) = OctopusTopAppBar(
        modifier = modifier,
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors,
    )

    /**
     * The text mapper runs on the SDK title before anything is drawn, and its result decides the
     * logo. If it returns null, the theme logo is shown. An explicit logo is used even when there
     * is text.
     */
    @Composable
    fun title(
        logo: (@Composable () -> Painter)? = null,
        textStyle: TextStyle? = null,
        text: @Composable (String?) -> String? = { text -> text }
    ): @Composable (String?) -> Unit = { octopusTitle ->
        val octopusTitle = text(octopusTitle)
        OctopusTopAppBarTitle(
            // The theme logo is only used as a fallback when there is no title text
            icon = logo ?: if (octopusTitle == null) OctopusTheme.images.logo else null,
            title = octopusTitle,
            style = textStyle
        )
    }

    /**
     * Forwards the icon type and callback unchanged.
     */
    @Composable
    fun navigationIcon(): @Composable (NavigationIconType, () -> Unit) -> Unit = { type, onClick ->
        OctopusTopAppBarNavigationIcon(type, onClick)
    }

    /**
     * The caller's main actions compose before the SDK-supplied ones, and the caller's dropdown
     * items come first in the merged list. With the empty defaults, only the SDK's actions and
     * items remain.
     */
    @Composable
    fun actions(
        mainActions: () -> Unit = { },
        dropdownMenuItems: List<OctopusMenuItem> = listOf()
    ): @Composable
    (
        @Composable () -> Unit,
        List<OctopusMenuItem>
    ) -> Unit = { octopusMainActions, octopusDropdownMenuItems ->
        val mainContent: @Composable () -> Unit = {
            mainActions()
            octopusMainActions()
        }

        OctopusTopAppBarActions(
            mainActions = mainContent,
            dropdownMenuItems = dropdownMenuItems + octopusDropdownMenuItems
        )
    }

    /**
     * Creates a [TopAppBarColors] that uses one container color for the normal and scrolled
     * states and one content color for the navigation icon, title and actions.
     *
     * @param containerColor the container color of this top app bar, also used when content is
     * scrolled behind it
     * @param contentColor the content color of this top app bar's navigation icon, title and
     * actions
     */
    @Composable
    fun colors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified
    ): TopAppBarColors =
        colors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
            actionIconContentColor = contentColor
        )

    /**
     * Creates a [TopAppBarColors] that represents the default container, scrolled container,
     * navigation icon, title, and action icon colors used in a top app bar.
     *
     * @param containerColor the container color of this top app bar
     * @param scrolledContainerColor the container color of this top app bar when content is
     * scrolled behind it
     * @param navigationIconContentColor the content color of this top app bar's navigation icon
     * @param titleContentColor the content color of this top app bar's title
     * @param actionIconContentColor the content color of this top app bar's actions
     */
    @Composable
    fun colors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified
    ): TopAppBarColors =
        TopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledContainerColor,
            navigationIconContentColor = navigationIconContentColor,
            titleContentColor = titleContentColor,
            actionIconContentColor = actionIconContentColor
        )
}
