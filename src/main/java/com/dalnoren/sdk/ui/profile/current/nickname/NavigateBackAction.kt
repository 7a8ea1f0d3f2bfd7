package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.navigation.NavHostController

/** Leaves the nickname screen for the one below it. */
internal fun navigateBackAction(navController: NavHostController) {
    navController.navigateUp()
}
