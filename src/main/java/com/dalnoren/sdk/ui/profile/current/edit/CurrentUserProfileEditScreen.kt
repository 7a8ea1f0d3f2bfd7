/*
 * Builds the Compose screen where the current user edits their profile picture, nickname and bio.
 * The outer screen wraps the content in a scaffold whose header and back action come from
 * CurrentUserProfileEditViewModel. The inner content gets that view model type from Koin again,
 * reads its state, and sends every text edit, picture choice and back press to it. Fields the
 * state marks as app-managed are not edited here; a tap routes to the client's own edit screen
 * through navigateToClientProfileEdit. An optional ProfileField decides which field is focused or
 * opened on entry, and a second view model from OctopusScreenContent supplies the community config
 * and the snackbar host.
 */
package com.dalnoren.sdk.ui.profile.current.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextField
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import com.dalnoren.sdk.ui.utils.rememberImagePicker
import com.dalnoren.sdk.ui.utils.safeImePadding
import org.koin.compose.viewmodel.koinViewModel

/**
 * Entry point for the edit screen. The optional field is passed unchanged to the content, which
 * uses it only to pick the initial focus or action.
 */
@Composable
fun CurrentUserProfileEditScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    field: ProfileField? = null
) {
    OctopusContent {
        // The state is collected with the lifecycle, so collection pauses while the screen is
        // below the started state and resumes with the latest value.
        val viewModel: CurrentUserProfileEditViewModel = koinViewModel()
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The reference is remembered and keyed on the view model, so the scaffold gets the same
        // callback on every recomposition instead of a new function object each time.
        val onBackClick = remember(viewModel) {
            viewModel::onBackPressed
        }

        // The header and the content each read the edit state on their own. The scaffold padding
        // is both applied and consumed, so the inner IME padding does not count the bar insets a
        // second time.
        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.common_edit),
            modifier = modifier,
            onBack = onBackClick,
            topBar = {
                CurrentUserProfileEditHeader(viewModel, state)
            },
            content = { padding ->
                CurrentUserProfileEditContent(
                    navController = navController,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .consumeWindowInsets(padding),
                    field = field
                )
            }
        )
    }
}

