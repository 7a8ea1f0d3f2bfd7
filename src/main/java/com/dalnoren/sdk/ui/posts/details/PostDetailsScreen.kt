/*
 * Entry composables for the post detail view. PostDetailsScreen wraps everything in OctopusContent
 * and passes all its arguments unchanged to PostDetailsContent. That function hosts them in
 * OctopusScreenContent, bound to the given nav controller, and hands the post, comment, origin and
 * focus flag on to PostDetailsContentBody; showTopBar and isPreview change nothing there. The
 * caller's modifier is applied only at the content level, with safeImePadding chained onto it. By
 * default commentId is null, showTopBar and autoFocus are false, and origin is SDK.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.utils.safeImePadding

@Composable
fun PostDetailsScreen(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier,
    commentId: String? = null,
    showTopBar: Boolean = false,
    autoFocus: Boolean = false,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    isPreview: Boolean = false,
) {
    // Every argument is passed through by name; the modifier is not applied here but inside
    // PostDetailsContent.
    OctopusContent {
        PostDetailsContent(
            postId = postId,
            commentId = commentId,
            navController = navController,
            origin = origin,
            isPreview = isPreview,
            modifier = modifier,
            showTopBar = showTopBar,
            autoFocus = autoFocus,
        )
    }
}

@Composable
fun PostDetailsContent(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier,
    commentId: String? = null,
    showTopBar: Boolean = false,
    autoFocus: Boolean = false,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    isPreview: Boolean = false,
) {
    // safeImePadding is chained after the caller's modifier, so any size or padding the caller set
    // is applied first.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier.safeImePadding(),
    ) { screenViewModel ->
        // postId, commentId, origin and the focus flag reach the body; navController and modifier
        // stop at this level. Opening on a comment features it, and autoFocus focuses the input.
        PostDetailsContentBody(
            screenViewModel = screenViewModel,
            postId = postId,
            commentId = commentId,
            origin = origin,
            hasFeaturedComment = commentId != null,
            scrollToLatestComment = false,
            focusCommentInput = autoFocus,
        )
    }
}

@Composable
@Preview
private fun PostDetailsScreenPreview() {
    OctopusTheme {
        // The preview uses a fresh controller from rememberNavController, postId "1" and an App
        // origin, and isPreview true is forwarded down to the body.
        PostDetailsScreen(
            postId = "1",
            navController = rememberNavController(),
            isPreview = true,
            origin = OctopusDestination.Origin.CLIENT_APP,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
