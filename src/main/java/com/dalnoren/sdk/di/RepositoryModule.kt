/*
 * Wires every repository implementation to its domain interface as a Koin single. The API key,
 * connection mode and links host go only to the connection repository. Koin resolves each get() by
 * parameter type when a single is first requested. Through its lazy parameters, the network client
 * can depend back on the user, preference, session and language repositories declared here.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.repository.CommentRepositoryImpl
import com.dalnoren.sdk.data.repository.CommunityConfigRepositoryImpl
import com.dalnoren.sdk.data.repository.ConnectionRepositoryImpl
import com.dalnoren.sdk.data.repository.GroupRepositoryImpl
import com.dalnoren.sdk.data.repository.LanguageRepositoryImpl
import com.dalnoren.sdk.data.repository.NotificationRepositoryImpl
import com.dalnoren.sdk.data.repository.PostRepositoryImpl
import com.dalnoren.sdk.data.repository.PreferenceRepositoryImpl
import com.dalnoren.sdk.data.repository.ProfileRepositoryImpl
import com.dalnoren.sdk.data.repository.ReactionsRepositoryImpl
import com.dalnoren.sdk.data.repository.ReplyRepositoryImpl
import com.dalnoren.sdk.data.repository.RootFeedRepositoryImpl
import com.dalnoren.sdk.data.repository.SessionRepositoryImpl
import com.dalnoren.sdk.data.repository.TrackerRepositoryImpl
import com.dalnoren.sdk.data.repository.TranslationRepositoryImpl
import com.dalnoren.sdk.data.repository.UserCommentRepositoryImpl
import com.dalnoren.sdk.data.repository.UserRepositoryImpl
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ReactionsRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserCommentRepository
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
    // The three configuration values come first, in the order the constructor expects. apiKey and
    // linksHost are both Strings, so swapping them would still compile.
    single<ConnectionRepository> {
        ConnectionRepositoryImpl(connectionMode, apiKey, linksHost, get(), get(), get(), get(), get(), get())
    }
    // single<Interface> registers the implementation under the interface type only. Unlike
    // ProfileRepositoryImpl, the Impl class itself cannot be requested. This one gets
    // UserDataStore, SettingsDataStore, UserMapper, UserService and NotificationService by type.
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get(), get()) }
    // Receives SessionsDataStore and UserDataStore, which the data store module registers.
    single<SessionRepository> { SessionRepositoryImpl(get(), get()) }
    single<LanguageRepository> { LanguageRepositoryImpl(get()) }
    // Receives TrackingService and the SessionRepository single declared just above.
    single<TrackerRepository> { TrackerRepositoryImpl(get(), get()) }
    single<PreferenceRepository> { PreferenceRepositoryImpl(get()) }
    single<CommunityConfigRepository> { CommunityConfigRepositoryImpl(get(), get(), get()) }
    single<TranslationRepository> { TranslationRepositoryImpl(get()) }
    single<RootFeedRepository> { RootFeedRepositoryImpl(get(), get(), get()) }
    single<ReactionsRepository> { ReactionsRepositoryImpl(get(), get(), get()) }
    single<GroupRepository> { GroupRepositoryImpl(get(), get(), get(), get(), get()) }
    single<PostRepository> { PostRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<CommentRepository> { CommentRepositoryImpl(get(), get(), get(), get(), get()) }
    single<ReplyRepository> { ReplyRepositoryImpl(get(), get(), get(), get(), get()) }
    single<UserCommentRepository> { UserCommentRepositoryImpl(get(), get(), get(), get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get()) }
}
