/*
 * Writes and reads the root feeds table by hand. Each insert goes through one EntityInsertAdapter
 * that binds the four columns in the order its SQL names them. getAllRootFeeds is a Room Flow on
 * root_feeds, so it re-runs its query whenever a write touches that table, such as
 * replaceAllRootFeeds. The invalidation tracker of OctopusDatabase_Impl must list root_feeds for
 * that re-run to happen.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class FeedDao_Impl(
  __db: RoomDatabase,
) : FeedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRootFeedEntity: EntityInsertAdapter<RootFeedEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfRootFeedEntity = object : EntityInsertAdapter<RootFeedEntity>() {
      // INSERT OR REPLACE keys on id: when the list holds two feeds with the same id, the later
      // one replaces the earlier.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `root_feeds` (`id`,`label`,`relatedTopicId`,`position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RootFeedEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.label)
        val _tmpRelatedTopicId: String? = entity.relatedTopicId
        if (_tmpRelatedTopicId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRelatedTopicId)
        }
        // position is stored as INTEGER and narrowed back with toInt on read.
        statement.bindLong(4, entity.position.toLong())
      }
    }
  }

  public override fun getAllRootFeeds(): Flow<List<RootFeedEntity>> {
    // Rows come back sorted by position, so the list order follows the positions, not the insert
    // order.
    val _sql: String = "SELECT * FROM root_feeds ORDER BY position ASC"
    // The false flag runs the query outside a transaction; naming root_feeds makes the Flow emit
    // again after each change to that table.
    return createFlow(__db, false, arrayOf("root_feeds")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfRelatedTopicId: Int = getColumnIndexOrThrow(_stmt, "relatedTopicId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<RootFeedEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpRelatedTopicId: String? = if (_stmt.isNull(_columnIndexOfRelatedTopicId)) null else _stmt.getText(_columnIndexOfRelatedTopicId)
          _result.add(RootFeedEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfLabel), _tmpRelatedTopicId, _stmt.getLong(_columnIndexOfPosition).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The delete and the inserts share one write transaction, so readers never see an empty list in
   * between, and a failure keeps the previous feeds.
   */
  public override suspend fun replaceAllRootFeeds(feeds: List<RootFeedEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.execSQL("DELETE FROM root_feeds")
    // An empty list leaves the table empty after the delete.
    __insertAdapterOfRootFeedEntity.insert(_connection, feeds)
  }

  public companion object {
    /**
     * The empty list tells OctopusDatabase_Impl that this DAO needs no type converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
