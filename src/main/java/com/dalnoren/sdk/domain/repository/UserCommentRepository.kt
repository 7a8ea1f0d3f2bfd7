package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.UserCommentsPage
import com.dalnoren.sdk.domain.network.OctopusResult

/**
 * The comments and replies one user wrote, page by page.
 */
interface UserCommentRepository {
    suspend fun firstPage(feedId: String, pageSize: Int): OctopusResult<UserCommentsPage, *>

    suspend fun nextPage(cursor: String, pageSize: Int): OctopusResult<UserCommentsPage, *>
}
