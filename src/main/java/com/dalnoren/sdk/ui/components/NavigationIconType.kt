package com.dalnoren.sdk.ui.components

/** The navigation icon of a top app bar: an arrow back, or a cross that closes the screen. */
enum class NavigationIconType {
    Back,
    Close,
}
