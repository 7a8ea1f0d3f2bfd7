/*
 * Registers the four DataStore-backed stores as Koin singles, each built from the Android context
 * and the shared sdkScope.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.local.datastore.UserDataStore
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The stores write in sdkScope, so they stop with the SDK.
 */
internal fun dataStoreModule(sdkScope: CoroutineScope): Module = module {
    // Singles, so every repository that asks for a store gets the same instance.
    single { PreferencesDataStore(androidContext(), sdkScope) }
    single { SessionsDataStore(androidContext(), sdkScope) }
    single { UserDataStore(androidContext(), sdkScope) }
    single { SettingsDataStore(androidContext(), sdkScope) }
}
