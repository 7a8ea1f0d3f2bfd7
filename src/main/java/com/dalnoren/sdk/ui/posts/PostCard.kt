/*
 * Renders one post as a card inside a feed or a detail screen. The public PostCard collects the
 * view model's current user, community config and translation choices. It also reports when the
 * post appears and disappears, turns the post into a PostUiModel, and binds every user action to a
 * view-model call. The internal PostCard is stateless: it lays out the header, tags, moderated or
 * published content, the aggregated info and the action bar, and it chooses between a merged
 * accessibility node and separate child nodes. buildAccessibilitySummary supplies the merged
 * node's description, and the previews drive the internal overload directly with fixed models.
 */
package com.dalnoren.sdk.ui.posts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.getUiText
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.posts.PostDisplayMode.Detail
import com.dalnoren.sdk.ui.posts.PostDisplayMode.Summary
import com.dalnoren.sdk.ui.posts.blocks.PostActionBar
import com.dalnoren.sdk.ui.posts.blocks.PostAggregatedInfo
import com.dalnoren.sdk.ui.posts.blocks.PostCTAContent
import com.dalnoren.sdk.ui.posts.blocks.PostCatchPhrase
import com.dalnoren.sdk.ui.posts.blocks.PostHeader
import com.dalnoren.sdk.ui.posts.blocks.PostMediaContent
import com.dalnoren.sdk.ui.posts.blocks.PostPollContent
import com.dalnoren.sdk.ui.posts.blocks.PostTags
import com.dalnoren.sdk.ui.posts.blocks.PostTextContent
import com.dalnoren.sdk.ui.posts.blocks.PostTranslationToggle
import com.dalnoren.sdk.ui.posts.common.PostViewModel
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheet
import com.dalnoren.sdk.ui.profile.common.getUiNickname
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.utils.getElapsedTime
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles

/**
 * Card de post : header (auteur, date, niveau de gamification, groupe), tags, contenu,
 * média, CTA, réactions et barre d'actions.
 *
 * **Accessibility** :
 *  - Mode **groupé** (par défaut) : un seul nœud d'accessibilité avec une synthèse du post
 *    (auteur, date, groupe, texte et éventuellement réponses du sondage).
 *  - Mode **détaillé** via une action personnalisée d'accessibilité : les enfants restent
 *    atteignables les uns après les autres.
 */
