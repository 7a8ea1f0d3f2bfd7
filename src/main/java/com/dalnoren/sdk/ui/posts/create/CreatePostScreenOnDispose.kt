package com.dalnoren.sdk.ui.posts.create

import androidx.compose.runtime.DisposableEffectResult
import com.dalnoren.sdk.OctopusSDK

/**
 * Clears the bridge share token provider when disposed.
 */
internal fun CreatePostScreenOnDispose(): DisposableEffectResult =
  object : DisposableEffectResult {
    // Runs when the effect leaves composition or its keys change.
    override fun dispose() {
      OctopusSDK.bridgeShareTokenProvider = null
    }
  }
