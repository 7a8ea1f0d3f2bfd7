/*
 * Lays out a nickname screen as a vertically centered column of title, hint, text field and
 * confirm button. ValidateNicknameScreen gets its view model from Koin and passes it only to the
 * scaffold, which draws the title bar and handles back navigation. The body,
 * ValidateNicknameContent, takes just the nav controller and a modifier, so it can be rendered on
 * its own.
 */
package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.theme.Padding
import org.koin.compose.viewmodel.koinViewModel

/**
 * Validate nickname screen
 */
@Composable
public fun ValidateNicknameScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        // koinViewModel resolves the instance scoped to the current ViewModelStoreOwner, so
        // recompositions reuse the same view model rather than creating a new one.
        val model = koinViewModel<ValidateNicknameViewModel>()
        // The scaffold's inner padding is applied and then consumed, so nested content does not
        // add the same window insets a second time.
        OctopusScaffold(
            viewModel = model,
            title = "",
            onBack = { navigateBackAction(navController) },
            modifier = modifier
        ) { innerPadding ->
            ValidateNicknameContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
            )
        }
    }
}

@Composable
internal fun ValidateNicknameContent(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // The outer modifier, carrying the scaffold padding, goes to OctopusScreenContent, while the
    // Column's own modifier adds medium padding inside it.
    OctopusScreenContent(navController, modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This weighted spacer and the one at the bottom split the leftover height equally,
            // which keeps the whole group vertically centered.
            Spacer(Modifier.weight(1f))
            Text(
                text = "Nickname",
                style = OctopusTheme.typography.h4,
                color = OctopusTheme.colorScheme.gray900,
                fontWeight = FontWeight.Bold,
            )
            // A small gap ties the hint to the title; large gaps set the field apart from the text
            // above and the button below.
            Spacer(Modifier.height(Padding.small))
            Text(
                text = "This name will be displayed publicly",
                style = OctopusTheme.typography.body2,
                color = OctopusTheme.colorScheme.gray500,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(Padding.large))
            TextField(
                value = "Jordan",
                onValueChange = {},
                shape = RectangleShape,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(Padding.large))
            OctopusButton(
                onClick = { },
                text = "Confirm",
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

@Preview
@Composable
private fun ValidateNicknameScreenPreview() {
    OctopusTheme {
        // Calls the content rather than the screen, so the preview needs no Koin-provided view
        // model.
        ValidateNicknameContent(rememberNavController())
    }
}