@Composable
internal fun PostCard(
    viewModel: PostViewModel,
    post: Post,
    displayMode: PostDisplayMode,
    playVideo: Boolean,
    onCardTap: (() -> Unit)?,
    onCommentButtonTap: () -> Unit,
    modifier: Modifier = Modifier,
    clickableAuthor: Boolean = true,
    showMoreActions: Boolean = displayMode is Summary,
    forceFullText: Boolean = false,
) {
    // All three flows are collected with lifecycle awareness, so a new value from any of them
    // recomposes the card and its children with fresh state.
    val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val communityConfig by viewModel.communityConfig.collectAsStateWithLifecycle()
    val displayedTranslations by viewModel.translations.collectAsStateWithLifecycle()

    // Keyed on post.id, the effect runs once when a post id enters composition and disposes when
    // the card leaves or the id changes. A new Post instance with the same id does not fire it
    // again. onDispose passes the post that was captured when the effect started.
    DisposableEffect(post.id) {
        viewModel.onItemAppeared(post)
        onDispose { viewModel.onItemDisappeared(post) }
    }

    // The mapping runs again only when post or currentUserProfile stops being equal to its
    // previous value. The permission flags such as canBeDeleted depend on the viewer, which is why
    // the profile is a key.
    val uiModel = remember(post, currentUserProfile) {
        post.toUiModel(currentUserProfile)
    }

    // The menu visibility is held in plain remember, so it is per card instance and is not
    // restored after the card leaves composition.
    var showMenu by remember { mutableStateOf(false) }

    // Only Summary can hide the group name. Detail, or any non-Summary mode, always shows it. For
    // example, Summary(displayGroupName = false) gives false and Detail gives true.
    val showGroupName = (displayMode as? Summary)?.displayGroupName ?: true
    // A post with no entry in the translations map defaults to showing the translated text.
    val displayTranslation = displayedTranslations[post.id] ?: true

    // When clickableAuthor is false, the profile callback is null. The more-actions callback is
    // non-null only if the menu would have at least one reason to open. With the default
    // showMoreActions, Detail mode always passes null here.
    PostCard(
        uiModel = uiModel,
        currentUserProfile = currentUserProfile,
        communityConfig = communityConfig,
        displayMode = displayMode,
        displayTranslation = displayTranslation,
        playVideo = playVideo,
        onCardTap = onCardTap,
        onProfileClick = if (clickableAuthor) {
            { viewModel.navigateToProfile(post) }
        } else null,
        onMoreActionsClick = if (showMoreActions &&
            (uiModel.canBeDeleted || uiModel.canBeReported || showGroupName)
        ) {
            { showMenu = true }
        } else null,
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(post) },
        onReactionClick = { reaction -> viewModel.toggleReaction(post, reaction) },
        onCommentButtonTap = onCommentButtonTap,
        onVoteClick = { answer -> viewModel.pollVote(post, answer) },
        onImageClick = {
            viewModel.navigateTo(OctopusDestination.PostMedias(post.id))
        },
        onCtaClick = {
            when ((uiModel.content as? PostContent.Published)?.cta?.action) {
                is PostCta.Action.Bridge -> viewModel.navigateToClientObject(post)
                is PostCta.Action.OpenUrl -> viewModel.navigateToCustomAction(post)
                // Moderated content fails the safe cast and a post without a CTA has a null
                // action, so in both cases the tap does nothing.
                null -> Unit
            }
        },
        modifier = modifier,
        forceFullText = forceFullText,
    )

    // The sheet is composed only while showMenu is true, and dismissing it resets the flag. The
    // group entry is offered only when the group name is visible on the card.
    if (showMenu) {
        PostMenuSheet(
            post = post,
            onDismiss = { showMenu = false },
            onViewGroup = if (showGroupName) {
                { viewModel.navigateTo(OctopusDestination.GroupDetails(post.parentId)) }
            } else null,
        )
    }
}

