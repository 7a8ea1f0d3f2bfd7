/*
 * Passes each collected community-access Boolean straight to Bridge.onHasAccessToCommunity,
 * unchanged.
 */
package com.dalnoren.bridge

import kotlinx.coroutines.flow.FlowCollector

internal object AccessCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Bridge.onHasAccessToCommunity(value)
    }
}
