@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * Static local: changing the provided value recomposes the whole subtree under the provider, not
 * just the readers. Without a provider the value is null, so every reader must handle null.
 */
internal val LocalOctopusTopAppBar = staticCompositionLocalOf<OctopusTopAppBar?> {
	null
}

/**
 * Top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall back to the
 * theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title text rendered through the theme's title slot, empty when [contentVisible] is false.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param contentVisible whether the title and the actions are shown.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 */
@Composable
public fun OctopusTopAppBar(
	modifier: Modifier = Modifier,
	title: String? = null,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	contentVisible: Boolean = true,
	scrollBehavior: TopAppBarScrollBehavior? = null,
) {

	// Color.Unspecified marks a color the caller left open. Only these five colors get a fallback;
	// copy below keeps every other field of colors as given. The fallbacks are read from
	// OctopusTheme during composition, so they follow the current theme.
	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	// When contentVisible is false, the title slot still gets an empty string instead of being
	// skipped. The theme's title composable keeps running and the bar keeps its layout. While
	// visible, a null title is passed on unchanged. The navigation icon ignores contentVisible and
	// stays shown. The caller's modifier is chained before the theme's, so the caller's modifiers
	// wrap the theme's.
	TopAppBar(
		title = {
			OctopusTheme.topAppBar.title(
				if (contentVisible)
					title
				else
					""
			)
		},
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall back to the
 * theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title Composable that renders the top app bar's title.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param contentVisible whether the actions are shown.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 */
@Composable
public fun OctopusTopAppBar(
	modifier: Modifier = Modifier,
	title: @Composable () -> Unit,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	contentVisible: Boolean = true,
	scrollBehavior: TopAppBarScrollBehavior? = null
) {

	// Same five fallbacks as the string-title overload; the two must change together to look
	// alike.
	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	// Unlike the string overload, the title composable is passed through as is. Here
	// contentVisible hides only the actions, so the caller must hide the title itself.
	TopAppBar(
		title = title,
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Center aligned top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall
 * back to the theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title text rendered through the theme's title slot, empty when [contentVisible] is false.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param contentVisible whether the title and the actions are shown.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 */
@Composable
public fun OctopusCenteredTopAppBar(
	modifier: Modifier = Modifier,
	title: String? = null,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	contentVisible: Boolean = true,
	scrollBehavior: TopAppBarScrollBehavior? = null
) {

	// Same fallback rules as OctopusTopAppBar; only the bar layout differs.
	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	CenterAlignedTopAppBar(
		title = {
			OctopusTheme.topAppBar.title(
				if (contentVisible)
					title
				else
					""
			)
		},
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Center aligned top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall
 * back to the theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title Composable that renders the top app bar's title.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param contentVisible whether the actions are shown.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 */
@Composable
public fun OctopusCenteredTopAppBar(
	modifier: Modifier = Modifier,
	title: @Composable () -> Unit,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	contentVisible: Boolean = true,
	scrollBehavior: TopAppBarScrollBehavior? = null
) {

	// Same fallback rules as the string-title centered overload.
	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	CenterAlignedTopAppBar(
		title = title,
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Medium top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall back to the
 * theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title text rendered through the theme's title slot, empty when [contentVisible] is false.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param expandedHeight height of the top app bar when expanded.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 * @param contentVisible whether the title and the actions are shown.
 */
@Composable
public fun OctopusMediumTopAppBar(
	modifier: Modifier = Modifier,
	title: String? = null,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = listOf(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	expandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
	scrollBehavior: TopAppBarScrollBehavior? = null,
	contentVisible: Boolean = true
) {

	// Same fallback rules as the other bars. In this overload scrollBehavior comes before
	// contentVisible, unlike the other overloads, so positional calls do not carry over between
	// them.
	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	// expandedHeight is forwarded only by this overload. The composable-title overload leaves
	// MediumTopAppBar at its default height.
	MediumTopAppBar(
		title = {
			OctopusTheme.topAppBar.title(
				if (contentVisible)
					title
				else
					""
			)
		},
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		expandedHeight = expandedHeight,
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Medium top app bar styled through [OctopusTheme.topAppBar]. Unspecified colors fall back to the
 * theme's background color for the containers and to its gray900 color for the contents.
 *
 * @param modifier modifier applied before the theme's top app bar modifier.
 * @param title Composable that renders the top app bar's title.
 * @param navigationIcon type of the navigation icon, or null to show none.
 * @param onNavigationIconClick callback on navigation icon clicked.
 * @param actions main actions displayed in the top app bar.
 * @param dropdownMenuItems collection of [OctopusMenuItem] displayed in the dropdown menu.
 * @param colors [TopAppBarColors] of the top app bar. Default [OctopusTheme.topAppBar] colors.
 * @param contentVisible whether the actions are shown.
 * @param scrollBehavior optional behavior to implement top app bar scroll.
 */
@Composable
public fun OctopusMediumTopAppBar(
	modifier: Modifier = Modifier,
	title: @Composable () -> Unit,
	navigationIcon: NavigationIconType? = NavigationIconType.Back,
	onNavigationIconClick: () -> Unit = {},
	actions: @Composable () -> Unit = { },
	dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
	colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
	contentVisible: Boolean = true,
	scrollBehavior: TopAppBarScrollBehavior? = null
) {

	val containerColor: Color = if (colors.containerColor != Color.Unspecified)
		colors.containerColor
	else
		OctopusTheme.colorScheme.background
	val scrolledContainerColor: Color = if (colors.scrolledContainerColor != Color.Unspecified)
		colors.scrolledContainerColor
	else
		OctopusTheme.colorScheme.background
	val navigationIconContentColor: Color = if (colors.navigationIconContentColor != Color.Unspecified)
		colors.navigationIconContentColor
	else
		OctopusTheme.colorScheme.gray900
	val titleContentColor: Color = if (colors.titleContentColor != Color.Unspecified)
		colors.titleContentColor
	else
		OctopusTheme.colorScheme.gray900
	val actionIconContentColor: Color = if (colors.actionIconContentColor != Color.Unspecified)
		colors.actionIconContentColor
	else
		OctopusTheme.colorScheme.gray900

	// No expandedHeight is passed here, so the bar uses MediumTopAppBar's default expanded height.
	MediumTopAppBar(
		title = title,
		modifier = modifier
			.then(OctopusTheme.topAppBar.modifier),
		navigationIcon = {
			if (navigationIcon != null)
				OctopusTheme.topAppBar.navigationIcon(navigationIcon, onNavigationIconClick)
		},
		actions =
			{
				if (contentVisible)
					OctopusTheme.topAppBar.actions.invoke(
						actions,
						dropdownMenuItems
					)
			},
		colors = colors.copy(
			containerColor = containerColor,
			scrolledContainerColor = scrolledContainerColor,
			navigationIconContentColor = navigationIconContentColor,
			titleContentColor = titleContentColor,
			actionIconContentColor = actionIconContentColor
		),
		scrollBehavior = scrollBehavior,
	)
}

/**
 * Row with an optional icon hidden from accessibility, followed by the title when it is not empty.
 */
@Composable
public fun OctopusTopAppBarTitle(
	icon: (@Composable () -> Painter)? = null,
	title: String? = null,
	style: TextStyle? = null
) {

	Row(
		modifier = Modifier,
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// icon is a composable lambda that returns a Painter. It is called here during
		// composition, so it may use composable loaders such as painterResource.
		if (null != icon) {
			Image(
				painter = icon(),
				contentDescription = null,
				modifier = Modifier
					.height(32.dp)
					.semantics {
						// The image has no content description and is removed from the semantics
						// tree, so screen readers announce only the title text.
						hideFromAccessibility()
					}
			)
		}

		// A null title and an empty title both render no Text. Passing "" therefore hides the text
		// but keeps the icon. With only one child present, spacedBy adds no gap.
		if (!title.isNullOrEmpty()) {
			// Without a style, the Text takes LocalTextStyle.current. Inside a top app bar title
			// slot, that is the title style the bar provides.
			Text(
				text = title,
				style = style ?: LocalTextStyle.current
			)
		}
	}
}

/**
 * Default navigation icon: an [IconButton] showing a back arrow or a close icon,
 * with the matching accessibility description.
 *
 * @param type type of the navigation icon.
 * @param onClick callback on navigation icon clicked.
 */
@Composable
internal fun OctopusTopAppBarNavigationIcon(
	type: NavigationIconType,
	onClick: () -> Unit
) {

	IconButton(
		onClick = onClick,
	) {

		// The when is exhaustive, so a new NavigationIconType will not compile until both the icon
		// and the description have a branch. The auto-mirrored arrow flips to point the other way
		// in right-to-left layouts.
		val imageVector = when (type) {
			NavigationIconType.Back -> Icons.AutoMirrored.Filled.ArrowBack
			NavigationIconType.Close -> Icons.Filled.Close
		}
		// The description comes from string resources, so it follows the device locale and matches
		// the icon chosen above.
		val description = when (type) {
			NavigationIconType.Back -> {
				stringResource(id = R.string.accessibility_common_back)
			}
			NavigationIconType.Close -> {
				stringResource(id = R.string.accessibility_common_close)
			}
		}
		// No tint is given, so the icon takes the local content color. In the navigation slot,
		// that is the resolved navigationIconContentColor.
		Icon(
			imageVector = imageVector,
			contentDescription = description
		)
	}
}

/**
 * Default actions of the top app bar: the main actions, followed by an overflow icon
 * opening a dropdown menu when [dropdownMenuItems] is not empty.
 *
 * @param mainActions `@Composable` items displayed as primary actions before the overflow icon.
 * @param dropdownMenuItems collection of `OctopusMenuItem` displayed in the dropdown menu.
 */
@Composable
internal fun OctopusTopAppBarActions(
	mainActions: @Composable () -> Unit,
	dropdownMenuItems: List<OctopusMenuItem>,
) {

	// The open state uses remember, not saved state. The menu therefore starts closed again
	// whenever this composable re-enters composition or the activity is recreated.
	var showMenu by remember {
		mutableStateOf(false)
	}

	// The 8 dp gap is placed only between children that are present.
	Row(
		modifier = Modifier,
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {

		// Main actions come first in the row, so the overflow button always sits at the trailing
		// end.
		mainActions()

		// An empty list shows neither the overflow button nor its menu, so the bar shows only the
		// main actions. any() is true once the list holds at least one item.
		if (dropdownMenuItems.any()) {

			// The button toggles the menu, so tapping it while the menu is open closes it.
			IconButton(
				onClick = {
					showMenu = !showMenu
				},
				content = {

					Icon(
						imageVector = Icons.Default.MoreVert,
						contentDescription = stringResource(
							id = R.string.accessibility_common_more
						)
					)

				})

			// Each item's click closes the menu before it runs the item's callback, so the menu is
			// already closed if that callback navigates away or throws. A disabled item never
			// fires its callback. Tapping outside the menu only closes it.
			DropdownMenu(
				expanded = showMenu,
				onDismissRequest = { showMenu = false },
				content = {

					dropdownMenuItems.forEach { item ->

						DropdownMenuItem(
							text = {
								OctopusTopAppBarMenuItemText(
									item = item
								)
							},
							onClick = {
								showMenu = false

								item.onClick()
							},
							leadingIcon = item.leadingIcon,
							trailingIcon = item.trailingIcon,
							enabled = item.enabled
						)
					}
				}
			)
		}
	}
}

@Composable
@OctopusUIPreview
private fun OctopusTopAppBarPreview() {
	OctopusTheme {
		val behavior = TopAppBarDefaults
			.exitUntilCollapsedScrollBehavior()

		// The nested scroll connection on the Scaffold feeds scroll events to the behavior.
		// Without it, scrollBehavior never sees the content scroll and the bar never changes its
		// scrolled state.
		Scaffold(
			modifier = Modifier
				.nestedScroll(behavior.nestedScrollConnection)
				.semantics {
					// Exposes test tags as resource ids so UI Automator tests can find nodes by
					// tag.
					testTagsAsResourceId = true
				},
			containerColor = OctopusTheme.colorScheme.background,
			topBar = {

				OctopusCenteredTopAppBar(
					title = {
						Text(
							text = "TopAppBar Title",
						)
					},
					actions = {
						IconButton(
							onClick = { },
							content = {
								Icon(
									imageVector = Icons.Filled.Favorite,
									contentDescription = "Localized description"
								)
							})

						IconButton(onClick = { }) {
							Icon(
								imageVector = Icons.Filled.Email,
								contentDescription = "Localized description"
							)
						}
					},
					dropdownMenuItems = listOf(
						OctopusMenuItem(
							text = "Option 1",
							leadingIcon = {
								Icon(
									imageVector = Icons.Filled.Email,
									contentDescription = null
								)
							},
							onClick = {

							}
						),
						OctopusMenuItem(
							text = "Option 2",
							leadingIcon = {
								Icon(
									imageVector = Icons.Filled.Email,
									contentDescription = null
								)
							},
							onClick = {

							}
						)
					),
					scrollBehavior = behavior
				)
			}
		) {
			// The Scaffold's inner padding keeps the content below the top bar instead of under
			// it.
			Content(
				modifier = Modifier.padding(it)
			)
		}
	}
}

// Rows enough to scroll the preview's bar into its collapsed state.
@Composable
private fun Content(modifier: Modifier) {
	LazyColumn(modifier = modifier) {
		items(50) { index -> Text(text = "Item $index", modifier = Modifier.padding(16.dp)) }
	}
}
