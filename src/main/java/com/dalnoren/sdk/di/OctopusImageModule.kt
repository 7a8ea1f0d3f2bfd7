package com.dalnoren.sdk.di

import coil3.ImageLoader
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One image loader for the UI and the upload encoder, so they share its caches.
 */
internal val octopusImageModule: Module = module {
    single { ImageLoader.Builder(androidContext()).build() }
    single { ImageRequestBuilder(androidContext()) }
}
