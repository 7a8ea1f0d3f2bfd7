package com.dalnoren.sdk.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * The read flag is bound at index 1 and the ids from index 2 on. An empty ids list yields IN (),
   * which matches nothing, so 0 is returned.
   */
  public override suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int {
    val _sql: String = buildString {
      append("UPDATE notifications SET isRead = ? WHERE id IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isRead) 1L else 0L)
        var _argIndex: Int = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
