/*
 * Picks how a load failure is shown: transient when content is already visible, otherwise inline.
 */
package com.dalnoren.sdk.ui.common

internal enum class ErrorChannel {
    Inline,
    Transient,
}

internal fun loadFailureChannel(
    hasVisibleContent: Boolean,
): ErrorChannel =
    if (hasVisibleContent) {
        ErrorChannel.Transient
    } else {
        ErrorChannel.Inline
    }
