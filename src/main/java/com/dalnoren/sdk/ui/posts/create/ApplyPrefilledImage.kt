package com.dalnoren.sdk.ui.posts.create

import android.content.Context

/**
 * Applies the prefilled image from within a coroutine effect.
 */
internal suspend fun CreatePostViewModel.applyPrefilledImageSuspend(context: Context) {
    // Plain delegation; the context is passed through, adding no state or error handling.
    applyPrefilledImage(context)
}
