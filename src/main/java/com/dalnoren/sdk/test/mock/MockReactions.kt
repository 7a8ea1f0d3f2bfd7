package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusItem

object MockReactions {

    /**
     * One count per kind users can pick.
     */
    val all = OctopusItem.Reaction.Kind.ALL.mapIndexed { index, kind ->
        OctopusItem.ReactionCount(kind, (index + 1) * 3)
    }
}
