package com.dalnoren.sdk.ui

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OctopusThemeTest {
    // The SDK's manifest declares no activity; createComposeRule's ComponentActivity is
    // registered with Robolectric's package manager before the compose rule starts it.
    @get:Rule(order = 0)
    val registerActivity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // addActivityIfNotPresent adds the activity only if it is not already registered.
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * The test opts in to Material 3's experimental API for the top app bar call.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun topAppBarShowsTitleAndLocalizedBackIconAndADefaultIconThroughTheTheme() {
        var backClicks = 0
        compose.setContent {
            OctopusTheme {
                // The play icon comes from the theme's icon set, so finding it on screen shows
                // that the theme supplies its icons.
                OctopusTopAppBar(
                    title = "Groups",
                    navigationIcon = NavigationIconType.Back,
                    onNavigationIconClick = { backClicks++ },
                    actions = { Icon(OctopusTheme.icons.content.video.play(), contentDescription = "play") },
                )
            }
        }
        compose.onNodeWithText("Groups").assertIsDisplayed()
        compose.onNodeWithContentDescription("play").assertIsDisplayed()
        // Back is the content description the navigation icon gets, and the click must reach
        // onNavigationIconClick exactly once.
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backClicks)
    }
}
