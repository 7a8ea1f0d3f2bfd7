package com.dalnoren.sdk.ui.posts

/**
 * How the post card presents itself.
 *
 * - [Summary]: card with tap callbacks and a flag for showing the group name.
 * - [Detail]: post detail.
 */
public sealed interface PostDisplayMode {

    /**
     * Equality compares lambda instances, so new callbacks make an otherwise identical Summary
     * unequal.
     */
    public data class Summary(
        val onCardTap: () -> Unit,
        val onChildrenTap: () -> Unit,
        val displayGroupName: Boolean,
    ) : PostDisplayMode

    public data object Detail : PostDisplayMode
}
