package com.dalnoren.sdk.ui.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusLinkedText
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet

/**
 * Terms consent bottom sheet.
 *
 * Renders only when [mode] is explicit; in [CommunityConfig.TermsAcceptanceMode.IMPLICIT] mode
 * the sheet is never displayed. The accept button stays disabled until the form is valid.
 *
 * @param visible Whether the sheet should animate in or out.
 * @param mode Current [CommunityConfig.TermsAcceptanceMode]. An explicit mode shows the sheet;
 *   [CommunityConfig.TermsAcceptanceMode.IMPLICIT] keeps it hidden.
 * @param contribution Provides the button copy and the privacy acknowledgement text;
 *   see [ConsentContribution].
 * @param onAccept Called when the user validates the form.
 * @param onDismiss Called when the sheet is dismissed.
 * @param onNavigateToTerms Opens the Terms of Service.
 * @param onNavigateToPrivacy Opens the Privacy Policy.
 * @param onNavigateToRules Opens the Community Guidelines.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TermsConsentSheet(
    visible: Boolean,
    mode: CommunityConfig.TermsAcceptanceMode,
    contribution: ConsentContribution,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    onNavigateToRules: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height and close
    // in one step, so hide() goes directly to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keep the sheet hosted while its exit animation runs, then drop it from the tree.
    var showSheet by remember { mutableStateOf(visible) }
    // showSheet starts from visible, so a sheet that is visible on first composition shows without
    // waiting for this effect to run.
    LaunchedEffect(visible) {
        if (visible) {
            showSheet = true
        } else {
            // hide() suspends until the exit animation ends, so the sheet stays in the tree until
            // it has slid out. If visible turns true again meanwhile, this effect is cancelled and
            // restarted, and showSheet goes back to true.
            if (sheetState.isVisible) sheetState.hide()
            showSheet = false
        }
    }

    // Returning here drops the checkbox state below from the composition, so each time the sheet
    // is shown again all boxes start unchecked. IMPLICIT mode renders nothing, even when visible
    // is true.
    if (!showSheet || !mode.isExplicit) return

    // Checkbox state, remembered only while the sheet is shown.
    var acceptedTerms by remember { mutableStateOf(false) }
    var acceptedPrivacy by remember { mutableStateOf(false) }
    var acceptedRules by remember { mutableStateOf(false) }
    var acceptedCombined by remember { mutableStateOf(false) }

    // This is recomputed on every recomposition from the current flags. Example: in multi-checkbox
    // mode with terms and rules checked but privacy unchecked, it is false.
    val isValid = when (mode) {
        CommunityConfig.TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX ->
            acceptedTerms && acceptedPrivacy && acceptedRules
        // In single-checkbox mode only the combined box counts. Privacy is acknowledged through
        // text, and acceptedPrivacy plays no part here.
        CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX -> acceptedCombined
        // IMPLICIT never reaches here (early return above); the branch keeps the `when` exhaustive.
        CommunityConfig.TermsAcceptanceMode.IMPLICIT -> false
    }

    OctopusModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Text(
            text = stringResource(R.string.consent_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 12.dp),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.body1.semiBold,
        )

        when (mode) {
            CommunityConfig.TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX -> {
                ConsentCheckboxRow(
                    checked = acceptedTerms,
                    text = stringResource(R.string.consent_accept_terms),
                    links = listOf(onNavigateToTerms),
                    onClick = { acceptedTerms = !acceptedTerms },
                )
                ConsentCheckboxRow(
                    checked = acceptedPrivacy,
                    text = stringResource(R.string.consent_accept_privacy),
                    links = listOf(onNavigateToPrivacy),
                    onClick = { acceptedPrivacy = !acceptedPrivacy },
                )
                ConsentCheckboxRow(
                    checked = acceptedRules,
                    text = stringResource(R.string.consent_accept_rules),
                    links = listOf(onNavigateToRules),
                    onClick = { acceptedRules = !acceptedRules },
                )
            }
            // There is no privacy checkbox in this mode. The acknowledgement text below stands in
            // for it.
            CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX -> {
                // Combined Terms + Rules consent in a single checkbox.
                ConsentCheckboxRow(
                    checked = acceptedCombined,
                    text = stringResource(R.string.consent_accept_terms_rules),
                    links = listOf(onNavigateToTerms, onNavigateToRules),
                    onClick = { acceptedCombined = !acceptedCombined },
                )
                // Privacy policy acknowledgement, shown just above the CTA.
                OctopusLinkedText(
                    text = stringResource(contribution.privacyAckRes),
                    onClicks = listOf(onNavigateToPrivacy),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2,
                )
            }
            // IMPLICIT never reaches here (early return above); the branch
            // exists to keep `when` exhaustive.
            CommunityConfig.TermsAcceptanceMode.IMPLICIT -> Unit
        }

        OctopusButton(
            text = stringResource(contribution.buttonRes),
            onClick = { if (isValid) onAccept() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            enabled = isValid,
        )
    }
}

/** Row: checkbox + linked text. */
@Composable
private fun ConsentCheckboxRow(
    checked: Boolean,
    text: String,
    links: List<() -> Unit>,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This is display only. Its checked state comes from the row's flag.
        ConsentCheckbox(checked = checked)
        OctopusLinkedText(
            text = text,
            onClicks = links,
            modifier = Modifier.weight(1f),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.body2,
        )
    }
}

/** Decorative checkbox indicator. Click is handled by the wrapping row. */
@Composable
private fun ConsentCheckbox(checked: Boolean) {
    val shape = RoundedCornerShape(6.dp)
    // When checked, the fill and border share the primary color, so the border merges into the
    // fill. When unchecked, only the gray border shows.
    val backgroundColor = if (checked) OctopusTheme.colorScheme.primary else Color.Transparent
    val borderColor = if (checked) {
        OctopusTheme.colorScheme.primary
    } else {
        OctopusTheme.colorScheme.gray300
    }

    Row(
        modifier = Modifier
            .size(24.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(2.dp, borderColor, shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = OctopusTheme.colorScheme.onPrimary,
            )
        }
    }
}