/**
 * This overload takes every value and callback as a parameter and holds only its own tooltip state
 * and accessibility mode, which lets the previews render it without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PostCard(
    uiModel: PostUiModel,
    currentUserProfile: CurrentUserProfile?,
    communityConfig: CommunityConfig?,
    displayMode: PostDisplayMode,
    displayTranslation: Boolean,
    playVideo: Boolean,
    onCardTap: (() -> Unit)?,
    onProfileClick: (() -> Unit)?,
    onMoreActionsClick: (() -> Unit)?,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onCommentButtonTap: () -> Unit,
    onVoteClick: (Post.Poll.Answer) -> Unit,
    onImageClick: () -> Unit,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    forceFullText: Boolean = false,
) {
    // A single persistent tooltip state is shared by PostAggregatedInfo and PostActionBar, so both
    // blocks observe and drive the same tooltip.
    val reactionsTooltipState = rememberTooltipState(isPersistent = true)
    val author = uiModel.author
    // The nickname is resolved against the current user's profile, so the same author can read
    // differently depending on the viewer.
    val authorName = getUiNickname(author, currentUserProfile).asString()
    val creationDate = getElapsedTime(uiModel.creationDate)
    val isSummary = displayMode is Summary
    val showGroupName = (displayMode as? Summary)?.displayGroupName ?: true
    // This is null when the post has no group or the display mode hides group names.
    val groupName = uiModel.group?.takeIf { showGroupName }?.name
    // The level is null if the config is not loaded yet, has no gamification, or the post has no
    // author. All previews pass a null config, so they show no level.
    val gamificationLevel = communityConfig
        ?.gamification
        ?.let { gamification -> author?.let { gamification.getGamificationLevel(it) } }
    // true means the whole card is one accessibility node. The value starts grouped for each new
    // card instance and is flipped only by the first custom action below.
    var groupedForAccessibility by remember { mutableStateOf(true) }
    // The summary is rebuilt on every composition because it reads string resources and depends on
    // the current translation choice.
    val accessibilitySummary = buildAccessibilitySummary(
        uiModel = uiModel,
        authorName = authorName,
        creationDate = creationDate,
        displayTranslation = displayTranslation,
    )
    // The first action is always present. Its label names the mode it switches to: while grouped
    // it offers to read the elements, and while expanded it offers the summary. Returning true
    // reports the action as handled.
    val customActions = buildList {
        add(
            CustomAccessibilityAction(
                label = stringResource(
                    if (groupedForAccessibility) {
                        R.string.accessibility_content_action_read_elements
                    } else {
                        R.string.accessibility_content_action_read_summary
                    },
                ),
                action = {
                    groupedForAccessibility = !groupedForAccessibility
                    true
                },
            ),
        )
        // The author action exists only when a profile callback was given, which in the public
        // overload means clickableAuthor is true.
        onProfileClick?.let {
            add(
                CustomAccessibilityAction(
                    label = stringResource(R.string.accessibility_content_action_view_author),
                    action = {
                        it()
                        true
                    },
                ),
            )
        }
        // The open-detail action mirrors onCardTap: it exists only when a card tap handler was
        // given.
        onCardTap?.let {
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
    // This label is announced for the node's click action. The action is set only when onCardTap
    // is non-null.
    val openDetailHint = stringResource(R.string.accessibility_post_list_open_detail_hint)
    // When grouped, mergeDescendants folds all children into one node described by the summary.
    // When expanded, the children keep their own nodes while the column still carries the custom
    // actions and the click. Both branches must set the actions, or they would vanish after
    // toggling.
    val accessibilityModifier = if (groupedForAccessibility) {
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = accessibilitySummary
            this.customActions = customActions
            onCardTap?.let { onClick(label = openDetailHint) { it(); true } }
        }
    } else {
        Modifier.semantics {
            this.customActions = customActions
            onCardTap?.let { onClick(label = openDetailHint) { it(); true } }
        }
    }

    // Setting the minimum interactive size to 0.dp stops Material3 components inside the card from
    // padding themselves up to the default touch-target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 0.dp,
    ) {
        // The caller's modifier is applied before the accessibility semantics.
        Column(modifier = modifier.then(accessibilityModifier)) {
            // The group name tap reuses Summary's onCardTap and is null in Detail mode.
            PostHeader(
                author = author,
                authorName = authorName,
                creationDate = creationDate,
                gamificationLevel = gamificationLevel,
                groupName = groupName,
                onProfileClick = onProfileClick,
                onGroupNameClick = (displayMode as? Summary)?.onCardTap,
                onMoreActionsClick = onMoreActionsClick,
            )
            PostTags(tags = uiModel.tags)
            // Moderated posts show only a fixed title and the moderation reasons, with no media,
            // reactions or action bar. Published posts show their blocks in a fixed top-to-bottom
            // order.
            when (val content = uiModel.content) {
                is PostContent.Moderated -> {
                    // A fixed heading string marks the post as moderated, no matter what the post
                    // itself contains.
                    Text(
                        text = stringResource(R.string.post_list_moderated_post_main_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2.semiBold,
                    )
                    // The moderation reasons are turned into display text and shown under the
                    // heading.
                    Text(
                        text = content.reasons.getUiText().asString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2.lineHeight150Trimmed,
                    )
                }
                is PostContent.Published -> {
                    // The catch phrase block is composed only when the published content has one.
                    if (content.catchPhrase != null) {
                        PostCatchPhrase(
                            catchPhrase = content.catchPhrase,
                            displayTranslation = displayTranslation,
                        )
                    }
                    // The text is ellipsized only in Summary mode, and forceFullText overrides
                    // that and shows the full text even in a summary.
                    PostTextContent(
                        text = content.text,
                        showOriginal = displayTranslation,
                        ellipsized = isSummary && !forceFullText,
                    )
                    (content.attachment as? PostAttachment.Poll)?.let {
                        // The poll is placed right after the text, ahead of the translation
                        // toggle, so its answers follow the same translation choice.
                        PostPollContent(
                            poll = it.poll,
                            answer = it.currentUserVote,
                            displayTranslation = displayTranslation,
                            onVote = onVoteClick,
                        )
                    }
                    // The toggle appears only when a translation exists, and it shows the language
                    // of the original text.
                    if (uiModel.hasTranslation) {
                        PostTranslationToggle(
                            isTranslated = displayTranslation,
                            originalLanguage = content.text.original.language,
                            onClick = onToggleTranslationClick,
                        )
                    }
                    // Images receive the click handler that opens the media destination. Videos
                    // receive the post id and playVideo instead. Polls were already rendered
                    // above, so they and a missing attachment add nothing here.
                    when (val attachment = content.attachment) {
                        is PostAttachment.Image -> PostMediaContent(
                            image = attachment.media,
                            onClick = onImageClick,
                        )
                        is PostAttachment.Video -> PostMediaContent(
                            video = attachment.media,
                            postId = uiModel.id,
                            autoPlay = playVideo,
                        )
                        is PostAttachment.Poll, null -> Unit
                    }
                    // The CTA label always uses the translated text (displayTranslation = true),
                    // whatever the user's toggle says.
                    if (content.cta != null) {
                        // A tap calls onCtaClick, which in the public overload routes by the CTA's
                        // action type.
                        PostCTAContent(
                            text = content.cta.text.getText(displayTranslation = true),
                            onCtaClick = onCtaClick,
                        )
                    }
                    // Both tap lambdas forward only in Summary mode. In Detail they resolve to
                    // null and do nothing.
                    PostAggregatedInfo(
                        contentId = uiModel.id,
                        reactions = uiModel.reactions,
                        reaction = uiModel.userReaction,
                        commentCount = uiModel.commentCount,
                        viewCount = uiModel.viewCount,
                        onCommentCountTap = { (displayMode as? Summary)?.onChildrenTap?.invoke() },
                        onViewCountTap = { (displayMode as? Summary)?.onCardTap?.invoke() },
                        tooltipState = reactionsTooltipState,
                    )
                    // This is a 1dp divider in gray300, inset 16dp on each side, between the
                    // aggregated info and the action bar.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(1.dp)
                            .background(OctopusTheme.colorScheme.gray300),
                    )
                    // The action bar shares the tooltip state with PostAggregatedInfo and receives
                    // the user's current reaction, so its state matches the counts shown above.
                    PostActionBar(
                        userReaction = uiModel.userReaction,
                        canCreateChildren = uiModel.canCreateChildren,
                        onReactionClick = onReactionClick,
                        onCommentButtonTap = onCommentButtonTap,
                        reactionsTooltipState = reactionsTooltipState,
                    )
                }
            }
        }
    }
}

/**
 * The summary picks a string template by content type and fills it in. For moderated posts it uses
 * the author, the date and the reasons. For published posts it uses the author, the date, the
 * group name and the text.
 */
