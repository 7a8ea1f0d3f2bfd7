/*
 * Turns a ProfileFieldsLock into per-field flags for the current user's profile. A field is
 * editable only when its lock state is EDITABLE, and the bio is hidden only when its state is
 * DISABLED.
 */
package com.dalnoren.sdk.ui.profile.current

import com.dalnoren.sdk.domain.model.ProfileFieldLockState
import com.dalnoren.sdk.domain.model.ProfileFieldsLock

data class ProfileFieldsEditability(
    val nicknameEditable: Boolean,
    val avatarEditable: Boolean,
    val bioEditable: Boolean,
    val bioHidden: Boolean,
) {
    /**
     * True when at least one field is editable; bioHidden plays no part.
     */
    val showEditButton: Boolean
        get() = nicknameEditable || avatarEditable || bioEditable

    companion object {
        val AllEditable = from(ProfileFieldsLock.AllEditable)

        fun from(lock: ProfileFieldsLock): ProfileFieldsEditability =
            ProfileFieldsEditability(
                nicknameEditable = lock.nickname == ProfileFieldLockState.EDITABLE,
                avatarEditable = lock.avatar == ProfileFieldLockState.EDITABLE,
                bioEditable = lock.bio == ProfileFieldLockState.EDITABLE,
                bioHidden = lock.bio == ProfileFieldLockState.DISABLED,
            )
    }
}
