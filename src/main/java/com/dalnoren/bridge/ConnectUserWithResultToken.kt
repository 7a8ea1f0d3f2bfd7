package com.dalnoren.bridge

import kotlinx.coroutines.CompletableDeferred

// Requests an auth token from the host application for Result-based connection.
internal suspend fun connectUserWithResultToken(): String {
    Bridge.tokenDeferred = CompletableDeferred()
    val currentListener = Bridge.listener
    if (currentListener != null) {
        currentListener.requestToken()
    } else {
        Bridge.onTokenRequested()
    }
    // Suspends until the host completes Bridge.tokenDeferred. A later call replaces that deferred.
    return Bridge.tokenDeferred.await()
}
