package com.dalnoren.sdk.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * The SDK's event bus: OctopusEvent, SDKEvent and SessionEvent values go through it.
 */
interface EventRepository {
    val eventsFlow: Flow<Any>

    suspend fun emitEvent(event: Any)
}
