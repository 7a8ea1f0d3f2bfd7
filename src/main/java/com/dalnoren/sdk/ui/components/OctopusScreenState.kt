package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/** Spacing of the screen states that the post and profile screens show. */
internal object OctopusScreenStateDefaults {
    /** Above and below the empty state of a post's comments. */
    val postEmptyPadding: Dp = 40.dp

    /** Beside the failure picture of a post that could not be loaded. */
    val postErrorPadding: Dp = 60.dp

    /** Above and below the states shown in place of a profile or of its lists. */
    val profilePadding: Dp = 40.dp

    /** How far down a profile's loading indicator sits. */
    val profileLoaderOffset: Dp = 120.dp
}

/** A picture over a short text, where a list or a screen has nothing to show. */
@Composable
internal fun OctopusScreenState(
    painter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    iconHorizontalPadding: Dp = 0.dp,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = padding, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = iconHorizontalPadding)
                .size(120.dp),
        )
        Text(
            text = text,
            color = OctopusTheme.colorScheme.gray700,
            style = OctopusTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
        content()
    }
}

/** A load that failed, told as no network or as an error, with a button to try again. */
@Composable
internal fun OctopusScreenStateFailure(
    isNoNetwork: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    iconHorizontalPadding: Dp = 0.dp,
) {
    OctopusScreenState(
        painter = if (isNoNetwork) OctopusTheme.icons.screenStates.networkError() else OctopusTheme.icons.screenStates.error(),
        text = stringResource(if (isNoNetwork) R.string.error_no_network else R.string.error_unknown),
        modifier = modifier,
        iconHorizontalPadding = iconHorizontalPadding,
    ) {
        OctopusMediumOutlinedButton(text = stringResource(R.string.common_retry), onClick = onRetry)
    }
}
