/*
 * Shows one image from the view model's media state full screen on black, with the top bar and
 * system bars hidden or shown together by a tap. MediasScreen finds the hosting Window and saves
 * its background, light-bar appearance, bar behavior and bar visibility. It then forces black and
 * non-light bars, and restores all of these when it leaves composition. One barsVisible state
 * drives both the animated top bar and the system bars. MediasContent flips that state on any tap
 * on the background or the image, and picks the image by selectedIndex.
 */
package com.dalnoren.sdk.ui.common.medias

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults
import com.dalnoren.sdk.ui.components.OctopusZoomableImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun MediasScreen(
    navController: NavHostController,
    viewModel: MediasViewModel,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    title: String = "",
) {
    OctopusContent {
        val barsVisible = remember { mutableStateOf(true) }
        val view = LocalView.current
        // Keyed on the view so the lookup reruns only when the hosting view changes; a null window
        // leaves every later effect a no-op through the safe calls.
        val currentWindow = remember(view) { view.findWindow() }
        val insetsController = remember(currentWindow) {
            currentWindow?.let { window ->
                WindowCompat.getInsetsController(window, view)
            }
        }

        // Keyed on the window, so a new window gets a black background and the old one gets its
        // own saved drawable back on dispose.
        DisposableEffect(currentWindow) {
            val previousBackground = currentWindow?.decorView?.background
            currentWindow?.setBackgroundDrawable(ColorDrawable(Color.Black.toArgb()))

            onDispose {
                currentWindow?.setBackgroundDrawable(previousBackground)
            }
        }

        // remember runs during composition, before the LaunchedEffect below flips these flags, so
        // the saved values are the window's originals; with no controller, false is recorded.
        val previousAppearanceLightStatusBars = remember(insetsController) {
            insetsController?.isAppearanceLightStatusBars ?: false
        }
        val previousAppearanceLightNavigationBars = remember(insetsController) {
            insetsController?.isAppearanceLightNavigationBars ?: false
        }
        val previousSystemBarsBehavior = remember(insetsController) {
            insetsController?.systemBarsBehavior
                ?: WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        }

        // Counts as visible only when both status and navigation bars are visible; if no root
        // insets are available yet, it assumes true, so dispose will show the bars.
        val previousSystemBarsVisible = remember(insetsController) {
            ViewCompat.getRootWindowInsets(view)
                ?.let {
                    it.isVisible(WindowInsetsCompat.Type.statusBars()) &&
                        it.isVisible(WindowInsetsCompat.Type.navigationBars())
                } ?: true
        }

        LaunchedEffect(insetsController) {
            insetsController?.isAppearanceLightStatusBars = false
            insetsController?.isAppearanceLightNavigationBars = false
        }

        // The state starts at true, so the net result is that the bars end up hidden once, just
        // after the screen appears.
        LaunchedEffect(Unit) {
            barsVisible.value = true
            barsVisible.value = false
        }

        // Keyed on the controller and every snapshot, so any change restores the old setup before
        // a new effect takes over; the bars end shown or hidden to match
        // previousSystemBarsVisible.
        DisposableEffect(
            insetsController,
            previousAppearanceLightStatusBars,
            previousAppearanceLightNavigationBars,
            previousSystemBarsBehavior,
            previousSystemBarsVisible,
        ) {
            onDispose {
                insetsController?.isAppearanceLightStatusBars = previousAppearanceLightStatusBars
                insetsController?.isAppearanceLightNavigationBars = previousAppearanceLightNavigationBars
                insetsController?.systemBarsBehavior = previousSystemBarsBehavior
                if (previousSystemBarsVisible) {
                    insetsController?.show(STATUS_AND_NAVIGATION_BARS)
                } else {
                    insetsController?.hide(STATUS_AND_NAVIGATION_BARS)
                }
            }
        }

        // Reruns on every flip of barsVisible, including the first composition; the behavior is
        // set to default just around show or hide, and then put back to the saved one.
        LaunchedEffect(barsVisible.value) {
            if (insetsController != null) {
                with(insetsController) {
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    if (barsVisible.value) {
                        show(STATUS_AND_NAVIGATION_BARS)
                    } else {
                        hide(STATUS_AND_NAVIGATION_BARS)
                    }
                    systemBarsBehavior = previousSystemBarsBehavior
                }
            }
        }

        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = {
                AnimatedVisibility(visible = barsVisible.value) {
                    // Fades from 80% black at the top to transparent, so the white title and icons
                    // stay readable over a bright image.
                    val brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    Color.Black.copy(alpha = 0.8f),
                                    Color.Transparent,
                                ),
                        )

                    OctopusTopAppBar(
                        modifier =
                            Modifier
                                .background(brush),
                        title = title,
                        navigationIcon = NavigationIconType.Close,
                        onNavigationIconClick =
                            remember(navController) {
                                {
                                    // navigateUp returns a Boolean that is dropped; the explicit
                                    // Unit makes the remembered lambda match the () -> Unit
                                    // callback.
                                    navController.navigateUp()
                                    Unit
                                }
                            },
                        colors =
                            OctopusTopAppBarDefaults.colors(
                                containerColor = Color.Transparent,
                                navigationIconContentColor = Color.White,
                                titleContentColor = Color.White,
                                actionIconContentColor = Color.White,
                            ),
                    )
                }
            },
            content = {
                MediasContent(
                    navController = navController,
                    viewModel = viewModel,
                    onToggleTopBarVisibility = {
                        barsVisible.value = !barsVisible.value
                    },
                    selectedIndex = selectedIndex,
                )
            },
        )
    }
}

@Composable
internal fun MediasContent(
    navController: NavHostController,
    viewModel: MediasViewModel,
    onToggleTopBarVisibility: () -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
) {
    OctopusScreenContent(
        navController,
        modifier = modifier,
    ) {
        val medias by viewModel.mediaState.collectAsStateWithLifecycle()

        // getOrNull turns a null medias, null images or an out-of-range index into null; for
        // example, index 3 with two images draws only the black box, plus the spinner while
        // loading.
        val selectedMedia = medias.medias?.images?.getOrNull(selectedIndex)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onToggleTopBarVisibility,
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (selectedMedia != null) {
                OctopusZoomableImage(
                    selectedMedia,
                    Modifier.fillMaxSize(),
                    onClick = onToggleTopBarVisibility,
                )
            }
            // Drawn after the image in the same Box, so while loading the spinner sits on top of
            // any image already shown.
            if (medias.isLoading) {
                OctopusProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * A dialog's window is checked first, so inside a dialog the bars and background of the dialog
 * window change, not the activity's.
 */
private fun View.findWindow(): Window? =
    (parent as? DialogWindowProvider)?.window ?: context.findWindow()

/**
 * Walks the ContextWrapper chain down to the first Activity; a chain that ends at a non-wrapper
 * context gives null.
 */
private fun Context.findWindow(): Window? =
    when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.findWindow()
        else -> null
    }

/**
 * A bitwise-or of both inset types, so a single show or hide call acts on the status bar and the
 * navigation bar together.
 */
private val STATUS_AND_NAVIGATION_BARS =
    WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
