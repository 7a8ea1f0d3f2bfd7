/*
 * Renders a tappable caption that switches a post between its original and translated text. The
 * label is picked from the current translation state, and taps go straight to the caller's
 * onClick.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.R

/**
 * Toggle between original and translation.
 */
@Composable
fun PostTranslationToggle(
    isTranslated: Boolean,
    originalLanguage: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Branch order matters: the language-specific label must be tested before the plain
    // isTranslated case, or it would never be reached. For example, true with "en" formats the
    // original-language string with "en", true with "" falls to the generic view-original label,
    // and false shows view-translation whatever the language.
    val label = when {
        isTranslated && originalLanguage.isNotEmpty() ->
            stringResource(R.string.common_view_original_language, originalLanguage)
        isTranslated -> stringResource(R.string.common_view_original)
        else -> stringResource(R.string.common_view_translation)
    }
    // clickable comes before both paddings, so the touch target includes the 16dp sides, 6dp top
    // and 10dp bottom. Role.Button lets accessibility services announce it as a button.
    Text(
        text = label,
        modifier = modifier
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp)
            .padding(top = 6.dp, bottom = 10.dp),
        color = OctopusTheme.colorScheme.gray700,
        style = OctopusTheme.typography.caption1.medium
    )
}

/**
 * With isTranslated false the else branch is taken, so the empty originalLanguage is never used
 * and the view-translation label shows.
 */
@Preview
@Composable
private fun PostTranslationTogglePreview() {
    OctopusTheme {
        PostTranslationToggle(
            isTranslated = false,
            originalLanguage = "",
            onClick = {}
        )
    }
}
