package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Navigation destination wrappers that apply the default Octopus theme around the destination content.
internal object OctopusComposablesDefaults {
  /**
   * The back stack entry is ignored, so the content is wrapped in OctopusTheme whatever the
   * destination's arguments.
   */
  internal val themedContainer:
      @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit =
      { _, content ->
        OctopusTheme(content = content)
      }

  /**
   * Behaves identically to themedContainer.
   */
  internal val themedContainerCopy:
      @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit =
      { _, content ->
        OctopusTheme(content = content)
      }
}
