/*
 * Builds the post-creation UI in two forms. CreatePostScreen sets up its own content context and
 * gets a CreatePostViewModel from Koin, keyed by post type and group. It hosts a scaffold whose
 * back handling and top-bar actions call that view model, and the body receives the raw inputs.
 * CreatePostContent is for callers already inside a content context: it hands the screen view
 * model from OctopusScreenContent to CreatePostForm. Two previews render the default text screen
 * and a poll screen.
 */
package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Create a post screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePostScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    type: Post.Draft.Type = Post.Draft.Type.TEXT,
    groupId: String? = null,
    prefilledText: String? = null,
    prefilledImageUri: String? = null,
    prefilledCustomActionLabel: String? = null,
    prefilledCustomActionUrl: String? = null
) {
    OctopusContent {
        val focusManager = LocalFocusManager.current
        val feedback = LocalHapticFeedback.current
        // The context is captured here so that the launched effect below can load the prefilled
        // image.
        val context = LocalContext.current

        // The view model key only depends on the type and the group
        val key = "createPost_${type}_${groupId}"
        // The lambda is rebuilt whenever any input changes. Koin only invokes it when no view
        // model exists yet for the key. So with a TEXT type and a null group, a new prefilled text
        // reuses the existing view model and keeps its original parameters.
        val parametersProvider = remember(
            type,
            groupId,
            prefilledText,
            prefilledImageUri,
            prefilledCustomActionLabel,
            prefilledCustomActionUrl
        ) {
            { parametersOf(CreatePostParams(type, groupId, prefilledText, prefilledImageUri, prefilledCustomActionLabel, prefilledCustomActionUrl)) }
        }
        // With default arguments the key is createPost_TEXT_null, so each pair of type and group
        // gets its own view model in the current store.
        val viewModel: CreatePostViewModel = koinViewModel(
            key = key,
            parameters = parametersProvider
        )
        
        // Collection pauses while the lifecycle is below STARTED, and the collected state feeds
        // the top-bar actions.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // Because the effect is keyed on the image URI, it runs on first composition and again
        // whenever the URI changes. It is cancelled if the screen leaves composition during a
        // load.
        LaunchedEffect(prefilledImageUri) {
            viewModel.applyPrefilledImageSuspend(context)
        }

        // Leaving the screen drops the share token provider a bridge post may have set.
        DisposableEffect(Unit) {
            // Keyed on Unit, so this effect is set up once per entry into composition and is
            // disposed only when the screen leaves it.
            CreatePostScreenOnDispose()
        }

        // Remembered so that the scaffold and the top bar's close icon share one stable callback.
        // Focus is cleared first, so any focused field loses focus before the view model handles
        // the back action.
        val onBack = remember(focusManager, viewModel) { {
            focusManager.clearFocus()
            viewModel.onBack()
        } }

        // Resolved once and used for both the scaffold and the top app bar.
        val title = stringResource(R.string.post_create_title)
        OctopusScaffold(
            viewModel = viewModel,
            title = title,
            onBack = onBack,
            modifier = modifier
                .fillMaxSize()
                .background(OctopusTheme.colorScheme.background),
            topBar = { contentVisible ->
                OctopusTopAppBar(
                    title = title,
                    navigationIcon = NavigationIconType.Close,
                    onNavigationIconClick = onBack,
                    actions = { CreatePostTopBar(feedback, viewModel, state) },
                    contentVisible = contentVisible,
                )
            }
        ) { innerPadding ->
            CreatePostBody(
                navController = navController,
                type = type,
                groupId = groupId,
                prefilledText = prefilledText,
                prefilledImageUri = prefilledImageUri,
                prefilledCustomActionLabel = prefilledCustomActionLabel,
                prefilledCustomActionUrl = prefilledCustomActionUrl,
                contentPadding = innerPadding
            )
        }
    }
}

/**
 * Create post content when already in content context
 */
@Composable
fun CreatePostContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    type: Post.Draft.Type = Post.Draft.Type.TEXT,
    groupId: String? = null,
    prefilledText: String? = null,
    prefilledImageUri: String? = null,
    prefilledCustomActionLabel: String? = null,
    prefilledCustomActionUrl: String? = null
) {
    // Unlike CreatePostScreen, this creates no keyed view model. OctopusScreenContent supplies one
    // to CreatePostForm together with the raw inputs.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) { screenViewModel ->
        CreatePostForm(
            screenViewModel = screenViewModel,
            type = type,
            groupId = groupId,
            prefilledText = prefilledText,
            prefilledImageUri = prefilledImageUri,
            prefilledCustomActionLabel = prefilledCustomActionLabel,
            prefilledCustomActionUrl = prefilledCustomActionUrl
        )
    }
}

/**
 * Renders the screen with default arguments: TEXT type, no group and no prefilled values.
 */
@Preview
@Composable
private fun CreatePostScreenPreview() = OctopusTheme {
    OctopusContent {
        CreatePostScreen(
            navController = rememberNavController(),
        )
    }
}

/**
 * Same as above but for a POLL draft, which also produces a different view model key.
 */
@Preview
@Composable
private fun CreatePostScreenPollPreview() = OctopusTheme {
    OctopusContent {
        CreatePostScreen(
            navController = rememberNavController(),
            type = Post.Draft.Type.POLL,
        )
    }
}
