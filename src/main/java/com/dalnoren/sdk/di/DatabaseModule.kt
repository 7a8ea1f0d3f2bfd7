package com.dalnoren.sdk.di

import androidx.room.Room
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal val databaseModule: Module = module {
    // The database is only a cache of the server, so a schema change drops it instead of migrating.
    single {
        Room.databaseBuilder(androidContext(), OctopusDatabase::class.java, "octopus.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
    single { get<OctopusDatabase>().postDao() }
    single { get<OctopusDatabase>().commentDao() }
    single { get<OctopusDatabase>().replyDao() }
    single { get<OctopusDatabase>().communityConfigDao() }
    single { get<OctopusDatabase>().feedDao() }
    single { get<OctopusDatabase>().notificationDao() }
    single { get<OctopusDatabase>().topicDao() }
}
