package com.dalnoren.sdk.ui.responses

import androidx.compose.runtime.DisposableEffectResult
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel

class ResponseCardFHprtrgOnDispose(private val viewModel: OctopusItemViewModel, private val reply: Comment.Reply) : DisposableEffectResult {
    /**
     * Runs when the owning effect leaves composition or restarts, reporting this reply as
     * disappeared.
     */
    override fun dispose() {
        viewModel.onItemDisappeared(reply)
    }
}
