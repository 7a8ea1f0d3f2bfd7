package com.dalnoren.sdk.ui.profile.current.edit

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import com.dalnoren.sdk.domain.model.ProfileField

/**
 * What opening the edit screen on [field] does: the nickname is focused with the caret after its
 * last letter, the bio is focused, the picture opens its choice. No field does nothing.
 */
internal fun currentUserProfileEditFocusEffect(
    field: ProfileField?,
    nicknameFocusRequester: FocusRequester,
    bioFocusRequester: FocusRequester,
    onPictureClick: () -> Unit,
    state: CurrentUserProfileEditViewModel.UiState,
    setNicknameTextRange: (TextRange) -> Unit,
) {
    when (field) {
        ProfileField.NICKNAME -> if (!state.nicknameHidden) {
            setNicknameTextRange(TextRange(state.profile.nickname.length))
            nicknameFocusRequester.requestFocus()
        }
        ProfileField.BIO -> if (!state.bioHidden) bioFocusRequester.requestFocus()
        ProfileField.PICTURE -> if (!state.pictureHidden) onPictureClick()
        null -> {}
    }
}
