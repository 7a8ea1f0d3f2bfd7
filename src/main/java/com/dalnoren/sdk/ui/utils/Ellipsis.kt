package com.dalnoren.sdk.ui.utils

/** The marker after a text: "read more" after a shortened text, "read less" after a full one. */
internal enum class Ellipsis {
    More,
    Less,
}
