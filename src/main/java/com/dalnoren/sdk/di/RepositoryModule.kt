package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.repository.CommunityConfigRepositoryImpl
import com.dalnoren.sdk.data.repository.ConnectionRepositoryImpl
import com.dalnoren.sdk.data.repository.LanguageRepositoryImpl
import com.dalnoren.sdk.data.repository.PreferenceRepositoryImpl
import com.dalnoren.sdk.data.repository.ProfileRepositoryImpl
import com.dalnoren.sdk.data.repository.SessionRepositoryImpl
import com.dalnoren.sdk.data.repository.TrackerRepositoryImpl
import com.dalnoren.sdk.data.repository.TranslationRepositoryImpl
import com.dalnoren.sdk.data.repository.UserRepositoryImpl
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every repository is a single: most of them hold state (caches, flows) that all callers share.
 */
internal fun repositoryModule(apiKey: String, connectionMode: ConnectionMode, linksHost: String): Module = module {
    // The connection repository sets the current profile, so it takes the implementation.
    single { ProfileRepositoryImpl(get(), get(), get(), get(), get()) } bind ProfileRepository::class
    single<ConnectionRepository> {
        ConnectionRepositoryImpl(connectionMode, apiKey, linksHost, get(), get(), get(), get(), get())
    }
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get(), get()) }
    single<SessionRepository> { SessionRepositoryImpl(get(), get()) }
    single<LanguageRepository> { LanguageRepositoryImpl(get()) }
    single<TrackerRepository> { TrackerRepositoryImpl(get(), get()) }
    single<PreferenceRepository> { PreferenceRepositoryImpl(get()) }
    single<CommunityConfigRepository> { CommunityConfigRepositoryImpl(get(), get(), get()) }
    single<TranslationRepository> { TranslationRepositoryImpl(get()) }
}
