/*
 * Three fixed values: None, Home and CurrentUserProfile.
 */
package com.dalnoren.sdk.ui.common.viewmodel

internal enum class GamificationAutoPrompt {
    None,
    Home,
    CurrentUserProfile,
}
