/*
 * Splits large id lists into chunks of at most SQLITE_CHUNK_SIZE, so each DAO IN(...) call stays
 * under SQLite's bound-parameter limit, then merges the results. The read helpers build one Flow
 * per chunk and combine them, flattening the latest lists in chunk order. The notification update
 * runs the chunks one after another and sums the affected row counts.
 */
package com.dalnoren.sdk.data.local.dao

import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Safe IN(...) batching to avoid SQLite param limits.
 *
 * These are defined as extension functions that rely purely on the public IN(...) query methods of the DAOs.
 */

internal const val SQLITE_CHUNK_SIZE = 900

internal fun PostDao.getPostsByIdsChunked(ids: List<String>): Flow<List<PostWithTopicEntity>> {
    if (ids.isEmpty()) return flowOf(emptyList())
    if (ids.size <= SQLITE_CHUNK_SIZE) return getPostsByIds(ids)
    // For 2000 ids, chunked gives 900, 900 and 200. combine emits only once every chunk flow has
    // emitted, then emits the concatenation again whenever any chunk changes.
    return ids.chunked(SQLITE_CHUNK_SIZE).map { chunk -> getPostsByIds(chunk) }
        .let { flows -> combine(flows) { results -> results.flatMap { it } } }
}

internal fun CommentDao.getCommentsByIdsChunked(ids: List<String>): Flow<List<CommentWithPostEntity>> {
    if (ids.isEmpty()) return flowOf(emptyList())
    if (ids.size <= SQLITE_CHUNK_SIZE) return getCommentsByIds(ids)
    return ids.chunked(SQLITE_CHUNK_SIZE).map { chunk -> getCommentsByIds(chunk) }
        .let { flows -> combine(flows) { results -> results.flatMap { it } } }
}

internal fun ReplyDao.getRepliesByIdsChunked(ids: List<String>): Flow<List<ReplyWithCommentEntity>> {
    if (ids.isEmpty()) return flowOf(emptyList())
    if (ids.size <= SQLITE_CHUNK_SIZE) return getRepliesByIds(ids)
    return ids.chunked(SQLITE_CHUNK_SIZE).map { chunk -> getRepliesByIds(chunk) }
        .let { flows -> combine(flows) { results -> results.flatMap { it } } }
}

internal suspend fun NotificationDao.updateNotificationsReadStatusChunked(ids: List<String>, isRead: Boolean): Int {
    // Unlike the read helpers, empty input is passed to the DAO rather than answered locally, so
    // the returned count comes from that call.
    if (ids.isEmpty()) return updateNotificationsReadStatus(ids, isRead)
    if (ids.size <= SQLITE_CHUNK_SIZE) return updateNotificationsReadStatus(ids, isRead)
    // Each chunk's count is added to total; for example, 1000 ids give calls of 900 and 100, and
    // their counts are summed.
    var total = 0
    ids.chunked(SQLITE_CHUNK_SIZE).forEach { chunk ->
        total += updateNotificationsReadStatus(chunk, isRead)
    }
    return total
}
