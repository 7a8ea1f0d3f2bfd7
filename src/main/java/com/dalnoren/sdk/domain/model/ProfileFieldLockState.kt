/*
 * Lists the three lock states a profile field can be in.
 */
package com.dalnoren.sdk.domain.model

enum class ProfileFieldLockState {
    EDITABLE,
    READ_ONLY,
    DISABLED
}
