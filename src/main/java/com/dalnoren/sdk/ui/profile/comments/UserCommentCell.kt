/*
 * Renders one entry of a profile's comment list: a summary card of the commented post, then either
 * the user's own comment or the user's reply shown under its parent comment. UserCommentCell holds
 * no state. It takes the UserComment, three view models and two navigation callbacks. Taps go to
 * onOpenPost with the post id, or to onOpenComment with a comment id and an optional reply id. The
 * reply button on the user's own comment goes to the comment view model instead. The content type
 * decides which ResponseCard overload and view model draw the entry. The reply branch adds a
 * Canvas-drawn ReplyArrow in a fixed-width gutter.
 */
package com.dalnoren.sdk.ui.profile.comments

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.test.mock.MockReplies
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import com.dalnoren.sdk.ui.responses.ResponseCard
import com.dalnoren.sdk.ui.responses.ResponseDisplayMode
import com.dalnoren.sdk.ui.responses.blocks.ResponseSeeOtherReplies
import org.koin.compose.viewmodel.koinViewModel

/** Width of the avatar column, also used as the gutter holding the reply arrow. */
private val AvatarColumnWidth = 44.dp

/** Horizontal inset of the nested cards. */
private val CellHorizontalPadding = 16.dp

/**
 * Profile cell for one of the user's comments:
 *
 * 1. A **PostCard** summarizing the commented post; its actions open the post via [onOpenPost].
 * 2. For [UserComment.Content.OfComment]: a tinted **ResponseCard** for the user's own
 *    comment. Tapping it opens that comment via [onOpenComment].
 * 3. For [UserComment.Content.OfReply]: a **ResponseCard** for the parent comment (when
 *    known), then a row with a [ReplyArrow] and a tinted card for the user's reply,
 *    followed by a link to the parent comment's other replies.
 */
@Composable
internal fun UserCommentCell(
    userComment: UserComment,
    postViewModel: ProfileCommentPostViewModel,
    commentViewModel: PostCommentViewModel,
    replyViewModel: ProfileCommentReplyViewModel,
    onOpenPost: (String) -> Unit,
    onOpenComment: (String, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cards stack with no spacing between them. The post card spans the full width, and the
    // comment cards are inset by CellHorizontalPadding.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every post-card handler, and the Summary callback of each comment card, opens the same
        // post id captured here.
        val post = userComment.post
        PostCard(
            viewModel = postViewModel,
            post = post,
            displayMode = PostDisplayMode.Summary(
                onCardTap = { onOpenPost(post.id) },
                onChildrenTap = { onOpenPost(post.id) },
                displayGroupName = true,
            ),
            playVideo = false,
            onCardTap = { onOpenPost(post.id) },
            onCommentButtonTap = { onOpenPost(post.id) },
            modifier = Modifier.fillMaxWidth(),
        )

        // The content decides the layout. parentComment is only read in the reply branch, so it is
        // ignored for a plain comment.
        val content = userComment.content
        val parentComment = userComment.parentComment
        when (content) {
            is UserComment.Content.OfComment -> {
                // The user's own comment, tinted as its own surface within the cell.
                ResponseCard(
                    viewModel = commentViewModel,
                    comment = content.comment,
                    displayMode = ResponseDisplayMode.Summary({ onOpenPost(post.id) }),
                    onReplyClick = { commentViewModel.onReplyButtonClicked(content.comment) },
                    onSeeRepliesClick = { onOpenComment(content.comment.id, /* replyId = */ null) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = CellHorizontalPadding, vertical = 0.dp),
                    backgroundColor = OctopusTheme.colorScheme.primaryLow,
                    onCardClick = { onOpenComment(content.comment.id, /* replyId = */ null) },
                )
            }

            is UserComment.Content.OfReply -> {
                // Parent comment of the reply, when known.
                val targetCommentId = parentComment?.id ?: content.reply.parentId
                // targetCommentId falls back to the reply's own parentId. Without a parent object,
                // the arrow, the reply card and the link still render and still navigate to the
                // parent comment.
                if (parentComment != null) {
                    // This card has no backgroundColor, unlike the two tinted cards holding the
                    // user's own text. Its reply and see-replies actions both open the parent
                    // comment's screen rather than calling the view model's reply action.
                    ResponseCard(
                        viewModel = commentViewModel,
                        comment = parentComment,
                        displayMode = ResponseDisplayMode.Summary({ onOpenPost(post.id) }),
                        onReplyClick = { onOpenComment(targetCommentId, /* replyId = */ null) },
                        onSeeRepliesClick = { onOpenComment(targetCommentId, /* replyId = */ null) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = CellHorizontalPadding, vertical = 0.dp),
                        onCardClick = { },
                    )
                }

                // Arrow gutter followed by the tinted reply card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = CellHorizontalPadding, top = 0.dp, end = CellHorizontalPadding, bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 44 dp gutter sits where an avatar column would. With 16 dp row padding,
                    // the reply card starts 60 dp from the cell edge.
                    Box(
                        modifier = Modifier
                            .width(AvatarColumnWidth)
                            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // At 13 by 14 dp, aligned TopEnd and 10 dp from the top, the arrow's head
                        // ends against the reply card's leading edge.
                        ReplyArrow(modifier = Modifier.size(13.dp, 14.dp))
                    }

                    // This overload takes a reply and replyViewModel. Taps reach it only through
                    // the Summary display-mode callback. weight(1f) gives the card all the row
                    // width left after the gutter.
                    ResponseCard(
                        viewModel = replyViewModel,
                        reply = content.reply,
                        displayMode = ResponseDisplayMode.Summary({
                            // This is the only call in the cell that passes a non-null second
                            // argument: the reply's own id, alongside its parent's id.
                            onOpenComment(targetCommentId, content.reply.id)
                        }),
                        modifier = Modifier.weight(1f),
                        backgroundColor = OctopusTheme.colorScheme.primaryLow,
                    )
                }

                // Link to the parent comment's other replies.
                ResponseSeeOtherReplies(
                    remainedRepliesCount = (parentComment?.replyCount ?: 0) - 1,
                    onSeeOtherReplies = { onOpenComment(targetCommentId, /* replyId = */ null) },
                    modifier = Modifier.padding(start = CellHorizontalPadding + AvatarColumnWidth + AvatarColumnWidth, top = 0.dp, end = CellHorizontalPadding, bottom = 0.dp),
                )
            }
        }
    }
}

