/*
 * Shows the current user's avatar. Inside OctopusContent it gets a
 * CurrentUserProfileAvatarViewModel from Koin, collects that view model's state and hands
 * state.profile to ProfileAvatar, so each new state redraws the avatar. The preview renders it at
 * 32 dp inside OctopusTheme.
 */
package com.dalnoren.sdk.ui.profile.current.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import org.koin.compose.viewmodel.koinViewModel

@Composable
public fun CurrentUserAvatar(
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        val currentUserAvatarViewModel = koinViewModel<CurrentUserProfileAvatarViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so ProfileAvatar gets no updates
        // while the screen is not shown.
        val state by currentUserAvatarViewModel.state.collectAsStateWithLifecycle()
        ProfileAvatar(
            profile = state.profile,
            modifier = modifier,
            null,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CurrentUserAvatarPreview() {
    OctopusTheme {
        CurrentUserAvatar(
            modifier = Modifier.size(32.dp),
        )
    }
}
