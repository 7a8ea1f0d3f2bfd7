package com.dalnoren.sdk.ui.utils

/** The markdown forms that appendRichText turns into styled text or links. */
internal enum class MarkdownPattern {
    Link,
    BoldStar,
    BoldUnderscore,
    ItalicStar,
    ItalicUnderscore,
}
