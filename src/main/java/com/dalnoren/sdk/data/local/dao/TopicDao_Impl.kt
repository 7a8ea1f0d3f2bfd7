/*
 * Implements TopicDao by hand against the topics table. One EntityInsertAdapter binds twenty
 * values in the column order of its SQL, and __readTopic turns a row back into a TopicEntity by
 * column name, so the write order and the read lookup are kept apart. Lists and moderation reasons
 * go through OctopusDatabase.Converters as JSON text, enums are stored by name, and the nested
 * feeds and custom action objects are flattened into prefixed columns. getAllTopics is a Room Flow
 * on topics, so replaceAllTopics and updateFollowStatus make it re-query.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class TopicDao_Impl(
  __db: RoomDatabase,
) : TopicDao {
  private val __db: RoomDatabase

  /**
   * One converters instance is shared by the insert adapter and __readTopic, so writes and reads
   * use the same JSON encoding.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfTopicEntity = object : EntityInsertAdapter<TopicEntity>() {
      // Each ? matches the bind index below in order: a column added here needs its bind, its read
      // in __readTopic and its column in the topics DDL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `topics` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        statement.bindText(6, entity.name)
        statement.bindTextOrNull(7, entity.description)
        // Enums are stored by name and read back with valueOf, so renaming a FollowStatus constant
        // makes valueOf throw on rows already stored.
        statement.bindText(8, entity.followStatus.name)
        // sectionIds is written as a JSON array; an empty list is stored as [] and reads back as
        // an empty list.
        statement.bindText(9, __converters.fromStringList(entity.sectionIds))
        statement.bindLong(10, if (entity.canAccess) 1L else 0L)
        statement.bindLong(11, if (entity.canCreateChildren) 1L else 0L)
        statement.bindText(12, entity.status.value.name)
        // The reasons list is JSON text, so it needs no table of its own.
        statement.bindText(13, __converters.fromReasonEntityList(entity.status.reasons))
        statement.bindTextOrNull(14, entity.postsFeeds.descendingId)
        statement.bindTextOrNull(15, entity.postsFeeds.ascendingId)
        // A null custom action writes null into all five custom action columns, which __readTopic
        // reads back as no custom action.
        val _customAction: PostEntity.CustomActionEntity? = entity.customAction
        statement.bindTextOrNull(16, _customAction?.targetUrl)
        statement.bindTextOrNull(17, _customAction?.ctaText?.original?.text)
        statement.bindTextOrNull(18, _customAction?.ctaText?.original?.language)
        statement.bindTextOrNull(19, _customAction?.ctaText?.translated?.text)
        statement.bindTextOrNull(20, _customAction?.ctaText?.translated?.language)
      }
    }
  }

  public override fun getAllTopics(): Flow<List<TopicEntity>> {
    // No ORDER BY, so the list order is not fixed by the SQL.
    val _sql: String = "SELECT * FROM topics"
    // Naming topics makes the Flow query again after each write to that table.
    return createFlow(__db, false, arrayOf("topics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<TopicEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readTopic(_stmt))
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
  public override suspend fun replaceAllTopics(topics: List<TopicEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.execSQL("DELETE FROM topics")
    // An empty list leaves the topics table empty.
    __insertAdapterOfTopicEntity.insert(_connection, topics)
  }

  /**
   * An id with no row updates nothing and raises no error.
   */
  public override suspend fun updateFollowStatus(id: String, followStatus: TopicEntity.FollowStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE topics SET follow_status = ? WHERE id = ?")
    try {
      // The status is written by enum name, the same form the insert adapter uses.
      _stmt.bindText(1, followStatus.name)
      _stmt.bindText(2, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The custom action is null when its text column is; a translation needs both its text and its
   * language.
   */
  private fun __readTopic(_stmt: SQLiteStatement): TopicEntity {
    // Each helper looks up its column index by name on every call, so each row does one lookup per
    // column it reads.
    fun text(_name: String): String = _stmt.getText(getColumnIndexOrThrow(_stmt, _name))
    fun textOrNull(_name: String): String? = getColumnIndexOrThrow(_stmt, _name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
    fun boolean(_name: String): Boolean = _stmt.getLong(getColumnIndexOrThrow(_stmt, _name)) != 0L
    // This column decides whether a custom action exists at all; the other four custom action
    // columns are read only when it is set.
    val _customActionText: String? = textOrNull("custom_action_ctaText_original_text")
    val _translatedText: String? = textOrNull("custom_action_ctaText_translated_text")
    val _translatedLanguage: String? = textOrNull("custom_action_ctaText_translated_language")
    return TopicEntity(
      id = text("id"),
      parentId = text("parentId"),
      createdAt = _stmt.getLong(getColumnIndexOrThrow(_stmt, "createdAt")),
      updatedAt = _stmt.getLong(getColumnIndexOrThrow(_stmt, "updatedAt")),
      localeLanguage = text("localeLanguage"),
      status = StatusEntity(StatusEntity.Value.valueOf(text("status_value")), __converters.toReasonEntityList(text("status_reasons"))),
      name = text("name"),
      description = textOrNull("description"),
      followStatus = TopicEntity.FollowStatus.valueOf(text("follow_status")),
      postsFeeds = FeedsEntity(textOrNull("post_feeds_descendingId"), textOrNull("post_feeds_ascendingId")),
      sectionIds = __converters.toStringList(text("sectionIds")),
      canAccess = boolean("canAccess"),
      canCreateChildren = boolean("canCreateChildren"),
      customAction = _customActionText?.let {
        PostEntity.CustomActionEntity(
          TranslatableTextEntity(
            TranslatableTextEntity.ContentEntity(it, textOrNull("custom_action_ctaText_original_language") ?: ""),
            if (_translatedText != null && _translatedLanguage != null) TranslatableTextEntity.ContentEntity(_translatedText, _translatedLanguage) else null,
          ),
          textOrNull("custom_action_targetUrl"),
        )
      },
    )
  }

  /**
   * Binds SQL NULL for a null value, so nullable columns need no per-call branch.
   */
  private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
  }

  public companion object {
    /**
     * The empty list tells OctopusDatabase_Impl that this DAO needs no type converter class;
     * converters are instantiated here directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
