package com.dalnoren.sdk.ui.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * A text for the user, resolved against the resources only when shown, so it follows the locale
 * of the moment.
 */
sealed interface UiText {
    data class DynamicString(val value: String) : UiText

    /** Args that are UiText themselves are resolved before formatting. */
    data class StringResource(@StringRes val resId: Int, val args: List<Any> = emptyList()) : UiText

    data class JoinedResource(val items: List<UiText>, val separator: String) : UiText

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(
            resId,
            *args.map { if (it is UiText) it.asString(context) else it }.toTypedArray(),
        )
        is JoinedResource -> items.joinToString(separator) { it.asString(context) }
    }

    @Composable
    fun asString(): String = asString(LocalContext.current)
}
