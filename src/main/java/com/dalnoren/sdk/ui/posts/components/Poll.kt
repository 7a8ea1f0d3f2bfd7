/*
 * Renders a poll post as one of two lists: before the user has voted, each answer is a bordered
 * option that gives haptic feedback and passes the tapped answer to onVote; once an answer is
 * known, each row becomes a result bar whose fill animates to that answer's percentage. Poll holds
 * two pieces of state that all rows share: a flag that keeps percentages at zero for one
 * composition so the bars grow from empty, and the widest percentage label any row has reported,
 * which is passed back so every label gets that width. A caption under the rows shows the vote
 * total.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.utils.getCurrentLocale
import com.dalnoren.sdk.ui.utils.toCompactString
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
internal fun Poll(
    poll: Post.Poll,
    onVote: (Post.Poll.Answer) -> Unit,
    modifier: Modifier = Modifier,
    answer: Post.Poll.Answer? = null,
    displayTranslation: Boolean = false,
) {
    val haptic = LocalHapticFeedback.current
    // Percentages stay at 0 until a vote is known, so the bars animate in on reveal
    val firstAnimation = remember {
        // The flag starts true only when no answer exists yet; a poll first shown already voted
        // starts false, so its bars appear filled without growing from zero.
        mutableStateOf(answer == null)
    }
    // When an answer arrives, the rows first compose with 0%; this effect then clears the flag,
    // and the recomposition with real percentages lets animateFloatAsState run from 0 to the
    // target. Keying on answer makes the effect run again when the answer changes from null.
    LaunchedEffect(firstAnimation.value, answer) {
        if (firstAnimation.value && answer != null) {
            firstAnimation.value = false
        }
    }
    // Widest percentage label, shared so that all result rows line up
    val maxPercentageWidth = remember {
        // Starts at 0.dp, which PollResultItem reads as "not measured yet" and meets with a 40dp
        // minimum width; after that the value only grows, through max.
        mutableStateOf(0.dp)
    }
    val locale = getCurrentLocale(configuration = LocalConfiguration.current)
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        poll.answers.forEachIndexed { index, pollAnswer ->
            val position = index + 1
            if (answer != null) {
                PollResultItem(
                    answer = pollAnswer,
                    index = position,
                    count = poll.answers.size,
                    percentage = if (firstAnimation.value.not()) poll.getVotePercentage(pollAnswer) else 0,
                    isSelected = pollAnswer == answer,
                    percentageWidth = maxPercentageWidth.value,
                    displayTranslation = displayTranslation,
                    onPercentageWidthChanged = remember {
                        { dp ->
                            maxPercentageWidth.value = max(maxPercentageWidth.value, dp)
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                PollAnswerItem(
                    answer = pollAnswer,
                    index = position,
                    count = poll.answers.size,
                    onClick = remember(haptic, onVote, pollAnswer) {
                        {
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            onVote(
                                pollAnswer
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(), displayTranslation = displayTranslation
                )
            }
        }
        Text(
            text = if (answer != null) {
                // The plural form is chosen from the raw voteCount, while the number shown is the
                // compact string for the current locale.
                pluralStringResource(
                    R.plurals.poll_results_vote_count_total,
                    poll.voteCount,
                    poll.voteCount.toCompactString(locale)
                )
            } else {
                // Before voting, an exact count appears only from five votes up: 3 votes gives the
                // generic "some votes" text, while 12 gives the hidden-count text with "12" filled
                // in.
                if (poll.voteCount >= 5) {
                    stringResource(
                        R.string.poll_results_hidden_vote_count,
                        poll.voteCount.toCompactString(locale)
                    )
                } else {
                    stringResource(R.string.poll_results_hidden_some_votes)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            color = OctopusTheme.colorScheme.gray700,
            style = OctopusTheme.typography.caption2.semiBold
        )
    }
}

@Composable
internal fun PollAnswerItem(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    displayTranslation: Boolean,
) {
    val text = answer.text.getText(displayTranslation)
    val a11yPositionText = stringResource(R.string.accessibility_poll_option, index, count)
    // Remembered on the two strings, so the semantics modifier gets the same lambda instance while
    // the position text and answer text stay the same.
    val a11yText: SemanticsPropertyReceiver.() -> Unit = remember(a11yPositionText, text) {
        {
            role = Role.RadioButton
            // The description is the position text, a period, then the answer text, so the
            // announcement includes the option's place in the list.
            contentDescription = "$a11yPositionText. $text"
        }
    }
    // The order matters: clickable comes before border and padding, so the whole bordered area
    // reacts to touch, and padding after border puts the 12dp inside the outline.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = false, properties = a11yText)
            .clickable(onClick = onClick)
            .border(1.dp, OctopusTheme.colorScheme.primary, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = OctopusTheme.colorScheme.primary,
            style = OctopusTheme.typography.body2.lineHeight125
        )
    }
}

@Composable
internal fun PollResultItem(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    percentage: Int,
    isSelected: Boolean,
    percentageWidth: Dp,
    displayTranslation: Boolean,
    onPercentageWidthChanged: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The target is a fraction of the track, so 42 gives 0.42; the tween turns 1.5 seconds into
    // 1500 ms.
    val progress by animateFloatAsState(
        targetValue = percentage.div(100f),
        animationSpec = tween(durationMillis = 1.5.toDuration(DurationUnit.SECONDS).toInt(DurationUnit.MILLISECONDS)),
        label = "progressAnimation"
    )
    val a11yText = stringResource(R.string.accessibility_poll_option, index, count)
    // The selected marker and the percentage are added only when they apply, so an unselected row
    // at 0% ends its description right after the position text and period.
    val a11ySelected = if (isSelected) ", ${stringResource(R.string.accessibility_common_selected)}" else ""
    val a11yPercentage = if (percentage > 0) ", $percentage%" else ""
    val a11yFull: SemanticsPropertyReceiver.() -> Unit = remember(a11yText, a11ySelected, a11yPercentage) {
        {
            role = Role.RadioButton
            contentDescription = "$a11yText. ${a11ySelected + a11yPercentage}"
        }
    }
    Row(
        modifier = modifier.semantics(
            mergeDescendants = false,
            properties = a11yFull
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IntrinsicSize.Min gives the track the height of its text row, which lets the fill box
        // below use fillMaxHeight. Box draws its children in order, so the fill sits under the
        // text row.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(8.dp))
                .background(OctopusTheme.colorScheme.gray200),
        ) {
            // fillMaxWidth takes the animated fraction, so the grey fill covers that share of the
            // track's width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .background(OctopusTheme.colorScheme.gray300),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = answer.text.getText(displayTranslation),
                    modifier = Modifier.weight(1f),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2.lineHeight125
                )
                if (isSelected) {
                    Icon(
                        painter = OctopusTheme.icons.content.poll.selectedOption(),
                        contentDescription = stringResource(R.string.accessibility_common_selected),
                        modifier = Modifier.size(24.dp),
                        tint = OctopusTheme.colorScheme.primaryHigh
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Once a shared width is known, every label uses it; before that, each label gets at least
        // 40dp. Each measured width goes back to Poll, which keeps the maximum: labels measuring
        // 40, 52 and 46 dp all end up at 52dp after recomposition. Right alignment lines up the
        // percent signs.
        Text(
            text = "$percentage%",
            modifier = if (percentageWidth > 0.dp) {
                Modifier.width(percentageWidth)
            } else {
                Modifier.widthIn(min = 40.dp)
            }.onSizeChanged(remember(density, onPercentageWidthChanged) {
                { size ->
                    onPercentageWidthChanged(with(density) { size.width.toDp() })
                }
            }),
            color = OctopusTheme.colorScheme.gray900,
            textAlign = TextAlign.Right,
            style = OctopusTheme.typography.body2.lineHeight125
        )
    }
}

/**
 * Shows the preview content inside OctopusTheme, which provides the theme values that the poll
 * composables read.
 */
@Preview
@Composable
private fun PollPreview() {
    OctopusTheme {
        pollPreviewContent()
    }
}
