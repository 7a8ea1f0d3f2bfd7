package com.dalnoren.sdk.ui.responses

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockReplies

object ComposableSingletons {

    object ResponseCardKt {
        /**
         * Renders a random mock comment seen by the default profile; random() picks again on each
         * recomposition and throws if the list is empty.
         */
        internal val lambda1: @Composable () -> Unit = {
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
         * Same card for a random mock reply; it differs from lambda1 only in the sixth argument
         * (false) and the ninth (null).
         */
        internal val lambda2: @Composable () -> Unit = {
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
    }
}
