/*
 * Renders a comment or reply as a card in Compose. The two view-model overloads collect the
 * current profile, community config and translation choices from flows. They also report the
 * item's appearance and disappearance to the view model, convert the domain item to a
 * ResponseUiModel and wire clicks to view-model calls, then both delegate to the stateless
 * overload. That overload builds the spoken accessibility summary and the custom accessibility
 * actions, then hands everything to ResponseCardContentLayout. A menu sheet for the item is
 * composed beside the card while the local showMenu state is true, and the sheet's dismiss
 * callback sets it back to false.
 */
package com.dalnoren.sdk.ui.responses

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockReplies
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.menu.CommentMenuSheet
import com.dalnoren.sdk.ui.comments.replies.menu.ReplyMenuSheet
import com.dalnoren.sdk.ui.common.getUiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.profile.common.getUiNickname
import com.dalnoren.sdk.ui.utils.getElapsedTime

@Composable
internal fun ResponseCard(
    viewModel: OctopusItemViewModel<Comment>,
    comment: Comment,
    displayMode: ResponseDisplayMode,
    onReplyClick: () -> Unit,
    onSeeRepliesClick: () -> Unit,
    modifier: Modifier = Modifier,
    cardVisible: Boolean = true,
    backgroundColor: Color = OctopusTheme.colorScheme.gray200,
    onCardClick: (() -> Unit)? = null,
) {
    // Lifecycle-aware collection, so the flows are collected only while the lifecycle is at least
    // started; each new value recomposes the card.
    val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val communityConfig by viewModel.communityConfig.collectAsStateWithLifecycle()
    val translations by viewModel.translations.collectAsStateWithLifecycle()

    // Keyed on the id, so if this slot is reused for another comment, the old one is reported as
    // disappeared before the new one appears. A changed comment with the same id triggers neither
    // call, and onDispose passes the instance captured when the effect started.
    DisposableEffect(comment.id) {
        viewModel.onItemAppeared(comment)
        onDispose { viewModel.onItemDisappeared(comment) }
    }

    // Rebuilt only when the comment or the viewing profile changes, since the model is derived
    // from both.
    val uiModel = remember(comment, currentUserProfile) {
        comment.toUiModel(currentUserProfile)
    }

    // Local to this composition, so an open menu is forgotten if the card leaves composition.
    var showMenu by remember { mutableStateOf(false) }

    // A missing entry in the translations map means translated text is shown; only an explicit
    // false shows the original.
    ResponseCard(
        uiModel = uiModel,
        currentUserProfile = currentUserProfile,
        communityConfig = communityConfig,
        displayMode = displayMode,
        showTranslated = translations[comment.id] ?: true,
        cardVisible = cardVisible,
        onCardClick = onCardClick,
        onProfileClick = { viewModel.navigateToProfile(comment) },
        onMore = if (uiModel.canBeDeleted || uiModel.canBeReported) {
            { showMenu = true }
        } else {
            // With neither delete nor report allowed, the layout gets no more-action handler.
            null
        },
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(comment) },
        onReactionClick = { reaction -> viewModel.toggleReaction(comment, reaction) },
        onReplyClick = onReplyClick,
        onSeeRepliesClick = onSeeRepliesClick,
        onImageClick = {
            viewModel.navigateTo(
                OctopusDestination.CommentMedias(comment.id),
            )
        },
        modifier = modifier,
        backgroundColor = backgroundColor,
    )

    // The sheet receives the domain comment, not the UI model, and closes only through its dismiss
    // callback.
    if (showMenu) {
        CommentMenuSheet(
            comment,
            { showMenu = false },
        )
    }
}

