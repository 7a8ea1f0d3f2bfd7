package com.dalnoren.bridge

import kotlinx.coroutines.CompletableDeferred

// Asks the game to sign the fingerprint of a post shared from it; an empty answer gives no token.
internal suspend fun bridgeShareSignature(fingerprint: String): String? {
    // Each call makes a new deferred, and the game's setBridgeShareSignature completes it.
    Bridge.bridgeShareSignatureDeferred = CompletableDeferred()
    Bridge.onBridgeShareSignatureRequested(fingerprint)
    return Bridge.bridgeShareSignatureDeferred.await().ifEmpty { null }
}
