package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LOCAL_VARIABLE_ASSIGNMENT", "NAME_SHADOWING", "RedundantNullableReturnType")
internal class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  override suspend fun getNonBridgePostIds(): List<String> {
    val _sql: String = "SELECT id FROM posts WHERE client_object_id IS NULL"
    // Read-only and outside a transaction; the write methods below pass false, true to run inside
    // a write transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          while (_stmt.step()) {
            val _tmpItem: String
            _tmpItem = _stmt.getText(0)
            add(_tmpItem)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no matching row is a no-op; no count is returned.
   */
  override suspend fun deletePost(id: String) {
    val _sql: String = "DELETE FROM posts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteAllPosts() {
    val _sql: String = "DELETE FROM posts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With an empty ids list no placeholders are appended, so the clause becomes NOT IN (), which
   * SQLite treats as true for every row: all posts with a null client_object_id are deleted.
   */
  override suspend fun deletePostsNotIn(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // Posts with a client_object_id are never pruned here, whatever ids holds.
    _stringBuilder.append(") AND client_object_id IS NULL")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Counts the rows changed by the statement just stepped on this connection, so it must run
        // before any other statement uses the connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty ids list yields IN (), which matches nothing, so zero rows are deleted and 0 is
   * returned.
   */
  override suspend fun deletePostsIn(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices are 1-based and follow the order of ids, one variable per id.
        var _argIndex: Int = 1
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

  /**
   * Applies to every post, including those with a client_object_id.
   */
  override suspend fun resetUpdatedAt() {
    val _sql: String = "UPDATE posts SET updatedAt = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The strings here must match those accepted by __Value_stringToEnum, or a stored value cannot
   * be read back.
   */
  private fun __Value_enumToString(_value: StatusEntity.Value): String {
    val _result: String = when (_value) {
      StatusEntity.Value.UNKNOWN -> "UNKNOWN"
      StatusEntity.Value.PUBLISHED -> "PUBLISHED"
      StatusEntity.Value.MODERATED -> "MODERATED"
    }
    return _result
  }

  /**
   * A stored value outside these four names throws, which aborts the whole relationship fetch.
   */
  private fun __FollowStatus_stringToEnum(_value: String): TopicEntity.FollowStatus {
    val _result: TopicEntity.FollowStatus = when (_value) {
      "NOT_FOLLOWED" -> TopicEntity.FollowStatus.NOT_FOLLOWED
      "NOT_FOLLOWABLE" -> TopicEntity.FollowStatus.NOT_FOLLOWABLE
      "FORCE_FOLLOWED" -> TopicEntity.FollowStatus.FORCE_FOLLOWED
      "FOLLOWED" -> TopicEntity.FollowStatus.FOLLOWED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  private fun __Value_stringToEnum(_value: String): StatusEntity.Value {
    val _result: StatusEntity.Value = when (_value) {
      "PUBLISHED" -> StatusEntity.Value.PUBLISHED
      "UNKNOWN" -> StatusEntity.Value.UNKNOWN
      "MODERATED" -> StatusEntity.Value.MODERATED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Fills the values of _map for each key that matches a topic id. Keys with no matching row are
   * left as they were, and rows whose id is not a key are skipped.
   */
  private
      fun __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, TopicEntity>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bound-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language` FROM `topics` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // If the result has no id column, nothing is filled in; the finally block still closes the
      // statement.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // These fixed positions follow the order of the SELECT list above, so reordering or adding
      // columns there means renumbering them. Position 0 is id, the same column as
      // _columnIndexOfId.
      val _columnIndexOfId_1: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfCreatedAt: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLocaleLanguage: Int = 4
      val _columnIndexOfName: Int = 5
      val _columnIndexOfDescription: Int = 6
      val _columnIndexOfFollowStatus: Int = 7
      val _columnIndexOfSectionIds: Int = 8
      val _columnIndexOfCanAccess: Int = 9
      val _columnIndexOfCanCreateChildren: Int = 10
      val _columnIndexOfValue: Int = 11
      val _columnIndexOfReasons: Int = 12
      val _columnIndexOfDescendingId: Int = 13
      val _columnIndexOfAscendingId: Int = 14
      val _columnIndexOfTargetUrl: Int = 15
      val _columnIndexOfOriginalText: Int = 16
      val _columnIndexOfOriginalLanguage: Int = 17
      val _columnIndexOfTranslatedText: Int = 18
      val _columnIndexOfTranslatedLanguage: Int = 19
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: TopicEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpFollowStatus: TopicEntity.FollowStatus
          _tmpFollowStatus = __FollowStatus_stringToEnum(_stmt.getText(_columnIndexOfFollowStatus))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSectionIds)
          val _tmpSectionIds: List<String>
          _tmpSectionIds = __converters.toStringList(_tmp)
          val _tmpCanAccess: Boolean
          val _tmp_1: Int
          // Booleans are stored as integers; any non-zero value reads as true.
          _tmp_1 = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp_1 != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_2 != 0
          val _tmpStatusValue: StatusEntity.Value
          _tmpStatusValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          val _tmpStatus: StatusEntity
          _tmpStatus = StatusEntity(_tmpStatusValue, _tmpReasons)
          val _tmpFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
          }
          _tmpFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpCustomAction: PostEntity.CustomActionEntity?
          val _tmp_4: Boolean
          // The custom action is null only when all five of its columns are null. If any one is
          // set, the original text and language are read as non-null values.
          _tmp_4 = _stmt.isNull(_columnIndexOfTargetUrl) &&
              _stmt.isNull(_columnIndexOfOriginalText) &&
              _stmt.isNull(_columnIndexOfOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfTranslatedText) &&
              _stmt.isNull(_columnIndexOfTranslatedLanguage)
          if (_tmp_4) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
            }
            val _tmpCtaText: TranslatableTextEntity
            val _tmpOriginal: TranslatableTextEntity.ContentEntity
            val _tmpOriginalText: String
            _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
            val _tmpOriginalLanguageCode: String
            _tmpOriginalLanguageCode = _stmt.getText(_columnIndexOfOriginalLanguage)
            _tmpOriginal = TranslatableTextEntity.ContentEntity(_tmpOriginalText,
                _tmpOriginalLanguageCode)
            val _tmpTranslation: TranslatableTextEntity.ContentEntity?
            val _tmp_5: Boolean
            // The translation is dropped only when both its text and its language are null.
            _tmp_5 = _stmt.isNull(_columnIndexOfTranslatedText) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage)
            if (_tmp_5) {
              _tmpTranslation = null
            } else {
              val _tmpTranslatedText: String
              _tmpTranslatedText = _stmt.getText(_columnIndexOfTranslatedText)
              val _tmpTranslatedLanguageCode: String
              _tmpTranslatedLanguageCode = _stmt.getText(_columnIndexOfTranslatedLanguage)
              _tmpTranslation = TranslatableTextEntity.ContentEntity(_tmpTranslatedText,
                  _tmpTranslatedLanguageCode)
            }
            _tmpCtaText = TranslatableTextEntity(_tmpOriginal, _tmpTranslation)
            _tmpCustomAction = PostEntity.CustomActionEntity(_tmpCtaText, _tmpTargetUrl)
          }
          _tmpRelation = TopicEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpName, _tmpDescription, _tmpFollowStatus,
              _tmpFeeds, _tmpSectionIds, _tmpCanAccess, _tmpCanCreateChildren, _tmpCustomAction)
          // Overwrites the value for this key, so with duplicate id rows the last row read wins.
          _map[_tmpKey] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
