package com.dalnoren.sdk.ui.components

/** Who opens a link the user taps in the SDK: the SDK itself, or the host app. */
enum class UrlOpeningStrategy {
    HandledByOctopus,
    HandledByApp,
}
