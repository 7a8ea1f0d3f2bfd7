package com.dalnoren.bridge

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Drains the event channel and emits onEvent callbacks.
 */
internal suspend fun CoroutineScope.forwardEvents() {
    for (event in Bridge.eventChannel) {
        // One failing listener call is only logged, so later events keep flowing.
        runCatching {
            Bridge.listener?.onEvent(Bridge.eventToJson(event))
        }.onFailure { Log.w("OctopusForUnity", "onEvent failed", it) }
    }
}
