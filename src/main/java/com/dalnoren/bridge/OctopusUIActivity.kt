/*
 * Hosts the Octopus community screens in a Compose activity driven by state held in Bridge.
 * onCreate first checks that the SDK is initialised, then applies any forced orientation, sets up
 * edge-to-edge drawing and display cutouts, registers a broadcast receiver that closes the screen,
 * and publishes a weak reference to Bridge before calling setContent. OctopusUI picks one start
 * destination from Bridge fields and builds the theme (colours, typography, logo, icons from
 * BridgeIcons and the top bar). It also wires the SDK callbacks so that most exits start the Unity
 * player's current activity class and then notify Bridge. systemBarStyle chooses light or dark
 * system-bar icons from the bar colour's luminance.
 */
package com.dalnoren.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusIconsDefaults
import com.dalnoren.sdk.ui.OctopusImagesDefaults
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.OctopusTypographyDefaults
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.navigateToOctopusActivity
import com.dalnoren.sdk.ui.navigateToOctopusActivityByClientUserId
import com.dalnoren.sdk.ui.navigateToOctopusCreatePost
import com.dalnoren.sdk.ui.navigateToOctopusPost
import com.dalnoren.sdk.ui.navigateToOctopusProfileByClientUserId
import com.dalnoren.sdk.ui.octopusComposables
import com.unity3d.player.UnityPlayer

/**
 * Activity hosting the Octopus community UI.
 */
class OctopusUIActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity can be restored by the system before OctopusSDK is
        // initialized: send the user back to the game instead.
        if (!OctopusSDK.isInitialised) {
            Log.w("OctopusForUnity", "OctopusUIActivity restored before OctopusSDK was initialized; returning to the game")
            // getLaunchIntentForPackage can return null, in which case nothing is started and the
            // activity simply finishes. The receiver and Bridge.uiActivity are never set on this
            // path.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
            return
        }

        // Applies any orientation forced through the bridge, before setContent.
        applyForcedOrientation()

        // Leave fullscreen mode so the system bars can be shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Edge-to-edge: the app draws behind the system bars (status + navigation),
        // which are kept visible.
        enableEdgeToEdge()
        // enableEdgeToEdge alone does not undo an earlier hide, so the bars are shown explicitly
        // after FLAG_FULLSCREEN is cleared.
        WindowCompat.getInsetsController(window, window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
        // Let the window extend into display cutout areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The modified attributes are assigned back to window.attributes, because that setter
            // is what makes the window apply the new cutout mode.
            window.attributes = window.attributes.apply {
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES is API 28+, _ALWAYS API 30+.
                layoutInDisplayCutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                } else {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // This must run before onDestroy can see closeUIReceiverRegistered as true. The flag is
        // set only here.
        registerCloseUIReceiver()
        // Bridge holds this activity only weakly, so the reference alone does not keep a finished
        // activity in memory.
        Bridge.uiActivity = java.lang.ref.WeakReference(this)

        setContent {
            OctopusUI()
        }
    }

    // Forced orientation from the bridge: 1 = portrait, 2 = landscape,
    // any other value leaves the orientation unchanged.
    // setRequestedOrientation() can throw IllegalStateException on a translucent
    // activity; the failure is logged and ignored.
    private fun applyForcedOrientation() {
        // The else branch returns from applyForcedOrientation itself, so requestedOrientation is
        // left untouched for any value other than 1 or 2.
        val orientation = when (Bridge.forcedOrientation) {
            1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> return
        }
        try {
            requestedOrientation = orientation
        } catch (e: IllegalStateException) {
            Log.w("OctopusForUnity", "Could not force orientation on API ${Build.VERSION.SDK_INT} (translucent activity)", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws for a receiver that was never registered. The flag protects
        // the early-finish path in onCreate, which returns before registration.
        if (closeUIReceiverRegistered) {
            unregisterReceiver(closeUIReceiver)
        }
    }

    // A new launch intent replaces the current one and rebuilds the activity
    // so it reads the new intent.
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // recreate destroys this instance, which unregisters the receiver, and runs onCreate and
        // OctopusUI again. The start destination is then picked anew from the current Bridge
        // fields.
        recreate()
    }

    /**
     * Guards the single unregister call in onDestroy. It becomes true only after registration
     * succeeds.
     */
    private var closeUIReceiverRegistered = false

    /**
     * Any broadcast with the CLOSE_UI action finishes this activity. The intent's extras are not
     * read.
     */
    private val closeUIReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private fun registerCloseUIReceiver() {
        val filter = IntentFilter("com.dalnoren.bridge.CLOSE_UI")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is marked not exported, so broadcasts from other
            // apps are not delivered to it.
            registerReceiver(closeUIReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(closeUIReceiver, filter)
        }
        closeUIReceiverRegistered = true
    }
}

/**
 * Same tag as the string literals used for warnings in this file and in BridgeIcons.
 */
const val DEBUG_TAG = "OctopusForUnity"

@Composable
fun painterFromDrawableName(context: Context, name: String): Painter? {
  val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
  // A name with no drawable in the app package gives null instead of failing. The logo then stays
  // unset in OctopusImagesDefaults.images.
  if (resId == 0) return null
  return painterResource(resId)
}

@Composable
internal fun OctopusUI() {
  // Painting the scheme background behind the NavHost keeps the area under the transparent system
  // bars in the theme colour.
  val rootBackground = Bridge.resolveColorScheme().background
  Box(modifier = Modifier
          .fillMaxSize()
          .background(rootBackground),
  ) {
    val navController = rememberNavController()

    // Keyed on Unit, this runs once each time OctopusUI enters composition. Precedence is: profile
    // flag, activity flag, group, post, prefilled post, deep link; only the first present option
    // navigates. For example, with both initialGroupId and initialPostId set, only the group
    // opens.
    LaunchedEffect(Unit) {
      if (Bridge.opensProfile) {
        // With no client user id, the current user's own profile graph opens instead.
        val clientUserId = Bridge.initialProfileClientUserId
        if (clientUserId != null) navController.navigateToOctopusProfileByClientUserId(clientUserId)
        else navController.navigate(OctopusDestination.CurrentUserProfileGraph)
      } else if (Bridge.opensActivity) {
        val initialActivityProfileId = Bridge.initialActivityProfileId
        val initialActivityClientUserId = Bridge.initialActivityClientUserId
        when {
          // A profile id takes priority over a client user id; with neither, the current profile
          // is used.
          initialActivityProfileId != null ->
            navController.navigateToOctopusActivity(initialActivityProfileId)
          initialActivityClientUserId != null ->
            navController.navigateToOctopusActivityByClientUserId(initialActivityClientUserId)
          else -> {
            val profile = OctopusSDK.profileRepository.getProfile()
            // With no profile available, no navigation happens and the user stays on Home.
            if (profile != null) navController.navigateToOctopusActivity(profile.userId)
          }
        }
      } else {
        val groupId = Bridge.initialGroupId
        if (groupId != null) {
          navController.navigate(OctopusDestination.GroupDetails(groupId))
        } else {
          val postId = Bridge.initialPostId
          if (postId != null) {
            navController.navigateToOctopusPost(postId)
          } else {
            val prefilledPost = Bridge.prefilledPost
            if (prefilledPost != null) {
              navController.navigateToOctopusCreatePost(prefilledPost)
            } else {
              val deepLink = Bridge.deepLink
              if (deepLink != null) navController.navigate(deepLink)
            }
          }
        }
      }
    }

    // Home is always the base of the back stack; the initial navigation above is pushed on top of
    // it.
    NavHost(navController = navController, startDestination = OctopusDestination.Home) {
      // Each exit callback starts the Unity player's current activity class and then notifies
      // Bridge. Login and profile-edit taps leave this activity in the back stack, whereas
      // client-object, intercepted URL (strategy 0) and intercepted profile taps also finish it.
      octopusComposables(
        navController = navController,
        onLoginClick = {
          val intent = Intent(navController.context as? OctopusUIActivity, UnityPlayer.currentActivity.javaClass)
          (navController.context as? OctopusUIActivity)?.startActivity(intent)
          Bridge.onLoginRequired()
        },
        onNavigateToProfileEdit = { field ->
          Log.d(DEBUG_TAG, "onNavigateToProfileEdit ${field?.name}")
          val intent = Intent(navController.context as? OctopusUIActivity, UnityPlayer.currentActivity.javaClass)
          (navController.context as? OctopusUIActivity)?.startActivity(intent)
          Bridge.onModifyUser(field)
        },
        onNavigateToClientObject = { id ->
          (navController.context as? OctopusUIActivity)?.let {
            // The target class is read from UnityPlayer.currentActivity each time a tap happens.
            val intent = Intent(it, UnityPlayer.currentActivity.javaClass)
            it.startActivity(intent)
            it.finish()
          }
          Bridge.onNavigateToClientObject(id)
        },
        onUrlTapped = { url ->
          if (Bridge.urlInterceptionEnabled) {
            // A null listener or any Throwable from it falls back to strategy 1, so a faulty
            // listener cannot break the tap.
            val strategy = try {
              Bridge.listener?.resolveUrlStrategy(url) ?: 1
            } catch (t: Throwable) { 1 }
            // Only 0 returns to the game; every other code, for example 2, is routed to
            // Bridge.openUrlInOctopus.
            if (strategy == 0) {
              (navController.context as? OctopusUIActivity)?.let {
                it.startActivity(Intent(it, UnityPlayer.currentActivity.javaClass))
                it.finish()
              }
            } else {
              Bridge.openUrlInOctopus(url)
            }
            // Returning HandledByApp means the bridge has already dealt with the URL, whichever
            // branch ran above.
            UrlOpeningStrategy.HandledByApp
          } else {
            UrlOpeningStrategy.HandledByOctopus
          }
        },
        onNavigateToProfile = if (Bridge.profileTapsIntercepted) { clientUserId ->
          (navController.context as? OctopusUIActivity)?.let {
            // When interception is off, null is passed instead of a lambda, so Bridge is not told
            // about profile taps.
            it.startActivity(Intent(it, UnityPlayer.currentActivity.javaClass))
            it.finish()
          }
          Bridge.onNavigateToProfile(clientUserId)
        } else null,
        onBackClick = {
          (navController.context as? OctopusUIActivity)?.let {
            // Back only finishes this activity; unlike the other exits, it starts no Unity
            // activity.
            it.finish()
          }
        },
        onGroupAccessDenied = Bridge::onGroupAccessDenied,
      ) { _, content ->
        val useLogo = Bridge.logoDrawableName.isNotEmpty()
        // A null or empty appName counts as absent. The text title below is used only when there
        // is also no logo name.
        val hasAppName = !Bridge.appName.isNullOrEmpty()
        val resolvedTypography = Bridge.typography ?: OctopusTypographyDefaults.typography()
        val schemeForEdge = Bridge.resolveColorScheme()
        // Example: with navBarUsesPrimaryColor true, the status bar takes the primary colour so
        // that it matches the top app bar.
        val statusBarColor = if (Bridge.navBarUsesPrimaryColor) schemeForEdge.primary else schemeForEdge.background

        // SideEffect runs after each successful recomposition, so the bar styles follow the
        // current colour scheme. The navigation bar always uses the background colour.
        SideEffect {
          (navController.context as? OctopusUIActivity)?.let {
            // Enable Edge-to-Edge so content can draw under system bars, and style them
            it.enableEdgeToEdge(
              statusBarStyle = systemBarStyle(statusBarColor),
              navigationBarStyle = systemBarStyle(schemeForEdge.background)
            )

            // Disable the system-enforced contrast scrim behind the navigation and status bars
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              // These contrast properties exist only from API 29, hence the version check. Turning
              // them off stops the system from drawing a scrim over the custom bar colours.
              it.window.isNavigationBarContrastEnforced = false
              it.window.isStatusBarContrastEnforced = false
            }
          }
        }

        val navBarUsesPrimaryColor = Bridge.navBarUsesPrimaryColor
        // The first argument is the bar colour and the second is its content colour, paired as
        // primary/onPrimary or background/gray900.
        val topAppBarColors = OctopusTopAppBarDefaults.colors(
          if (navBarUsesPrimaryColor) schemeForEdge.primary else schemeForEdge.background,
          if (navBarUsesPrimaryColor) schemeForEdge.onPrimary else schemeForEdge.gray900
        )

        val logoPainter: Painter? = painterFromDrawableName(navController.context, Bridge.logoDrawableName)
        val iconOverrides = Bridge.iconOverrides
        // The pack is rebuilt only when iconOverrides changes by equality, which avoids repeated
        // getIdentifier lookups on every recomposition.
        val bridgeIcons = remember(iconOverrides) {
          BridgeIcons.icons(navController.context, iconOverrides)
        }
        val resolvedImages = OctopusImagesDefaults.images(
          logo = logoPainter?.let { { it } },
          icons = bridgeIcons ?: OctopusIconsDefaults.icons()
        )

        // The app-name title is used only when logoDrawableName is empty and appName is non-empty;
        // in every other case the logo title is used. navBarFontWeight, when set, overrides only
        // the weight of title1.
        val topAppBar = if (!useLogo && hasAppName) {
          OctopusTopAppBarDefaults.topAppBar(
            title = OctopusTopAppBarDefaults.title(
              textStyle = Bridge.navBarFontWeight?.let { resolvedTypography.title1.copy(fontWeight = it) } ?: resolvedTypography.title1
            ) { _ -> Bridge.appName ?: "" },
            colors = topAppBarColors
          )
        } else {
          OctopusTopAppBarDefaults.topAppBar(
            title = OctopusTopAppBarDefaults.title(OctopusTheme.images.logo),
            colors = topAppBarColors
          )
        }

        // Only the SDK screen content is wrapped in the themed scheme, typography, images and top
        // bar built above.
        OctopusTheme(colorScheme = schemeForEdge, typography = resolvedTypography, images = resolvedImages, topAppBar = topAppBar) {
          content()
        }
      }
    }
  }
}

private fun systemBarStyle(color: Color): SystemBarStyle {
  // Use dark icons when the background is light; visual contrast controls icon color
  val isLight = color.luminance() > 0.5f
  return if (isLight) {
    SystemBarStyle.light(color.toArgb(), android.graphics.Color.BLACK)
  } else {
    SystemBarStyle.dark(color.toArgb())
  }
}
