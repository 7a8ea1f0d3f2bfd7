/*
 * Renders a user's profile header (avatar, name with either an admin badge or a gamification row,
 * message count and account age, bio, and edit buttons), followed by a content slot supplied by
 * the caller, all inside one vertically scrolling column. The class only stores its inputs; all
 * drawing happens when invoke runs inside a BoxWithConstraints, whose maxHeight sizes the content
 * slot to the viewport. The shared scrollState drives the outer scroll and is also handed to a
 * ProfileScrollConnection attached to the content, so nested scroll events from the content pass
 * through that connection. User actions leave only through the callbacks: avatar taps, edit
 * requests by field, and opening the gamification sheet.
 */
package com.dalnoren.sdk.ui.profile.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.profile.common.cleanedBio
import com.dalnoren.sdk.ui.profile.current.ProfileFieldsEditability
import com.dalnoren.sdk.ui.utils.getLocalizedAge
import com.dalnoren.sdk.ui.utils.toCompactString
import java.util.Locale

/**
 * Content of the profile summary: a scrollable header (avatar, name, badges, stats, bio,
 * edit buttons) followed by [content], sized to the available height.
 */
internal class ProfileSummaryContent(
    private val scrollState: ScrollState,
    private val profile: Profile,
    private val communityConfig: CommunityConfig?,
    private val locale: Locale,
    private val editability: ProfileFieldsEditability,
    private val editable: Boolean,
    private val onAvatarClick: () -> Unit,
    private val onEditClick: (ProfileField?) -> Unit,
    private val onShowGamificationSheet: () -> Unit,
    private val context: Context,
    private val content: @Composable () -> Unit,
) {

    /**
     * Declared as an extension on BoxWithConstraintsScope so that maxHeight of the enclosing
     * constraints can be read further down, which means callers must invoke it from within a
     * BoxWithConstraints.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // Scrollable profile header
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                // Only the header gets the 16.dp horizontal padding; the content column further
                // down sits outside this column and spans the full width.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Avatar + name
                        val clickableAvatarModifier = Modifier
                            .size(72.dp)
                            .then(
                                if (profile.picture != null) {
                                    // Tapping the avatar itself is enabled only when a picture
                                    // exists; with none, the plain Modifier leaves the 72.dp
                                    // avatar without a click handler.
                                    Modifier.clickable(onClick = { onAvatarClick() })
                                } else {
                                    Modifier
                                },
                            )
                        // The overlay button appears only when the screen is editable and the
                        // avatar field is editable, showing the edit icon when hasPicture is true
                        // and the add icon otherwise. This check uses hasPicture, while
                        // clickability above uses picture != null.
                        val avatarButtonIcon = if (editable && editability.avatarEditable) {
                            if (profile.hasPicture) {
                                OctopusTheme.icons.profile.editPicture()
                            } else {
                                OctopusTheme.icons.profile.addPicture()
                            }
                        } else {
                            null
                        }

                        // The same picture != null rule decides onAvatarClick, so ProfileAvatar
                        // receives null when there is no picture, while the overlay button always
                        // requests an edit of ProfileField.PICTURE.
                        ProfileAvatar(
                            profile = profile,
                            avatarButtonIcon = avatarButtonIcon,
                            onAvatarClick = if (profile.picture != null) onAvatarClick else null,
                            onAvatarButtonClick = { onEditClick(ProfileField.PICTURE) },
                            modifier = clickableAvatarModifier,
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // In a Row, this fillMaxWidth column is measured after the 72.dp avatar
                        // and the 16.dp spacer, so it takes only the width that remains.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // SelectionContainer lets the user select and copy the displayed name.
                            SelectionContainer {
                                ProfileName(profile = profile)
                            }

                            // Admins get the badge in place of the gamification row, so an admin
                            // profile never shows gamification here, even when the community
                            // config defines it.
                            if (profile.tags.contains(Profile.Tag.ADMIN)) {
                                Spacer(modifier = Modifier.height(6.dp))
                                OctopusAdminBadge()
                            } else {
                                // With a null community config or null gamification settings,
                                // nothing is drawn under the name.
                                val gamification = communityConfig?.gamification
                                if (gamification != null) {
                                    Spacer(modifier = Modifier.height(4.dp))
                                    ProfileGamification(
                                        profile = profile,
                                        gamificationConfig = gamification,
                                        onShowGamificationSheet = onShowGamificationSheet,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            }
                        }
                    }

                    // Message count + account age
                    val messageCount = profile.messageCount
                    val creationDate = profile.creationDate
                    val displayAccountAge = communityConfig?.displayAccountAge
                    // Recomputed only when the creation date, the display flag or the locale
                    // changes; context is not a key. The result is null when the date is missing
                    // or the flag is anything other than true, including when the config itself is
                    // null, and a null result hides the account age.
                    val accountAge = remember(creationDate, displayAccountAge, locale) {
                        creationDate?.takeIf { communityConfig?.displayAccountAge == true }?.let {
                            it.getLocalizedAge(context, locale)
                        }
                    }
                    // The stats row and its leading 8.dp spacer are skipped when neither value is
                    // available, for example when the message count is null and account age
                    // display is off.
                    if (messageCount != null || accountAge != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(80.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (messageCount != null) {
                                // The count block acts as a button that opens the gamification
                                // sheet; minimumInteractiveComponentSize enlarges its touch target
                                // to the Material minimum.
                                Column(
                                    modifier = Modifier
                                        .clickable(
                                            onClick = onShowGamificationSheet,
                                            role = Role.Button,
                                        )
                                        .minimumInteractiveComponentSize(),
                                ) {
                                    Text(
                                        text = messageCount.toCompactString(locale),
                                        color = OctopusTheme.colorScheme.gray900,
                                        style = OctopusTheme.typography.body2.semiBold,
                                    )
                                    // messageCount is the plural quantity, so the label's singular
                                    // or plural form follows the exact count even though the
                                    // number above may be shown in compact form.
                                    Text(
                                        text = pluralStringResource(
                                            id = R.plurals.profile_detail_message,
                                            messageCount,
                                        ),
                                        color = OctopusTheme.colorScheme.gray900,
                                        style = OctopusTheme.typography.caption2,
                                    )
                                }
                            }
                            if (accountAge != null) {
                                // Merging descendants makes accessibility services read the age
                                // and its label as a single item.
                                Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
                                    Text(
                                        text = accountAge,
                                        color = OctopusTheme.colorScheme.gray900,
                                        style = OctopusTheme.typography.body2.semiBold,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                    Text(
                                        text = stringResource(R.string.profile_detail_account_age),
                                        color = OctopusTheme.colorScheme.gray900,
                                        style = OctopusTheme.typography.caption2,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            }
                        }
                    }

                    // Bio
                    val cleanedBio = remember(profile) { profile.cleanedBio }
                    // The bio and both of its 8.dp spacers are omitted when bios are hidden or
                    // when the cleaned bio is null.
                    if (!editability.bioHidden && cleanedBio != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        SelectionContainer {
                            ProfileBioText(bio = cleanedBio)
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Edit buttons
                    val shouldDisplayNoBio = editability.bioEditable &&
                        !editability.bioHidden &&
                        cleanedBio == null

                    // The button row appears only on editable profiles, and only when there is an
                    // empty-bio prompt (bio editable, not hidden, no bio) or the general edit
                    // button, or both; otherwise neither the row nor its trailing spacer is drawn.
                    if (editable && (shouldDisplayNoBio || editability.showEditButton)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The prompt opens editing directly on ProfileField.BIO.
                            if (shouldDisplayNoBio) {
                                OctopusMediumOutlinedButton(
                                    text = stringResource(id = R.string.profile_detail_empty_bio_button),
                                    leadingIcon = OctopusTheme.icons.profile.addBio(),
                                    onClick = { onEditClick(ProfileField.BIO) },
                                )
                            }

                            // Passing null to onEditClick requests editing without naming a
                            // particular field.
                            if (editability.showEditButton) {
                                OctopusMediumOutlinedButton(
                                    text = stringResource(id = R.string.profile_edit_button),
                                    onClick = { onEditClick(null) },
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

            // Container for the content, as tall as the viewport and linked to the header scroll state.
            val profileScrollConnection = remember {
                // remember has no key here, so the connection is created once and then reused
                // across recompositions, built from the same scrollState that drives the header's
                // verticalScroll.
                ProfileScrollConnection(scrollState)
            }

            // This column sits inside the scrolling column, below the header, and is fixed to the
            // viewport's maxHeight, so the maximum scroll equals the header's height. For example,
            // a 300.dp header with an 800.dp viewport gives 1100.dp in total, and scrolling 300.dp
            // leaves the content filling the screen. nestedScroll routes scroll events from inside
            // the content through profileScrollConnection.
            Column(
                modifier = Modifier
                    .height(this@invoke.maxHeight)
                    .nestedScroll(profileScrollConnection)
            ) {
                // The slot is invoked with no arguments; everything it draws is limited to this
                // viewport-high column.
                content.invoke()
            }
            }
        }
    }
}
