/*
 * Names the profile fields that can be edited.
 */
package com.dalnoren.sdk.domain.model

/**
 * A profile fields lock refers to these fields.
 */
enum class ProfileField {
    NICKNAME,
    BIO,
    PICTURE,
}
