/*
 * Draws a bottom sheet from the community's gamification config. It shows a header image, a title
 * naming the points in their public form, then one row per entry of pointsFromActions. Each row
 * gives the action's label and its points, and the rows follow that collection's order.
 */
package com.dalnoren.sdk.ui.gamification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification.Action
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.semiBold

/** The community's rules for points: what each action earns. Shows nothing without gamification. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusGamificationSheet(
    communityConfig: CommunityConfig,
    onDismiss: () -> Unit,
) {
    // Returns before the sheet is built, so nothing is composed.
    val gamification = communityConfig.gamification ?: return
    OctopusModalBottomSheet(onDismissRequest = onDismiss) {
        // align(CenterHorizontally) needs a ColumnScope, which the sheet's content provides.
        Image(
            painter = OctopusTheme.icons.gamification.rulesHeader(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = stringResource(R.string.gamification_sheet_title, gamification.pointsName.public),
            modifier = Modifier.padding(16.dp),
            style = OctopusTheme.typography.h4,
        )
        gamification.pointsFromActions.forEach { (action, points) ->
            // Comments and replies share one label, as they share one toast.
            val label = when (action) {
                // The when is used as a value with no else, so every Action needs a branch; a new
                // action won't build until it gets a label.
                Action.POST -> R.string.gamification_sheet_post
                Action.COMMENT, Action.REPLY -> R.string.gamification_sheet_comment
                Action.POST_COMMENTED -> R.string.gamification_sheet_post_commented
                Action.REACTION -> R.string.gamification_sheet_reaction
                Action.VOTE -> R.string.gamification_sheet_vote
                Action.PROFILE_COMPLETED -> R.string.gamification_sheet_profile_completed
                Action.DAILY_SESSION -> R.string.gamification_sheet_daily_session
            }
            // Only exactly 1 takes the singular short name; 0 and 5 both take the plural.
            val pointsName = with(gamification.pointsName) { if (points == 1) shortenedSingular else shortenedPlural }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight takes the spare width and pushes the points to the row's end.
                Text(stringResource(label), modifier = Modifier.weight(1f), style = OctopusTheme.typography.body2)
                // For 5 points this reads "+5 " followed by the plural short name.
                Text("+$points $pointsName", style = OctopusTheme.typography.body2.semiBold)
            }
        }
    }
}
