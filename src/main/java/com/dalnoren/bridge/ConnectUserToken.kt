package com.dalnoren.bridge

import kotlinx.coroutines.CompletableDeferred

// Requests an auth token from the host application.
internal suspend fun connectUserToken(): String {
    // Each call makes a new deferred, and the host's reply completes it.
    Bridge.tokenDeferred = CompletableDeferred()
    val currentListener = Bridge.listener
    if (currentListener != null) {
        currentListener.requestToken()
    } else {
        Bridge.onTokenRequested()
    }
    return Bridge.tokenDeferred.await()
}
