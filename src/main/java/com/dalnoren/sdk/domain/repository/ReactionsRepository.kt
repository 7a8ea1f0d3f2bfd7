/*
 * Defines a suspending contract for loading one page of reactions, optionally filtered by content
 * and reaction kind, with paging by cursor.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.ReactionsPage
import com.dalnoren.sdk.domain.network.OctopusResult

interface ReactionsRepository {
    suspend fun getReactions(
        contentId: String?,
        kind: OctopusItem.Reaction.Kind?,
        cursor: String?,
        pageSize: Int = DEFAULT_PAGE_SIZE
    ): OctopusResult<ReactionsPage, *>

    companion object {
        // Page size used when a caller omits pageSize, so each such request asks for 20 items.
        const val DEFAULT_PAGE_SIZE = 20
    }
}
