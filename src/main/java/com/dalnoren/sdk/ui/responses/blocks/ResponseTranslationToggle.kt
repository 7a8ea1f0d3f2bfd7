/*
 * Shows a tappable caption offering to switch between the translated and original text of a
 * response. The label is chosen from the translation state and, when known, the original language
 * name. The click is forwarded unchanged to onClick, so the caller owns the state and must flip
 * isTranslated for the label to change.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.R

@Composable
internal fun ResponseTranslationToggle(
    isTranslated: Boolean,
    originalLanguage: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order matters: with isTranslated true and "English" the first branch names the
    // language, with an empty language the second gives the generic label, and with isTranslated
    // false the third applies whatever the language.
    val text = when {
        isTranslated && originalLanguage.isNotEmpty() -> {
            stringResource(R.string.common_view_original_language, originalLanguage)
        }

        isTranslated -> stringResource(R.string.common_view_original)
        else -> stringResource(R.string.common_view_translation)
    }
    // clickable comes before both paddings, so the padded area is part of the touch target.
    Text(
        text = text,
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onClick,
            )
            .padding(start = 12.dp, end = 8.dp)
            .padding(top = 6.dp, bottom = 10.dp),
        color = OctopusTheme.colorScheme.gray700,
        style = OctopusTheme.typography.caption1.medium,
    )
}

/**
 * This preview shows the translated state with a known language, so it renders the first,
 * language-naming label.
 */
@Composable
private fun ResponseTranslationTogglePreview() {
    OctopusTheme {
        ResponseTranslationToggle(
            isTranslated = true,
            originalLanguage = "English",
            onClick = {},
        )
    }
}
