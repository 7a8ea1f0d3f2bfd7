/*
 * Holds three composable lambdas that each render a PostCard from mock data, sharing
 * MockCurrentUserProfiles.default and MockCommunityConfig.default and using Summary display mode
 * with empty handlers. They differ in the mock post, whether reactions are enabled, the two
 * boolean arguments and which trailing callbacks are null. The fields are set when the object is
 * first used, and nothing needs them called in any order.
 */
package com.dalnoren.sdk.ui.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts

/**
 * The unchecked-cast warning is suppressed because each composableLambdaInstance result is cast to
 * Function2<Composer, Int, Unit>.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PostCardKt` {
    /**
     * The default mock post is copied with its userReaction set to Joy, so the card shows an
     * already chosen reaction. This is the only variant whose first boolean is true and whose nine
     * trailing callbacks are all non-null no-ops.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(108566823, false) @Composable {
        PostCard(
            MockPosts.default.copy(
                userReaction = OctopusItem.Reaction(
                    kind = OctopusItem.Reaction.Kind.Joy,
                ),
            ).toUiModel(MockCurrentUserProfiles.default),
            MockCurrentUserProfiles.default,
            MockCommunityConfig.default,
            PostDisplayMode.Summary(
                onReactionMenuRequested = {},
                onReactionToggleRequested = {},
                reactionEnabled = true,
            ),
            true,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    } as Function2<Composer, Int, Unit>

    /**
     * The poll mock is passed with the first three trailing callbacks null, so PostCard gets those
     * handlers as absent rather than empty.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1094257190, false) @Composable {
        PostCard(
            MockPosts.withPoll.toUiModel(MockCurrentUserProfiles.default),
            MockCurrentUserProfiles.default,
            MockCommunityConfig.default,
            PostDisplayMode.Summary(
                onReactionMenuRequested = {},
                onReactionToggleRequested = {},
                reactionEnabled = true,
            ),
            false,
            false,
            null,
            null,
            null,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Only this variant sets reactionEnabled to false, and it nulls the first and third trailing
     * callbacks while keeping the second as a no-op.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(290150609, false) @Composable {
        PostCard(
            MockPosts.withClientObject.toUiModel(MockCurrentUserProfiles.default),
            MockCurrentUserProfiles.default,
            MockCommunityConfig.default,
            PostDisplayMode.Summary(
                onReactionMenuRequested = {},
                onReactionToggleRequested = {},
                reactionEnabled = false,
            ),
            false,
            false,
            null,
            {},
            null,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    } as Function2<Composer, Int, Unit>
}