@Composable
private fun buildAccessibilitySummary(
    uiModel: PostUiModel,
    authorName: String,
    creationDate: String,
    displayTranslation: Boolean,
): String = when (val content = uiModel.content) {
    is PostContent.Moderated -> stringResource(
        R.string.accessibility_post_summary_moderated_author,
        authorName,
        creationDate,
        content.reasons.getUiText().asString(),
    )
    is PostContent.Published -> {
        // The group name is an empty string when the post has no group, so the template always
        // receives four arguments.
        val group = uiModel.group?.name.orEmpty()
        // The text follows the user's translation choice and is trimmed, so leading and trailing
        // whitespace is not read aloud.
        val text = content.text.getText(displayTranslation).trim()
        // Only images have their own template. A poll reuses the text-only template with its
        // answers appended to the text, and a video or no attachment uses the plain text-only
        // form.
        when (val attachment = content.attachment) {
            is PostAttachment.Image -> stringResource(
                R.string.accessibility_post_summary_text_and_image_author,
                authorName,
                creationDate,
                group,
                text,
            )
            is PostAttachment.Poll -> {
                val selectedLabel = stringResource(R.string.accessibility_common_selected)
                // Each answer is compared by equality with the user's vote, and the selected label
                // is joined directly after the matching answer. For example, answers A and B with
                // B voted give "A, B" followed by the label, before "$text, " is put in front.
                val answers = attachment.poll.answers.joinToString(", ") { answer ->
                    answer.text.getText(displayTranslation) +
                        if (answer == attachment.currentUserVote) selectedLabel else ""
                }
                // The text and the answers are combined into one argument, which is passed in the
                // slot the other cases use for the text alone.
                stringResource(
                    R.string.accessibility_post_summary_text_only_author,
                    authorName,
                    creationDate,
                    group,
                    "$text, $answers",
                )
            }
            else -> stringResource(
                R.string.accessibility_post_summary_text_only_author,
                authorName,
                creationDate,
                group,
                text,
            )
        }
    }
}

