/*
 * Draws one comment or reply from a ResponseUiModel and the strings and callbacks the caller has
 * already worked out. A Published response gets its text, optional image, translation toggle and
 * action bar; a Moderated one gets only the moderation reasons. Accessibility is set once on the
 * outer row: either merged into one node that reads the summary, or left per child, with the
 * custom actions attached in both cases.
 */
package com.dalnoren.sdk.ui.responses

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.getUiText
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.responses.blocks.ResponseActionBar
import com.dalnoren.sdk.ui.responses.blocks.ResponseHeader
import com.dalnoren.sdk.ui.responses.blocks.ResponseImageContent
import com.dalnoren.sdk.ui.responses.blocks.ResponseTextContent
import com.dalnoren.sdk.ui.responses.blocks.ResponseTranslationToggle

/**
 * Lays a comment or a reply out: the author's picture beside a bubble holding the header, the
 * text or the moderation reasons, the image and the translation toggle, then the action bar and,
 * for a comment with replies, the way to them. While [shouldReadSummary] is set the card reads as
 * [humanReadableSummary] alone; the custom actions stay either way.
 */
@Composable
internal fun ResponseCardContentLayout(
    model: ResponseUiModel,
    communityConfig: CommunityConfig?,
    isSummaryMode: Boolean,
    showTranslated: Boolean,
    cardVisible: Boolean,
    modifier: Modifier,
    backgroundColor: Color,
    humanReadableSummary: String,
    customAccessibilityActions: List<CustomAccessibilityAction>,
    shouldReadSummary: Boolean,
    onCardTap: (() -> Unit)?,
    onProfileClick: () -> Unit,
    onMore: (() -> Unit)?,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onReplyClick: () -> Unit,
    onSeeRepliesClick: () -> Unit,
    onImageClick: () -> Unit,
    resolvedAuthorNickname: String,
    formattedCreationDate: String,
    ellipsizeBubbleText: Boolean,
) {
    // The merging modifier is built first and then chained onto the caller's modifier, ahead of
    // the padding, so it covers the whole row.
    val semanticsModifier = if (shouldReadSummary) {
        // mergeDescendants folds the avatar, the bubble and the action bar into one focusable node
        // that is described by the summary.
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = humanReadableSummary
            customActions = customAccessibilityActions
        }
    } else {
        // Without merging, each child keeps its own node, but the custom actions stay reachable on
        // the row.
        Modifier.semantics { customActions = customAccessibilityActions }
    }
    val author = model.author
    // The level is null when there is no author, no config or no gamification, and the header then
    // gets no level.
    val level = author?.let { communityConfig?.gamification?.getGamificationLevel(it) }
    Row(
        modifier = modifier
            .then(semanticsModifier)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One modifier serves both kinds of avatar, so each is a 32 dp circle that opens the
        // profile; clipping before clickable keeps the ripple inside the circle.
        val avatarModifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onProfileClick)
        val picture = author?.picture
        // Without a picture, the theme's default avatar is shown; neither image has a description.
        if (picture != null) {
            AsyncImage(model = picture.data, contentDescription = null, modifier = avatarModifier, contentScale = ContentScale.Crop)
        } else {
            Image(painter = OctopusTheme.icons.profile.defaultAvatar(), contentDescription = null, modifier = avatarModifier)
        }
        // weight(1f) gives this column all the width the avatar leaves.
        Column(modifier = Modifier.weight(1f)) {
            // Clip comes before background so the fill gets the 12 dp corners. With cardVisible
            // off there is no fill, and with onCardTap null the bubble has no click behaviour at
            // all.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .then(if (cardVisible) Modifier.background(backgroundColor) else Modifier)
                    .then(onCardTap?.let { Modifier.clickable(onClick = it) } ?: Modifier),
            ) {
                // The author's name and the date come in already resolved and formatted; the
                // header reuses the avatar's profile callback and the optional more-menu callback.
                ResponseHeader(
                    authorName = resolvedAuthorNickname,
                    authorTags = author?.tags.orEmpty(),
                    level = level,
                    relativeDate = formattedCreationDate,
                    onProfileClick = onProfileClick,
                    onMoreClick = onMore,
                )
                // The two content kinds are laid out separately: a moderated response shows only
                // the reasons as text, with no image and no toggle.
                when (val content = model.content) {
                    is ResponseContent.Moderated -> Text(
                        text = content.reasons.getUiText().asString(),
                        modifier = Modifier.padding(start = 12.dp, end = 8.dp, bottom = 8.dp),
                        color = OctopusTheme.colorScheme.gray700,
                        style = OctopusTheme.typography.body2.lineHeight150Trimmed,
                    )
                    is ResponseContent.Published -> {
                        // The same text object is passed with the translated flag, and truncate
                        // decides whether the bubble text is ellipsized.
                        ResponseTextContent(
                            text = content.text,
                            translated = showTranslated,
                            truncate = ellipsizeBubbleText,
                        )
                        // The image block, and its tap, are laid out only when the content has an
                        // image.
                        content.image?.let { ResponseImageContent(image = it, onClick = onImageClick) }
                        // The toggle shows only when the model has a translation; the language it
                        // names comes from the original text.
                        if (model.hasTranslation) {
                            ResponseTranslationToggle(
                                isTranslated = showTranslated,
                                originalLanguage = content.text.original.language,
                                onClick = onToggleTranslationClick,
                            )
                        }
                    }
                }
            }
            // Reactions and reply belong only to published content, so a moderated response has no
            // action bar.
            if (model.content is ResponseContent.Published) {
                ResponseActionBar(
                    kind = model.kind,
                    contentId = model.id,
                    showReply = model.canCreateChildren,
                    reaction = model.userReaction,
                    reactions = model.reactions,
                    onReactionClick = onReactionClick,
                    onReplyClick = onReplyClick,
                )
            }
            // Summaries lead to the replies; in the detail they are listed below already.
            if (isSummaryMode && model.kind == ResponseKind.Comment && model.replyCount > 0) {
                // The count is passed twice: once to pick the plural form and once as the number
                // in the text. For 3 replies the form for 3 is chosen and 3 is filled in.
                Text(
                    text = pluralStringResource(R.plurals.reply_see_count, model.replyCount, model.replyCount),
                    modifier = Modifier
                        .clickable(role = Role.Button, onClick = onSeeRepliesClick)
                        .padding(vertical = 8.dp),
                    color = OctopusTheme.colorScheme.gray700,
                    style = OctopusTheme.typography.caption1.medium,
                )
            }
        }
    }
}
