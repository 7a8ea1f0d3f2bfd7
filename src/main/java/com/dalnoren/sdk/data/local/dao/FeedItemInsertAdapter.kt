/*
 * Room insert adapter that maps each FeedItemEntity to the five positional parameters of the
 * feed_items INSERT, in the column order of the query.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.entity.FeedItemEntity

// Binds FeedItemEntity rows for insertion into feed_items; a null featuredChildId is stored as NULL.
internal class FeedItemInsertAdapter : EntityInsertAdapter<FeedItemEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `feed_items` (`feedId`,`itemId`,`updateTimestamp`,`position`,`featuredChildId`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FeedItemEntity) {
        statement.bindText(1, entity.feedId)
        statement.bindText(2, entity.itemId)
        statement.bindLong(3, entity.updateTimestamp)
        // position is widened to Long because bindLong takes a 64-bit value.
        statement.bindLong(4, entity.position.toLong())
        val featuredChildId = entity.featuredChildId
        // The early return makes sure parameter 5 is bound only once, either as NULL or as the
        // text id.
        if (featuredChildId == null) {
            statement.bindNull(5)
            return
        }
        statement.bindText(5, featuredChildId)
    }
}