/**
 * This preview shows the first preview model in Summary mode with the group name displayed and
 * every callback left as a no-op.
 */
@Preview
@Composable
private fun PostCardSummaryPreview() = OctopusTheme {
    PostCard(
        uiModel = postPreviews[0],
        currentUserProfile = MockCurrentUserProfiles.default,
        communityConfig = null,
        displayMode = Summary(
            displayGroupName = true,
            onCardTap = {},
            onChildrenTap = {},
        ),
        displayTranslation = true,
        playVideo = true,
        onCardTap = {},
        onProfileClick = {},
        onMoreActionsClick = {},
        onToggleTranslationClick = {},
        onReactionClick = {},
        onCommentButtonTap = {},
        onVoteClick = {},
        onImageClick = {},
        onCtaClick = {},
    )
}

/**
 * This preview shows the second preview model in Summary mode with displayGroupName set to false,
 * so no group name is passed to the header.
 */
@Preview
@Composable
private fun PostCardPollPreview() = OctopusTheme {
    PostCard(
        uiModel = postPreviews[1],
        currentUserProfile = MockCurrentUserProfiles.default,
        communityConfig = null,
        displayMode = Summary(
            displayGroupName = false,
            onCardTap = {},
            onChildrenTap = {},
        ),
        displayTranslation = true,
        playVideo = true,
        onCardTap = {},
        onProfileClick = {},
        onMoreActionsClick = {},
        onToggleTranslationClick = {},
        onReactionClick = {},
        onCommentButtonTap = {},
        onVoteClick = {},
        onImageClick = {},
        onCtaClick = {},
    )
}

/**
 * This preview uses Detail mode, so the text is not ellipsized, the group name is always shown,
 * and the Summary-only taps resolve to nothing.
 */
@Preview
@Composable
private fun PostCardClientObjectPreview() = OctopusTheme {
    PostCard(
        uiModel = postPreviews[2],
        currentUserProfile = MockCurrentUserProfiles.default,
        communityConfig = null,
        displayMode = Detail,
        displayTranslation = true,
        playVideo = true,
        onCardTap = {},
        onProfileClick = {},
        onMoreActionsClick = {},
        onToggleTranslationClick = {},
        onReactionClick = {},
        onCommentButtonTap = {},
        onVoteClick = {},
        onImageClick = {},
        onCtaClick = {},
    )
}
