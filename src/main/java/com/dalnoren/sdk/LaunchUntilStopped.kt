package com.dalnoren.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.koin.core.error.ClosedScopeException
import org.koin.core.error.NoDefinitionFoundException

// Exception types that indicate the Koin instance was torn down while a coroutine
// was still running. Caught only when the enclosing scope is no longer active,
// so active-path failures still propagate.
private fun isTeardownException(exception: Throwable): Boolean {
    return exception is ClosedScopeException || exception is NoDefinitionFoundException
}

internal suspend fun CoroutineScope.launchUntilStopped(block: suspend CoroutineScope.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Swallowed only when this scope is inactive and some exception in the cause chain is a
        // teardown type; anything else is rethrown.
        if (!isActive && e.causeChain().any { isTeardownException(it) }) return
        throw e
    }
}

/**
 * Yields this throwable, then each cause in turn until a null cause.
 */
private fun Throwable.causeChain(): Sequence<Throwable> {
    return generateSequence(this) { it.cause }
}
