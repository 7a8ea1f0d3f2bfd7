package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusCenteredTopAppBar
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarTitle
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import org.koin.compose.viewmodel.koinViewModel

/**
 * Root screen for the Octopus SDK Home experience.
 *
 * `OctopusHomeScreen` is the main entry point for displaying the Octopus community interface.
 * It wraps the home screen in a navigation handler that receives the optional callbacks below.
 *
 * Usage:
 * ```
 * OctopusHomeScreen(navController = navController)
 * ```
 *
 * @param navController NavHostController for navigation between screens.
 * @param modifier Compose modifier for styling the root container
 * @param backIcon Whether to display the back icon in the header when [leadingNavigationIcon] is null
 * @param titleCentered Whether the title should be centered in the header
 * @param titleText Optional custom title text to display in the header. It is only used when no
 *   logo is available; when null, the default [R.string.community_default_title] is shown.
 * @param logo Painter provider for the header logo image. Defaults to the theme's logo image.
 *   When a logo is available, it is displayed in the header instead of a text title.
 * @param contentPadding Content padding configuration for the home content.
 * @param onNavigationBack Optional callback passed to the navigation handler. Defaults to null.
 * @param onProfileFieldClick Optional callback invoked with the clicked [ProfileField].
 *   Defaults to null.
 * @param onUrlClick Optional callback invoked when a URL is clicked. Defaults to null.
 * @param urlOpeningStrategy Decides how a URL is opened. See [UrlOpeningStrategy]. Defaults to
 *   [UrlOpeningStrategy.HandledByOctopus].
 * @param onOpenUrl Optional callback invoked to open a URL. Defaults to null.
 * @param onBack Callback invoked when the user presses the header navigation icon.
 *   Defaults to `{ navController.navigateUp() }`.
 * @param leadingNavigationIcon Picks which navigation icon the header shows, overriding
 * `backIcon` when explicitly set. Defaults to null, in which case `backIcon` alone decides:
 * `true` shows [NavigationIconType.Back], `false` shows no icon.
 */
@Composable
fun OctopusHomeScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    backIcon: Boolean = true,
    titleCentered: Boolean = false,
    titleText: String? = null,
    logo: (@Composable () -> Painter)? = null,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
    onNavigationBack: (() -> Unit)? = null,
    onProfileFieldClick: ((ProfileField) -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onOpenUrl: ((String) -> Unit)? = null,
    onBack: () -> Unit = { navController.navigateUp() },
    leadingNavigationIcon: NavigationIconType? = null
) {
    // The navigation callbacks go only to the handler. The inner overload receives just the layout
    // and header settings.
    OctopusNavigationHandler(
        onNavigationBack = onNavigationBack,
        onProfileFieldClick = onProfileFieldClick,
        onUrlClick = onUrlClick,
        urlOpeningStrategy = urlOpeningStrategy,
        onOpenUrl = onOpenUrl,
    ) {
        // This call resolves to the overload without navigation callbacks, not back to this one.
        // Kotlin prefers the candidate that needs no default values, and all nine arguments here
        // match that overload.
        OctopusHomeScreen(
            navController = navController,
            modifier = modifier,
            backIcon = backIcon,
            titleCentered = titleCentered,
            titleText = titleText,
            logo = logo,
            contentPadding = contentPadding,
            onBack = onBack,
            leadingNavigationIcon = leadingNavigationIcon,
        )
    }
}

/**
 * This overload takes no navigation callbacks and builds the scaffold, header and content
 * directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OctopusHomeScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    backIcon: Boolean = true,
    titleCentered: Boolean = false,
    titleText: String? = null,
    logo: (@Composable () -> Painter)? = null,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
    onBack: () -> Unit = { navController.navigateUp() },
    leadingNavigationIcon: NavigationIconType? = null
) {
    OctopusContent {
        // The view model is resolved inside OctopusContent, so it comes from whatever owner is in
        // scope there. The same instance is given to the scaffold.
        val viewModel: OctopusHomeViewModel = koinViewModel()

        // A caller's logo lambda wins over the theme logo. localLogo is null only when both are
        // absent, and only then does a text title appear.
        val localLogo = logo ?: OctopusTheme.images.logo
        // When a logo is available, no title text is shown; otherwise fall back to the
        // default title string if no title text was given.
        val localTitle =
            if (localLogo != null) null
            else titleText ?: stringResource(R.string.community_default_title)

        // An explicit leading icon takes precedence over the back-icon toggle.
        val localLeadingIcon = leadingNavigationIcon ?: if (backIcon) NavigationIconType.Back else null

        // The top bar lambda receives titleShown. When it is false, the title text becomes an
        // empty string and contentVisible is false, but the logo is still passed to
        // OctopusTopAppBarTitle.
        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = { titleShown ->
                val topBarTitle: @Composable () -> Unit = {
                    OctopusTopAppBarTitle(
                        icon = localLogo,
                        title = if (titleShown) localTitle else ""
                    )
                }

                if (titleCentered) {
                    // Both bar variants get identical arguments. titleCentered only chooses the
                    // layout.
                    OctopusCenteredTopAppBar(
                        title = topBarTitle,
                        navigationIcon = localLeadingIcon,
                        onNavigationIconClick = onBack,
                        contentVisible = titleShown
                    )
                } else {
                    // With localLeadingIcon null, no navigation icon is requested, and onBack is
                    // still passed.
                    OctopusTopAppBar(
                        title = topBarTitle,
                        navigationIcon = localLeadingIcon,
                        onNavigationIconClick = onBack,
                        contentVisible = titleShown
                    )
                }
            }
        ) { innerPadding ->
            OctopusHomeContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = contentPadding,
            )
        }
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
private fun OctopusHomeScreenPreview() {
    OctopusTheme {
        // titleText only appears in this preview when the theme supplies no logo, because any logo
        // suppresses the text title.
        OctopusHomeScreen(
            navController = rememberNavController(),
            titleText = "Community"
        )
    }
}
