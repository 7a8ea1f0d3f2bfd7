/*
 * Implements NotificationDao by hand against the notifications table. Inserts go through one
 * EntityInsertAdapter whose bind order matches the column list of its SQL, reads map each row back
 * in the same shape, and the read-status update builds its IN list to fit the number of ids.
 * getAllNotifications is a Room Flow on the notifications table, so each replace or read-status
 * update makes it query again. Both writes run in a write transaction through performSuspending.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>() {
      // INSERT OR REPLACE keys on id, so a duplicate id in one list keeps only the later
      // notification.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications` (`id`,`text`,`createdAt`,`isRead`,`linkPath`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.text)
        statement.bindLong(3, entity.createdAt)
        // SQLite has no boolean type: isRead is stored as 1 or 0 and read back as true for any
        // non-zero value.
        statement.bindLong(4, if (entity.isRead) 1L else 0L)
        val _tmpLinkPath: String? = entity.linkPath
        if (_tmpLinkPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLinkPath)
        }
      }
    }
  }

  public override fun getAllNotifications(): Flow<List<NotificationEntity>> {
    // Sorting by createdAt descending puts the newest notification first; rows with equal
    // createdAt come back in no order the SQL fixes.
    val _sql: String = "SELECT * FROM notifications ORDER BY createdAt DESC"
    // Naming the notifications table makes the Flow re-run after each write to it, including
    // updateNotificationsReadStatus.
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfLinkPath: Int = getColumnIndexOrThrow(_stmt, "linkPath")
        val _result: MutableList<NotificationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpLinkPath: String? = if (_stmt.isNull(_columnIndexOfLinkPath)) null else _stmt.getText(_columnIndexOfLinkPath)
          _result.add(NotificationEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfText), _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfIsRead) != 0L, _tmpLinkPath))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The delete and the inserts share one write transaction, so readers never see the table empty
   * in between.
   */
  public override suspend fun replaceAllNotifications(notifications: List<NotificationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.execSQL("DELETE FROM notifications")
    // An empty list leaves the table empty.
    __insertAdapterOfNotificationEntity.insert(_connection, notifications)
  }

  /**
   * The read flag is bound at index 1 and the ids from index 2 on. An empty ids list yields IN (),
   * which matches nothing, so 0 is returned.
   */
  public override suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int {
    // For ids ["a", "b"] the SQL reads UPDATE notifications SET isRead = ? WHERE id IN (?,?), so
    // three values are bound below.
    val _sql: String = buildString {
      append("UPDATE notifications SET isRead = ? WHERE id IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Continuing the example, 1 goes to index 1 for isRead true, then "a" to index 2 and "b"
        // to index 3.
        _stmt.bindLong(1, if (isRead) 1L else 0L)
        var _argIndex: Int = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the whole UPDATE; it returns no rows.
        _stmt.step()
        // SQLite counts every row the WHERE matched, so a notification already at the requested
        // flag still adds to the total; an id with no row adds nothing.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The empty list tells OctopusDatabase_Impl that this DAO needs no type converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
