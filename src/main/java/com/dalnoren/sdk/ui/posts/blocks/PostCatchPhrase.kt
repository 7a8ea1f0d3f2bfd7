package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.semiBold

/**
 * The catch phrase of a post about a host object, above the text, in the same language as it.
 */
@Composable
internal fun PostCatchPhrase(
    catchPhrase: TranslatableText,
    displayTranslation: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = catchPhrase.getText(displayTranslation),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        color = OctopusTheme.colorScheme.gray900,
        style = OctopusTheme.typography.body1.semiBold,
    )
}
