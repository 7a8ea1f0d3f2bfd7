/*
 * Checks how OctopusNavigationHandler routes links and back presses coming from its content. The
 * test wraps the handler in its own LocalUriHandler, captures the LocalUriHandler and
 * LocalNavigationHandler that the content sees, and then calls them directly once composition has
 * run. The strategy gives links starting with "game:" to the host's onOpenUrl and all other links
 * to the outer handler, and every link is expected to be reported through onUrlClick first.
 */
package com.dalnoren.sdk.ui.components

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OctopusNavigationHandlerTest {
    /**
     * Registers ComponentActivity with Robolectric's package manager, at order 0 so this happens
     * before the compose rule launches that activity.
     */
    @get:Rule(order = 0)
    val registerActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun linksAreReportedThenOpenedByTheHostOrTheSdkAsTheStrategySaysAndBackIsTheHosts() {
        val reported = mutableListOf<String>()
        val openedByHost = mutableListOf<String>()
        val openedBySdk = mutableListOf<String>()
        var backs = 0
        // Both are assigned during setContent and read only after it returns, once composition has
        // run.
        lateinit var uriHandler: UriHandler
        lateinit var handler: OctopusNavigationHandler
        compose.setContent {
            // Outer handler placed above OctopusNavigationHandler; links that the strategy leaves
            // as HandledByOctopus are expected to reach it.
            val sdkUriHandler = object : UriHandler {
                override fun openUri(uri: String) { openedBySdk += uri }
            }
            CompositionLocalProvider(LocalUriHandler provides sdkUriHandler) {
                OctopusNavigationHandler(
                    onNavigationBack = { backs++ },
                    onUrlClick = { reported += it },
                    urlOpeningStrategy = {
                        if (it.startsWith("game:")) UrlOpeningStrategy.HandledByApp else UrlOpeningStrategy.HandledByOctopus
                    },
                    onOpenUrl = { openedByHost += it },
                ) {
                    // Inside the content this is the handler provided by OctopusNavigationHandler,
                    // not sdkUriHandler, as the reported list below requires.
                    uriHandler = LocalUriHandler.current
                    // !! fails the test if no LocalNavigationHandler is provided to the content.
                    handler = LocalNavigationHandler.current!!
                }
            }
        }

        uriHandler.openUri("game://shop")
        uriHandler.openUri("https://example.com")
        handler.onBack?.invoke()

        // Both links are reported in call order, whichever side opens them.
        assertEquals(listOf("game://shop", "https://example.com"), reported)
        assertEquals(listOf("game://shop"), openedByHost)
        assertEquals(listOf("https://example.com"), openedBySdk)
        assertEquals(1, backs)
    }
}
