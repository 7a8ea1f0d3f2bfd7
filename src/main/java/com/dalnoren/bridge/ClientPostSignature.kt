/*
 * Stores a deferred under the request id and sends the listener the id and fingerprint joined by a
 * newline. It then suspends until the deferred is completed from elsewhere.
 */
package com.dalnoren.bridge

import kotlinx.coroutines.CompletableDeferred

// Requests a client post signature from the host application.
internal suspend fun clientPostSignature(
    requestId: Int,
    fingerprint: String,
): String {
    val request = CompletableDeferred<String>()
    Bridge.clientPostSignatures.put(requestId, request)
    return try {
        val currentListener =
            Bridge.listener ?: throw IllegalStateException("No client post signature listener")
        currentListener.requestClientPostSignature("$requestId\n$fingerprint")
        // An empty answer is treated as a failed signature.
        request.await().ifEmpty {
            throw IllegalStateException("Client post signature failed")
        }
    } finally {
        // The two-argument remove drops the entry only while it still maps to this request's own
        // deferred.
        Bridge.clientPostSignatures.remove(requestId, request)
    }
}
