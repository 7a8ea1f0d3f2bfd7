package com.dalnoren.sdk.ui.profile.comments

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.test.mock.MockReplies
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import org.koin.compose.viewmodel.koinViewModel

internal object ComposableSingletonsUserCommentCellKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {

        val post = MockPosts.default
        val comment = MockComments.create(parentId = post.id, repliesCount = 4, post = post)
        // A top-level comment has no parent comment, so comment stays null and the post alone
        // gives context.
        val userComment = UserComment(
            id = comment.id,
            updateDate = comment.updateDate,
            content = UserComment.Content.OfComment(comment = comment),
            post = post,
            parentComment = null
        )

        // The view models are resolved through Koin, so this preview needs a Koin context to
        // render.
        UserCommentCell(
            userComment = userComment,
            postViewModel = koinViewModel<ProfileCommentPostViewModel>(),
            postCommentViewModel = koinViewModel<PostCommentViewModel>(),
            replyViewModel = koinViewModel<ProfileCommentReplyViewModel>(),
            onPostClick = {},
            onImageClick = {_, _ ->},
        )

    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {

        val post = MockPosts.default
        val comment = MockComments.create(parentId = post.id, repliesCount = 4, post = post)
        // The reply's parentId and comment both point at the same mock comment, keeping the post,
        // comment and reply chain consistent.
        val reply = MockReplies.create(parentId = comment.id, comment = comment)
        // A reply entry carries both its post and its parent comment; id and date come from the
        // reply itself.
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
            postCommentViewModel = koinViewModel<PostCommentViewModel>(),
            replyViewModel = koinViewModel<ProfileCommentReplyViewModel>(),
            onPostClick = {},
            onImageClick = {_, _ ->},
        )

    }
}
