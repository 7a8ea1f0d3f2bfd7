package com.dalnoren.sdk.ui.comments.replies.list

import androidx.compose.ui.tooling.preview.Preview

/** The preview of the replies list, on a light background. */
@Preview(showBackground = true)
internal annotation class OctoPreview
