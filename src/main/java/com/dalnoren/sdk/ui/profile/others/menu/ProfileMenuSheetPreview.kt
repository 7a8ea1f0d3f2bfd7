package com.dalnoren.sdk.ui.profile.others.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalnoren.sdk.test.mock.MockProfiles

@Preview
@Composable
private fun ProfileMenuSheetPreview() {
    // Mock profile supplies data; empty callbacks make dismiss and block do nothing.
    ProfileMenuSheet(
        profile = MockProfiles.default,
        onDismiss = {},
        onBlocked = {},
    )
}