/**
 * The opt-in is needed because WindowInsets.isImeVisible, used to hide the footer, is an
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CurrentUserProfileEditContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    field: ProfileField? = null
) {
    // The lambda parameter is the shared screen view model. It is used only for the community
    // config in the footer and for the snackbar host, while all profile logic goes to the edit
    // view model.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier.safeImePadding()
    ) { screenViewModel ->
        val context = LocalContext.current
        val currentUserProfileEditViewModel: CurrentUserProfileEditViewModel = koinViewModel()
        val state by currentUserProfileEditViewModel.state.collectAsStateWithLifecycle()
        val octopusViewModelState by screenViewModel.state.collectAsStateWithLifecycle()

        // This uses plain remember, not a saveable state, so an open picture sheet closes after a
        // configuration change.
        var showPictureChoiceDialog by remember { mutableStateOf(false) }

        // The picked URI and the current context go straight to updatePicture. The context is
        // captured when this composes.
        val imagePickerLauncher = rememberImagePicker { uri ->
            currentUserProfileEditViewModel.updatePicture(context, uri)
        }

        // The callback is rebuilt whenever state changes, so it always reads the current flags.
        // The branch order matters: if appManagedPicture and hasPicture are both true, the app's
        // editor opens and the change/delete sheet never appears.
        val onPictureClick = remember(state, currentUserProfileEditViewModel, imagePickerLauncher) {
            {
                when {
                    state.appManagedPicture -> {
                        // Picture managed by the app - open the client edit screen
                        currentUserProfileEditViewModel.navigateToClientProfileEdit(ProfileField.PICTURE)
                    }
                    state.hasPicture -> {
                        showPictureChoiceDialog = true
                    }
                    else -> {
                        imagePickerLauncher.launch()
                    }
                }
            }
        }

        // The focus requesters are attached to the text fields below. The effect uses them to
        // focus a field on entry.
        val nicknameFocusRequester = remember { FocusRequester() }
        // The selection is kept here because the view model state holds only the nickname text.
        // Without it, the caret would jump back to the start on every keystroke. It starts
        // collapsed at offset 0.
        var nicknameTextRange by remember { mutableStateOf(TextRange.Zero) }
        val bioFocusRequester = remember { FocusRequester() }

        // The effect is keyed only on field, so it runs once per field value. It uses the state
        // and onPictureClick captured in that first composition, even if they change later.
        LaunchedEffect(field) {
            currentUserProfileEditFocusEffect(
                field = field,
                nicknameFocusRequester = nicknameFocusRequester,
                bioFocusRequester = bioFocusRequester,
                onPictureClick = onPictureClick,
                state = state,
                setNicknameTextRange = { nicknameTextRange = it }
            )
        }

        // Handle back button press
        BackHandler(enabled = true) {
            // The system back gesture goes to the same onBackPressed as the toolbar back button,
            // so both behave the same way.
            currentUserProfileEditViewModel.onBackPressed()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling column all the height left after the footer, which
            // keeps the footer pinned at the bottom. The padding comes after verticalScroll, so it
            // scrolls with the fields.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Avatar Section (only if picture is visible)
                if (!state.pictureHidden) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The avatar shows the original nickname rather than the one being edited,
                        // so its placeholder does not change while the user types. If
                        // originalProfile is null, an empty nickname is used.
                        ProfileAvatar(
                            profile = state.profile.copy(
                                nickname = state.originalProfile?.nickname ?: ""
                            ),
                            avatarButtonIcon = OctopusTheme.icons.profile.editPicture(),
                            onAvatarClick = onPictureClick,
                            onAvatarButtonClick = onPictureClick,
                            modifier = Modifier.size(90.dp)
                        )

                        // The error text and its spacing appear only when both pictureError and
                        // its message are non-null.
                        state.pictureError?.message?.let { error ->
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = error.asString(),
                                style = OctopusTheme.typography.caption1,
                                color = OctopusTheme.colorScheme.alert,
                                modifier = Modifier.padding(top = 4.dp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(30.dp))
                }

                // Nickname Field (only if visible)
                if (!state.nicknameHidden) {
                    // Everything in this block, including the trailing 20dp spacer, is dropped
                    // together when nicknameHidden is set. The bio then moves up directly under
                    // the avatar section.
                    Text(
                        text = stringResource(R.string.profile_edit_nickname_description),
                        style = OctopusTheme.typography.body2,
                        color = OctopusTheme.colorScheme.gray900
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The TextFieldValue is rebuilt on each recomposition from the state text plus
                    // the local selection. onValueChange stores the selection before updating the
                    // profile, so the next composition places the caret where the user left it.
                    OctopusOutlinedTextField(
                        value = TextFieldValue(
                            text = state.profile.nickname,
                            selection = nicknameTextRange
                        ),
                        onValueChange = { newValue ->
                            nicknameTextRange = newValue.selection
                            currentUserProfileEditViewModel.updateProfile(
                                state.profile.copy(nickname = newValue.text)
                            )
                        },
                        onClick = if (state.appManagedNickname) {
                            // This remember is called only while appManagedNickname is true. In
                            // that case a tap opens the client editor; otherwise onClick is null
                            // and the field edits normally. Both cases still follow isEditable for
                            // enabled.
                            remember(currentUserProfileEditViewModel) {
                                {
                                    currentUserProfileEditViewModel.navigateToClientProfileEdit(
                                        ProfileField.NICKNAME
                                    )
                                }
                            }
                        } else null,
                        enabled = state.isEditable(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(nicknameFocusRequester),
                        placeholder = stringResource(R.string.profile_nickname_placeholder),
                        errorText = state.nicknameError?.message?.asString(),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        textStyle = OctopusTheme.typography.body2
                            .lineHeight125,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The explanation sits under the field and the error text, and takes the full
                    // width so long translations wrap inside the column.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.profile_edit_nickname_explanation),
                        style = OctopusTheme.typography.caption1,
                        color = OctopusTheme.colorScheme.gray500
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }

                // Bio Field (only if visible)
                if (!state.bioHidden) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.profile_edit_bio_description),
                            style = OctopusTheme.typography.body2,
                            color = OctopusTheme.colorScheme.gray900
                        )

                        // For example, when bioLength.isValid() returns false, the counter turns
                        // the alert color while the text stays editable. The view model decides
                        // the limit and the counter text.
                        if (!state.appManagedBio) {
                            // Show count only if not app-managed
                            Text(
                                text = state.bioLength.text.asString(),
                                style = OctopusTheme.typography.body2,
                                color = if (state.bioLength.isValid()) OctopusTheme.colorScheme.gray500 else OctopusTheme.colorScheme.alert
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(6.dp))

                    // A null bio is shown as an empty string, and every edit writes back a
                    // non-null string, so clearing the field stores an empty bio, not null.
                    // minLines and maxLines are both 8, so the field keeps a fixed height and
                    // scrolls inside itself.
                    OctopusOutlinedTextField(
                        value = state.profile.bio ?: "",
                        onValueChange = { newValue ->
                            currentUserProfileEditViewModel.updateProfile(
                                state.profile.copy(bio = newValue)
                            )
                        },
                        onClick = if (state.appManagedBio) {
                            remember(currentUserProfileEditViewModel) {
                                {
                                    currentUserProfileEditViewModel.navigateToClientProfileEdit(
                                        ProfileField.BIO
                                    )
                                }
                            }
                        } else null,
                        enabled = state.isEditable(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(bioFocusRequester),
                        placeholder = stringResource(R.string.profile_edit_bio_placeholder),
                        errorText = state.bioError?.message?.asString(),
                        textStyle = OctopusTheme.typography.body2
                            .lineHeight125,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text
                        ),
                        singleLine = false,
                        minLines = 8,
                        maxLines = 8
                    )
                }
            }

            // The footer is left out while the keyboard is visible, so it does not take space
            // above the keyboard from the fields.
            if (!WindowInsets.isImeVisible) {
                OctopusPoweredBy(octopusViewModelState.communityConfig)
            }
        }

        // Menu dialog for picture choice
        if (showPictureChoiceDialog) {
            // Each item closes the sheet before acting. Delete calls updatePicture with a null
            // URI, which the picker callback never passes.
            OctopusMenuSheet(
                onDismiss = { showPictureChoiceDialog = false },
                items = listOf(
                    MenuItem(
                        title = stringResource(R.string.profile_edit_picture_change),
                        onTap = {
                            showPictureChoiceDialog = false
                            imagePickerLauncher.launch()
                        },
                        icon = OctopusTheme.icons.profile.editPicture()
                    ),
                    MenuItem(
                        title = stringResource(R.string.profile_edit_picture_delete),
                        onTap = {
                            showPictureChoiceDialog = false
                            currentUserProfileEditViewModel.updatePicture(context, null)
                        },
                        icon = OctopusTheme.icons.content.delete(),
                        isDestructive = true
                    )
                )
            )
        }

        // The snackbar is placed last so it draws above the column and the sheet trigger. align
        // works here because the content lambda runs in a box scope.
        OctopusSnackbarHost(
            screenViewModel = screenViewModel,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * The preview renders only an empty theme and none of the screen content.
 */
@Preview(showBackground = true)
@Composable
private fun CurrentUserProfileEditScreenPreview() {
    OctopusTheme {
    }
}