@Composable
internal fun ResponseCard(
    viewModel: OctopusItemViewModel<Comment.Reply>,
    reply: Comment.Reply,
    displayMode: ResponseDisplayMode,
    modifier: Modifier = Modifier,
    backgroundColor: Color = OctopusTheme.colorScheme.gray200,
    onCardClick: (() -> Unit)? = null,
) {
    val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val communityConfig by viewModel.communityConfig.collectAsStateWithLifecycle()
    val translations by viewModel.translations.collectAsStateWithLifecycle()

    // Same appearance tracking as for comments, keyed on the reply id.
    DisposableEffect(reply.id) {
        viewModel.onItemAppeared(reply)
        onDispose { viewModel.onItemDisappeared(reply) }
    }

    val uiModel = remember(reply, currentUserProfile) {
        reply.toUiModel(currentUserProfile)
    }

    var showMenu by remember { mutableStateOf(false) }

    // Replies are always drawn with cardVisible false and with reply and see-replies actions that
    // do nothing; image taps route to ReplyMedias instead of CommentMedias.
    ResponseCard(
        uiModel = uiModel,
        currentUserProfile = currentUserProfile,
        communityConfig = communityConfig,
        displayMode = displayMode,
        showTranslated = translations[reply.id] ?: true,
        cardVisible = false,
        onCardClick = onCardClick,
        onProfileClick = { viewModel.navigateToProfile(reply) },
        onMore = if (uiModel.canBeDeleted || uiModel.canBeReported) {
            { showMenu = true }
        } else {
            null
        },
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(reply) },
        onReactionClick = { reaction -> viewModel.toggleReaction(reply, reaction) },
        onReplyClick = {},
        onSeeRepliesClick = {},
        onImageClick = {
            viewModel.navigateTo(
                OctopusDestination.ReplyMedias(reply.id),
            )
        },
        modifier = modifier,
        backgroundColor = backgroundColor,
    )

    if (showMenu) {
        ReplyMenuSheet(
            reply,
            { showMenu = false },
        )
    }
}

@Composable
internal fun ResponseCard(
    uiModel: ResponseUiModel,
    currentUserProfile: CurrentUserProfile?,
    communityConfig: CommunityConfig?,
    displayMode: ResponseDisplayMode,
    showTranslated: Boolean,
    cardVisible: Boolean,
    onCardClick: (() -> Unit)?,
    onProfileClick: () -> Unit,
    onMore: (() -> Unit)?,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onReplyClick: () -> Unit,
    onSeeRepliesClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = OctopusTheme.colorScheme.gray200,
) {
    // Passed to the layout together with humanReadableSummary; the first custom action flips it
    // and recomposes the card.
    var shouldReadSummary by remember { mutableStateOf(true) }
    val resolvedAuthorNickname = getUiNickname(
        uiModel.author,
        currentUserProfile,
    )
        .asString()
    val formattedCreationDate = getElapsedTime(uiModel.creationDate)
    // Only Summary mode carries onCardTap and ellipsizeText. For any other mode the layout gets
    // isSummaryMode false, a null tap handler and no ellipsizing.
    val summaryDisplayMode = displayMode as? ResponseDisplayMode.Summary
    val humanReadableSummary = buildResponseAccessibilitySummary(
        model = uiModel,
        authorNickname = resolvedAuthorNickname,
        formattedCreationDate = formattedCreationDate,
        showTranslated = showTranslated,
    )
    // The label names the state the action switches to: while shouldReadSummary is true it offers
    // reading the elements, and after one toggle it offers reading the summary.
    val readSummaryLabel = stringResource(
        if (shouldReadSummary) {
            R.string.accessibility_content_action_read_elements
        } else {
            R.string.accessibility_content_action_read_summary
        },
    )
    // Two actions are always present, and the open-detail action is added only when onCardClick is
    // non-null. Each action returns true to report that it was handled.
    val customActions = buildList {
        add(
            CustomAccessibilityAction(
                label = readSummaryLabel,
                action = {
                    shouldReadSummary = !shouldReadSummary
                    true
                },
            ),
        )
        add(
            CustomAccessibilityAction(
                label = stringResource(R.string.accessibility_content_action_view_author),
                action = {
                    onProfileClick()
                    true
                },
            ),
        )
        // Uses onCardClick, not the Summary mode's onCardTap, so the accessibility action and the
        // tap handler can differ.
        onCardClick?.let {
            add(
                CustomAccessibilityAction(
                    label = stringResource(R.string.accessibility_content_action_open_detail),
                    action = {
                        it()
                        true
                    },
                ),
            )
        }
    }

    // No minimum interactive component size inside the card
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        ResponseCardContentLayout(
            model = uiModel,
            communityConfig = communityConfig,
            isSummaryMode = summaryDisplayMode != null,
            showTranslated = showTranslated,
            cardVisible = cardVisible,
            modifier = modifier,
            backgroundColor = backgroundColor,
            humanReadableSummary = humanReadableSummary,
            customAccessibilityActions = customActions,
            shouldReadSummary = shouldReadSummary,
            onCardTap = summaryDisplayMode?.onCardTap,
            onProfileClick = onProfileClick,
            onMore = onMore,
            onToggleTranslationClick = onToggleTranslationClick,
            onReactionClick = onReactionClick,
            onReplyClick = onReplyClick,
            onSeeRepliesClick = onSeeRepliesClick,
            onImageClick = onImageClick,
            resolvedAuthorNickname = resolvedAuthorNickname,
            formattedCreationDate = formattedCreationDate,
            ellipsizeBubbleText = summaryDisplayMode?.ellipsizeText ?: false,
        )
    }
}

