package com.dalnoren.sdk.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

/**
 * A spinner row. [onVisibilityChanged] learns when the row enters and leaves the list's visible
 * part, which is how a paged list asks for its next page.
 */
internal fun LazyListScope.octopusLoadingItem(onVisibilityChanged: (Boolean) -> Unit = {}) = item(contentType = "loading") {
    val currentOnVisibilityChanged = rememberUpdatedState(onVisibilityChanged)
    DisposableEffect(Unit) {
        currentOnVisibilityChanged.value(true)
        onDispose { currentOnVisibilityChanged.value(false) }
    }
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        OctopusProgressIndicator()
    }
}

/**
 * A row telling why a list could not load, with a button to try again. The error is read from
 * state that callers check just before, so it is taken as nullable.
 */
internal fun LazyListScope.octopusErrorItem(error: UiText?, onRetry: () -> Unit) = item(contentType = "error") {
    OctopusErrorState(error, onRetry)
}

/** Why some content could not load, with a button to try again, outside a lazy list. */
@Composable
internal fun OctopusErrorState(error: UiText?, onRetry: () -> Unit) {
    OctopusScreenState(
        painter = OctopusTheme.icons.screenStates.error(),
        text = error?.asString().orEmpty(),
        padding = OctopusScreenStateDefaults.profilePadding,
    ) {
        OctopusMediumOutlinedButton(text = stringResource(R.string.common_retry), onClick = onRetry)
    }
}

/** A row with a picture over a text, where a list has nothing to show. */
internal fun LazyListScope.octopusScreenStateItem(
    image: @Composable () -> Painter,
    @StringRes text: Int,
    verticalPadding: Dp,
) = item(contentType = "screenState") {
    OctopusScreenState(painter = image(), text = stringResource(text), padding = verticalPadding)
}
