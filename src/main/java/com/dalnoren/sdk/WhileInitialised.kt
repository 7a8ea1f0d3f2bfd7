/*
 * Follows the flow built from the latest Koin and cancels the previous one; a null Koin or a null
 * source result emits nothing.
 */
package com.dalnoren.sdk

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.Koin

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Flow<Koin?>.whileInitialised(source: (Koin) -> Flow<T>?): Flow<T> =
    flatMapLatest { koin -> koin?.let(source) ?: emptyFlow() }
