/*
 * Maps each connection state to true only when connected as a non-guest; every other state gives
 * false.
 */
package com.dalnoren.sdk

import com.dalnoren.sdk.domain.repository.ConnectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<ConnectionRepository.ConnectionState>.isConnectedNonGuest(): Flow<Boolean> =
    map { it is ConnectionRepository.ConnectionState.Connected && !it.isGuest }