/**
 * An L-shaped arrow drawn with a Canvas in [OctopusTheme.colorScheme.primary]:
 * a vertical stem, a rounded corner, and a small chevron head pointing right.
 */
@Composable
private fun ReplyArrow(modifier: Modifier = Modifier) {
    // The color is read during composition and captured by the draw block, which runs later in the
    // draw phase.
    val color = OctopusTheme.colorScheme.primary
    Canvas(modifier = modifier) {
        // toPx uses the draw scope's density, so the arrow keeps its dp proportions on every
        // screen.
        val strokeWidth = 1.5.dp.toPx()
        val cornerRadius = 4.dp.toPx()
        val headSize = 3.5.dp.toPx()

        // The stem and the shaft's end are inset by one stroke width, so the round caps stay
        // inside the canvas edges. At 13 by 14 dp this gives right = 11.5 dp and bottom = 12.5 dp.
        val right = size.width - strokeWidth
        val bottom = size.height - strokeWidth

        // The stem runs from (1.5, 1.5) down to y = 8.5 dp. The curve then bends to (5.5, 12.5),
        // and the shaft runs right to (11.5, 12.5), all in dp.
        val elbow = Path().apply {
            moveTo(strokeWidth, strokeWidth)
            lineTo(strokeWidth, bottom - cornerRadius)
            // The control point is the sharp corner (strokeWidth, bottom). The bend therefore
            // starts and ends cornerRadius away from that corner, tangent to both the stem and the
            // shaft.
            quadraticTo(strokeWidth, bottom, strokeWidth + cornerRadius, bottom)
            lineTo(right, bottom)
        }
        // The elbow and the head are drawn as separate paths. This keeps the chevron's round join
        // at its tip from joining the shaft's line.
        drawPath(
            path = elbow,
            color = color,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
        )

        // The chevron's arms reach back headSize on each axis from the shaft's end. In dp it goes
        // (8, 9) to (11.5, 12.5) to (8, 16).
        val head = Path().apply {
            moveTo(right - headSize, bottom - headSize)
            lineTo(right, bottom)
            lineTo(right - headSize, bottom + headSize)
        }
        // The head uses the same stroke, color and round cap and join as the elbow, so the two
        // read as one line at the shared tip.
        drawPath(
            path = head,
            color = color,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
        )
    }
}

// region Previews

// The view models are resolved through Koin, so these previews need a Koin context to render.

@Preview(showBackground = true)
@Composable
private fun UserCommentCellCommentPreview() {
    // Both previews wrap the cell in OctopusTheme, because the cell and ReplyArrow read colors
    // from OctopusTheme.colorScheme.
    OctopusTheme {
        val post = MockPosts.default
        // The comment's parent is the post itself, and parentComment is left null because the
        // comment branch never reads it.
        val comment = MockComments.create(parentId = post.id, repliesCount = 4, post = post)
        // The UserComment reuses the comment's id and updateDate, matching the OfComment content
        // it wraps.
        val userComment = UserComment(
            id = comment.id,
            updateDate = comment.updateDate,
            content = UserComment.Content.OfComment(comment = comment),
            post = post,
            parentComment = null
        )
        UserCommentCell(
            userComment = userComment,
            postViewModel = koinViewModel<ProfileCommentPostViewModel>(),
            commentViewModel = koinViewModel<PostCommentViewModel>(),
            replyViewModel = koinViewModel<ProfileCommentReplyViewModel>(),
            onOpenPost = {},
            onOpenComment = { _, _ -> },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UserCommentCellReplyPreview() {
    OctopusTheme {
        val post = MockPosts.default
        // This mock comment becomes both the reply's parent and parentComment, so the parent card
        // renders. The link's count is its replyCount minus one; a replyCount of 4, for example,
        // shows 3 other replies.
        val comment = MockComments.create(parentId = post.id, repliesCount = 4, post = post)
        val reply = MockReplies.create(parentId = comment.id, comment = comment)
        // The entry takes the reply's id and date, not the parent's, because the listed item is
        // the user's reply.
        val userComment = UserComment(
            id = reply.id,
            updateDate = reply.updateDate,
            content = UserComment.Content.OfReply(reply = reply),
            post = post,
            parentComment = comment
        )
        UserCommentCell(
            userComment = userComment,
            postViewModel = koinViewModel<ProfileCommentPostViewModel>(),
            commentViewModel = koinViewModel<PostCommentViewModel>(),
            replyViewModel = koinViewModel<ProfileCommentReplyViewModel>(),
            onOpenPost = {},
            onOpenComment = { _, _ -> },
        )
    }
}

// endregion
