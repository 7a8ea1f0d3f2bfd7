/*
 * Holds a lock state for nickname, avatar and bio, each defaulting to EDITABLE.
 */
package com.dalnoren.sdk.domain.model

data class ProfileFieldsLock(
    val nickname: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
    val avatar: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
    val bio: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
) {
    companion object {
        /**
         * Equal to the no-argument constructor.
         */
        val AllEditable = ProfileFieldsLock()
    }
}
