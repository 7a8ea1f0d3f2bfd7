package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The SDK's event bus, in memory. An event reaches only the collectors present when it is emitted;
 * the buffer lets the emitter go on while a slow collector catches up.
 */
internal class EventRepositoryImpl : EventRepository {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    override val eventsFlow: Flow<Any> = events.asSharedFlow()

    override suspend fun emitEvent(event: Any) {
        events.emit(event)
    }
}
