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
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dalnoren.sdk.OctopusSDK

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
            // getLaunchIntentForPackage can return null. In that case the activity just finishes,
            // without relaunching anything.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            // Returning here skips receiver registration, so closeUIReceiverRegistered stays false
            // and onDestroy does not unregister.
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
        // The system bars are shown explicitly after enableEdgeToEdge, because FLAG_FULLSCREEN may
        // have hidden them.
        WindowCompat.getInsetsController(window, window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
        // Let the window extend into display cutout areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The modified params are reassigned so the window picks up the new cutout mode.
            window.attributes = window.attributes.apply {
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES is API 28+, _ALWAYS API 30+.
                layoutInDisplayCutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                } else {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // The receiver is registered before the content is set, so a close broadcast during
        // composition still finishes the activity.
        registerCloseUIReceiver()

        setContent {
            OctopusUI()
        }
    }

    // Forced orientation from the bridge: 1 = portrait, 2 = landscape,
    // any other value leaves the orientation unchanged.
    // setRequestedOrientation() can throw IllegalStateException on a translucent
    // activity; the failure is logged and ignored.
    private fun applyForcedOrientation() {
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
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. This flag guards the early-finish path.
        if (closeUIReceiverRegistered) {
            unregisterReceiver(closeUIReceiver)
        }
    }

    // A new launch intent replaces the current one and rebuilds the activity
    // so it reads the new intent.
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // recreate() runs onDestroy, which unregisters the receiver, and then a fresh onCreate,
        // which registers it again.
        recreate()
    }

    private var closeUIReceiverRegistered = false

    private val closeUIReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast matching the filter closes the UI. The intent's extras are not read.
            finish()
        }
    }

    private fun registerCloseUIReceiver() {
        val filter = IntentFilter("com.dalnoren.bridge.CLOSE_UI")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 an export flag is required. NOT_EXPORTED keeps broadcasts from other
            // apps from reaching this receiver.
            registerReceiver(closeUIReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(closeUIReceiver, filter)
        }
        // The flag is set only after a successful registration, so onDestroy never unregisters a
        // receiver that was not registered.
        closeUIReceiverRegistered = true
    }
}