@Composable
private fun buildResponseAccessibilitySummary(
    model: ResponseUiModel,
    authorNickname: String,
    formattedCreationDate: String,
    showTranslated: Boolean,
): String = when (val content = model.content) {
    is ResponseContent.Moderated -> {
        // Moderated content reuses the text-only template, with the moderation reasons text in the
        // place of the body.
        stringResource(
            id = R.string.accessibility_response_summary_text_only_author,
            authorNickname,
            formattedCreationDate,
            content.reasons.getUiText().asString(),
        )
    }

    is ResponseContent.Published -> {
        // Trimmed so that whitespace-only text counts as empty. For example, an image with text of
        // three spaces falls through to the image-only template.
        val bubbleText = content.text.getText(showTranslated).trim()
        when {
            content.image != null && bubbleText.isNotEmpty() -> {
                stringResource(
                    id = R.string.accessibility_response_summary_text_and_image_author,
                    authorNickname,
                    formattedCreationDate,
                    bubbleText,
                )
            }

            content.image != null -> {
                stringResource(
                    id = R.string.accessibility_response_summary_image_author,
                    authorNickname,
                    formattedCreationDate,
                )
            }

            else -> {
                // Reached whenever there is no image, including when the trimmed text is empty, so
                // this template can receive an empty body.
                stringResource(
                    id = R.string.accessibility_response_summary_text_only_author,
                    authorNickname,
                    formattedCreationDate,
                    bubbleText,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ResponseCardCommentPreview() {
    // Wrapped in OctopusTheme so that OctopusTheme.colorScheme, read for the default background,
    // resolves inside the theme.
    OctopusTheme {
        ResponseCardCommentPreviewContent()
    }
}

@Preview
@Composable
private fun ResponseCardReplyPreview() {
    OctopusTheme {
        ResponseCardReplyPreviewContent()
    }
}

/**
 * A mock comment seen by the default profile; random() picks again on each recomposition.
 */
@Composable
private fun ResponseCardCommentPreviewContent() {
    // Positional arguments: no community config, Summary mode with a null tap, original text
    // (showTranslated false), a visible card and no card click, so the open-detail accessibility
    // action is absent.
    ResponseCard(
        MockComments.all.random().toUiModel(MockCurrentUserProfiles.default),
        MockCurrentUserProfiles.default,
        null,
        ResponseDisplayMode.Summary(null),
        false,
        true,
        null,
        { },
        { },
        { },
        { },
        { },
        { },
        { }
    )
}

/**
 * The same card for a mock reply, with the bubble hidden and no menu.
 */
@Composable
private fun ResponseCardReplyPreviewContent() {
    // Differs from the comment preview only in passing cardVisible false and a null onMore.
    ResponseCard(
        MockReplies.all.random().toUiModel(MockCurrentUserProfiles.default),
        MockCurrentUserProfiles.default,
        null,
        ResponseDisplayMode.Summary(null),
        false,
        false,
        null,
        { },
        null,
        { },
        { },
        { },
        { },
        { }
    )
}
