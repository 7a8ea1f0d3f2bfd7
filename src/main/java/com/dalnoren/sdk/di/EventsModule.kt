package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.repository.EventRepositoryImpl
import com.dalnoren.sdk.domain.LifecycleEvents
import com.dalnoren.sdk.domain.repository.EventRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Singles, so the SDK and the UI's screens share one event bus and one lifecycle events source.
 */
internal val eventsModule: Module = module {
    single<EventRepository> { EventRepositoryImpl() }
    single { LifecycleEvents() }
}
