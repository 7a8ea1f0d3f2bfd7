/*
 * Stores the latest requested driven-login action, replacing any earlier one; consumePendingAction
 * returns it and clears it, so a repeat call without a new request returns null.
 */
package com.dalnoren.sdk.domain

import com.dalnoren.sdk.domain.model.OctopusDrivenLoginAction

internal class DrivenLoginTracker {

    @Volatile
    var pendingAction: OctopusDrivenLoginAction? = null

    fun notifyLoginRequested(action: OctopusDrivenLoginAction) {
        pendingAction = action
    }

    /** Returns the pending action, if any, and clears it. */
    fun consumePendingAction(): OctopusDrivenLoginAction? {
        val action = pendingAction
        pendingAction = null
        return action
    }
}
