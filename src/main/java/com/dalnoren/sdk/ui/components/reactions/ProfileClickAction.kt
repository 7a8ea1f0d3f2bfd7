/*
 * Binds a reaction to the click callback; invoking it forwards that reaction with no arguments.
 */
package com.dalnoren.sdk.ui.components.reactions

import com.dalnoren.sdk.domain.model.ProfileReaction

internal class ProfileClickAction(
    private val onProfileClick: (ProfileReaction) -> Unit,
    private val reaction: ProfileReaction,
) : () -> Unit {
    override fun invoke() {
        onProfileClick(reaction)
    }
}
