/*
 * The pieces of another member's profile summary: the identity row, the message count, the bio and
 * the first posts. Each draws nothing when its data is missing: a null message count, a blank bio,
 * or a profile with no descending posts feed id. ProfilePostsSection reads the summary view
 * model's state to find that feed, resolves the posts view model for it, and draws a retryable
 * error, an empty state or the post cards from that second state.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusErrorState
import com.dalnoren.sdk.ui.components.OctopusScreenState
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import com.dalnoren.sdk.ui.profile.components.ProfileBioText
import com.dalnoren.sdk.ui.profile.components.ProfileName
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsListViewModel
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.utils.getCurrentLocale
import com.dalnoren.sdk.ui.utils.toCompactString
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/** The member's picture and name, with the admin badge where it applies. */
@Composable
internal fun ProfileIdentitySection(profile: Profile) {
    // A 72 dp avatar sits beside the name column, with 16 dp between them and 16 dp of padding all
    // round; both are centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(profile = profile, modifier = Modifier.size(72.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ProfileName(profile = profile)
            // The badge shows only when the profile's tags hold ADMIN; otherwise the column holds
            // the name alone.
            if (profile.tags.contains(Profile.Tag.ADMIN)) OctopusAdminBadge()
        }
    }
}

/** How many messages the member wrote; a tap explains the points and levels. */
@Composable
internal fun ProfileStatsCard(profile: Profile, onGamificationClick: () -> Unit) {
    // A null count hides the whole card, tap target included; a count of zero is still shown.
    val messageCount = profile.messageCount ?: return
    // The locale comes from the current configuration, so the compact number follows the device's
    // language.
    val locale = getCurrentLocale(LocalConfiguration.current)
    // Padding comes before clickable, so the tap area covers only the two texts and not the
    // padding.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(role = Role.Button, onClick = onGamificationClick),
    ) {
        // The count is shown in compact form for the locale, and the plural label below picks its
        // wording from the same count.
        Text(messageCount.toCompactString(locale), color = OctopusTheme.colorScheme.gray900, style = OctopusTheme.typography.body2.semiBold)
        Text(
            pluralStringResource(R.plurals.profile_detail_message, messageCount),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.caption2,
        )
    }
}

/** The member's bio, when there is one. */
@Composable
internal fun ProfileAboutSection(about: String?) {
    // Surrounding whitespace is trimmed first, so null, "" and "   " all return before anything is
    // laid out; otherwise the trimmed text is shown.
    val bio = about?.trim()?.takeIf { it.isNotEmpty() } ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) { ProfileBioText(bio = bio) }
}

/**
 * The first page of the member's posts as cards; a tap opens a post, and a failed first load offers
 * a retry. The page scrolls as a whole, so the cards are laid out at once rather than lazily.
 */
@Composable
internal fun ProfilePostsSection(viewModel: ProfileSummaryViewModel, emptyPainter: @Composable () -> Painter) {
    // The summary state is collected only while the lifecycle is at least STARTED.
    val summaryState by viewModel.state.collectAsStateWithLifecycle()
    // Without a profile, or without a descending feed id, no posts section is drawn at all.
    val feedId = summaryState.profile?.postsFeeds?.descendingId ?: return
    // The key is built the same way as in ProfilePostsList, so within one view model store owner
    // both get the same instance for a feed, and each feed gets its own.
    val postsViewModel = koinViewModel<ProfilePostsListViewModel>(key = "profilePosts_$feedId") { parametersOf(feedId) }
    val state by postsViewModel.state.collectAsStateWithLifecycle()
    // The error shows only once loading has ended with no posts and a failure; if posts did
    // arrive, they stay on screen despite the failure. The message depends on whether the failure
    // was a missing network, and refresh is the retry.
    if (!state.isLoading && state.posts.isEmpty() && state.hasLoadFailure) {
        OctopusErrorState(
            UiText.StringResource(if (state.loadFailureIsNoNetwork) R.string.error_no_network else R.string.error_unknown),
            postsViewModel::refresh,
        )
    } else if (!state.isLoading && state.posts.isEmpty()) {
        // The empty state needs a finished load with no posts and no failure. While the first load
        // runs with no posts, neither branch fires and the loop below draws nothing.
        OctopusScreenState(
            painter = emptyPainter(),
            text = stringResource(R.string.profile_posts_empty_state_other),
            padding = OctopusScreenStateDefaults.profilePadding,
        )
    }
    // Cards are drawn in every case, after any error or empty state; with an empty list the loop
    // draws nothing.
    state.posts.forEach { post ->
        val openPost = { postsViewModel.navigateTo(OctopusDestination.PostDetails(post.id)) }
        PostCard(
            viewModel = postsViewModel,
            post = post,
            displayMode = PostDisplayMode.Summary(onCardTap = openPost, onChildrenTap = openPost, displayGroupName = true),
            playVideo = false,
            onCardTap = openPost,
            onCommentButtonTap = openPost,
        )
    }
}
