/*
 * Stores and reads rows of the replies table. Each reply's nested author, text, media, status,
 * counters and user reaction are flattened into prefixed columns on write and rebuilt from them on
 * read. Writes go through two statement adapters built once in the init block: an upsert adapter
 * for whole entities, and an update adapter that rewrites only the access flags, the reaction
 * counts and the user's reaction. The two readers run one query in two passes over the same
 * statement. The first pass collects each row's parentId, matching comments rows are then fetched
 * into a map, and the second pass builds reply-with-comment pairs. Those readers return flows that
 * re-run when the comments or replies table changes; every other method is a suspending call that
 * runs one statement on a connection from the database.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements ReplyDao over a RoomDatabase. Its only state is the database, one converters instance
 * and the two write adapters. Each call prepares its statements and closes them before it returns.
 * The column order in the INSERT and UPDATE strings, the bind indexes in each adapter and the
 * column lookups in the readers must all agree, so adding a field to ReplyEntity means changing
 * all of them together.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
internal class ReplyDao_Impl(
  __db: RoomDatabase,
) : ReplyDao {
  /**
   * Supplies the connections used by performSuspending and createFlow; createFlow also watches
   * this database's tables to know when to re-run a query.
   */
  private val __db: RoomDatabase

  /**
   * Turns list- and object-valued fields into single text columns and back: status reasons,
   * profile tags, images, the video source and reaction counts. The write adapters and the readers
   * share this one instance, so writing and reading go through the same converter code.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Adapter for the partial update. Each call binds one CountersEntity.Update and runs the UPDATE
   * OR ABORT statement, which touches only the row with a matching id and leaves that reply's
   * other columns as they were.
   */
  private val __updateAdapterOfUpdateAsReplyEntity: EntityDeleteOrUpdateAdapter<CountersEntity.Update>

  /**
   * Pairs a full INSERT with a full UPDATE keyed by id. Room's upsert tries the insert first and,
   * when it fails on a unique constraint, runs the update for the same entity instead.
   */
  private val __upsertAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity>

  /**
   * The adapters are built here because their anonymous objects call __converters and
   * __Value_enumToString on this instance.
   */
  init {
    this.__db = __db
    this.__updateAdapterOfUpdateAsReplyEntity = object : EntityDeleteOrUpdateAdapter<CountersEntity.Update>() {
      // Seven parameters: positions 1 to 6 carry the new values and position 7 is the WHERE id.
      // The id is bound at both 1 and 7, so the row keeps its id. For an update with id r1, the
      // statement sets id = 'r1' and matches WHERE id = 'r1'. If no row has that id, nothing
      // changes and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `replies` SET `id` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountersEntity.Update) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so flags are written as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: CountersEntity = entity.counters
        // The whole reaction-count list is written into one text column through the converter, so
        // the update replaces the stored list rather than merging with it.
        statement.bindText(4, __converters.fromReactionsEntityList(_tmp_2.reactions))
        val _tmp_3: ReactionEntity? = entity.userReaction
        // The user's reaction takes two columns. When it is null, both are set to NULL, which is
        // exactly the state the readers test for to rebuild userReaction as null.
        if (_tmp_3 != null) {
          statement.bindText(5, _tmp_3.unicode)
          statement.bindText(6, _tmp_3.id)
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
        }
        statement.bindText(7, entity.id)
      }
    }
    this.__upsertAdapterOfReplyEntity = EntityUpsertAdapter<ReplyEntity>(object : EntityInsertAdapter<ReplyEntity>() {
      // Thirty columns, in the same order as the binds below. Nested objects are flattened with
      // prefixes such as author_, text_, medias_video_ and counters_. A plain INSERT with no
      // conflict clause lets a duplicate id raise the constraint error that the upsert wrapper
      // catches to switch to the update.
      protected override fun createQuery(): String = "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind order follows the column list above, one index per column. If any index shifts, a
      // value is written into the wrong column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        // Timestamps are stored as given. resetUpdatedAt later writes 0 into updatedAt on every
        // row.
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: StatusEntity = entity.status
        // The status enum is stored by its name through __Value_enumToString; for example,
        // Value.MODERATED becomes the text MODERATED.
        val _tmp_3: String = __Value_enumToString(_tmp_2.value)
        statement.bindText(8, _tmp_3)
        val _tmp_4: String = __converters.fromReasonEntityList(_tmp_2.reasons)
        statement.bindText(9, _tmp_4)
        val _tmp_5: MinimalProfileEntity? = entity.author
        // With an author, the six author_ columns take its fields, and nullable ones are written
        // as NULL when absent. Without an author, all six become NULL, so the readers see the
        // author as missing.
        if (_tmp_5 != null) {
          statement.bindText(10, _tmp_5.userId)
          statement.bindText(11, _tmp_5.nickname)
          val _tmp_6: String? = _tmp_5.pictureUrl
          if (_tmp_6 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_6)
          }
          val _tmp_7: String = __converters.fromProfileTagEntityList(_tmp_5.tags)
          statement.bindText(13, _tmp_7)
          val _tmp_8: Int? = _tmp_5.gamificationLevelIndex
          if (_tmp_8 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmp_8.toLong())
          }
          val _tmp_9: String? = _tmp_5.clientUserId
          if (_tmp_9 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_9)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        // The original text and its language are required and always bound. The translation pair
        // is stored either as both values or as both NULL.
        val _tmp_10: TranslatableTextEntity = entity.text
        val _tmp_11: ContentEntity = _tmp_10.original
        statement.bindText(16, _tmp_11.text)
        statement.bindText(17, _tmp_11.language)
        val _tmp_12: ContentEntity? = _tmp_10.translated
        if (_tmp_12 != null) {
          statement.bindText(18, _tmp_12.text)
          statement.bindText(19, _tmp_12.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        // Media is nested two levels deep. With no MediasEntity, columns 20 to 27 are all NULL.
        // With media but no video, the images fill column 20 and the seven video columns, 21 to
        // 27, are NULL.
        val _tmp_13: MediasEntity? = entity.medias
        if (_tmp_13 != null) {
          // The image list goes through the converter and is bound as text without a null check.
          statement.bindText(20, __converters.fromMediaImageEntityList(_tmp_13.images))
          val _tmp_14: VideoEntity? = _tmp_13.video
          if (_tmp_14 != null) {
            // fromMediaSource returns a nullable string, and a null result is written as NULL.
            // When the readers rebuild a video, this column must convert back to a non-null
            // source.
            val _tmp_15: String? = __converters.fromMediaSource(_tmp_14.source)
            if (_tmp_15 == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmp_15)
            }
            val _tmp_16: Int? = _tmp_14.width
            if (_tmp_16 == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmp_16.toLong())
            }
            val _tmp_17: Int? = _tmp_14.height
            if (_tmp_17 == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmp_17.toLong())
            }
            val _tmp_18: Long? = _tmp_14.size
            if (_tmp_18 == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmp_18)
            }
            // The video id is non-null and is bound directly.
            statement.bindText(25, _tmp_14.id)
            val _tmp_19: String? = _tmp_14.thumbnailUrl
            if (_tmp_19 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_19)
            }
            val _tmp_20: Long? = _tmp_14.duration
            if (_tmp_20 == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmp_20)
            }
          } else {
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
          }
        } else {
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
        }
        // Counters and the user reaction fill the last three columns, 28 to 30. These are the same
        // three values the partial counters update rewrites.
        val _tmp_21: CountersEntity = entity.counters
        statement.bindText(28, __converters.fromReactionsEntityList(_tmp_21.reactions))
        val _tmp_22: ReactionEntity? = entity.userReaction
        if (_tmp_22 != null) {
          statement.bindText(29, _tmp_22.unicode)
          statement.bindText(30, _tmp_22.id)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
      // The same 30 columns as the insert, plus a 31st parameter for WHERE id. It runs when the
      // insert hits a conflict and overwrites every column of the matching row, including the ones
      // the partial counters update leaves alone.
      protected override fun createQuery(): String = "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Binds indexes 1 to 30 exactly as the insert adapter does. The two bodies must stay
      // identical so an upsert writes the same row whichever path it takes.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: StatusEntity = entity.status
        val _tmp_3: String = __Value_enumToString(_tmp_2.value)
        statement.bindText(8, _tmp_3)
        val _tmp_4: String = __converters.fromReasonEntityList(_tmp_2.reasons)
        statement.bindText(9, _tmp_4)
        val _tmp_5: MinimalProfileEntity? = entity.author
        if (_tmp_5 != null) {
          statement.bindText(10, _tmp_5.userId)
          statement.bindText(11, _tmp_5.nickname)
          val _tmp_6: String? = _tmp_5.pictureUrl
          if (_tmp_6 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_6)
          }
          val _tmp_7: String = __converters.fromProfileTagEntityList(_tmp_5.tags)
          statement.bindText(13, _tmp_7)
          val _tmp_8: Int? = _tmp_5.gamificationLevelIndex
          if (_tmp_8 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmp_8.toLong())
          }
          val _tmp_9: String? = _tmp_5.clientUserId
          if (_tmp_9 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_9)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        val _tmp_10: TranslatableTextEntity = entity.text
        val _tmp_11: ContentEntity = _tmp_10.original
        statement.bindText(16, _tmp_11.text)
        statement.bindText(17, _tmp_11.language)
        val _tmp_12: ContentEntity? = _tmp_10.translated
        if (_tmp_12 != null) {
          statement.bindText(18, _tmp_12.text)
          statement.bindText(19, _tmp_12.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmp_13: MediasEntity? = entity.medias
        if (_tmp_13 != null) {
          statement.bindText(20, __converters.fromMediaImageEntityList(_tmp_13.images))
          val _tmp_14: VideoEntity? = _tmp_13.video
          if (_tmp_14 != null) {
            val _tmp_15: String? = __converters.fromMediaSource(_tmp_14.source)
            if (_tmp_15 == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmp_15)
            }
            val _tmp_16: Int? = _tmp_14.width
            if (_tmp_16 == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmp_16.toLong())
            }
            val _tmp_17: Int? = _tmp_14.height
            if (_tmp_17 == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmp_17.toLong())
            }
            val _tmp_18: Long? = _tmp_14.size
            if (_tmp_18 == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmp_18)
            }
            statement.bindText(25, _tmp_14.id)
            val _tmp_19: String? = _tmp_14.thumbnailUrl
            if (_tmp_19 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_19)
            }
            val _tmp_20: Long? = _tmp_14.duration
            if (_tmp_20 == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmp_20)
            }
          } else {
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
          }
        } else {
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
        }
        val _tmp_21: CountersEntity = entity.counters
        statement.bindText(28, __converters.fromReactionsEntityList(_tmp_21.reactions))
        val _tmp_22: ReactionEntity? = entity.userReaction
        if (_tmp_22 != null) {
          statement.bindText(29, _tmp_22.unicode)
          statement.bindText(30, _tmp_22.id)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // The id is bound again as the WHERE key, so the update path targets the row whose insert
        // just conflicted.
        statement.bindText(31, entity.id)
      }
    }
    )
  }

  /**
   * Runs in a write transaction (read-only false, in transaction true). The changed-row count from
   * the adapter is discarded, so the caller cannot tell whether any row matched the id.
   */
  public override suspend fun updateReplyCounters(counters: CountersEntity.Update): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handle(_connection, counters)
  }

  /**
   * Applies each update in the list inside one transaction. An exception from any statement ends
   * the call without committing the transaction. An empty list runs no statement.
   */
  public override suspend fun updateRepliesCounters(counters: List<CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handleMultiple(_connection, counters)
  }

  /**
   * Inserts the reply or, on a unique-constraint conflict, updates every column of the existing
   * row, inside a write transaction.
   */
  public override suspend fun upsertReply(reply: ReplyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, reply)
  }

  /**
   * Upserts each reply in list order within one transaction, so the whole batch is committed
   * together.
   */
  public override suspend fun upsertReplies(replies: List<ReplyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, replies)
  }

  /**
   * Returns a flow of the replies whose id is in ids, each paired with its parent comment. The
   * list follows the order in which SQLite returns rows, not the order of ids, and unknown ids are
   * simply absent.
   */
  public override fun getRepliesByIds(ids: List<String>): Flow<List<ReplyWithCommentEntity>> {
    // One placeholder per id: for ids = [a, b, c] the text becomes SELECT * FROM replies WHERE id
    // IN (?,?,?). The SQL is built once, outside the flow, and every emission reuses it with the
    // same ids. An empty list gives IN (), which matches no row. Each id takes one bound
    // parameter, so the list size must stay within SQLite's parameter limit.
    val _sql: String = buildString {
      append("SELECT * FROM replies WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The block runs again, on a freshly prepared statement, each time the comments or replies
    // table changes, because a reply row and its parent comment can change independently. The true
    // argument runs each query in a transaction, so both passes and the comment lookup see the
    // same data.
    return createFlow(__db, true, arrayOf("comments", "replies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1 and follow the order of ids.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name because SELECT * leaves their order to the table
        // definition. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfAuthorClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        // Keyed by parentId with null values. The ArrayMap drops duplicates, so three replies
        // under the same comment produce one key and one comment lookup.
        val _collectionComment: ArrayMap<String, CommentEntity?> = ArrayMap<String, CommentEntity?>()
        // The first pass over the result set only collects parent ids; the reply objects are built
        // in the second pass.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionComment.put(_tmpKey, null)
        }
        // reset rewinds the statement to its first row and keeps its bindings, so the second pass
        // reads the same rows without preparing the query again.
        _stmt.reset()
        // Fills the map's values from the comments table. Parent ids with no comments row stay
        // null.
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _collectionComment)
        val _result: MutableList<ReplyWithCommentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ReplyWithCommentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpCanAccess: Boolean
          val _tmp: Int
          // Flags come back as integers, and any non-zero value means true.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          // Unrecognised status text throws IllegalArgumentException here, and that error surfaces
          // from the flow.
          _tmpValue = __Value_stringToEnum(_tmp_2)
          val _tmpReasons: List<ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          // The author is null only when all six author_ columns are NULL, which is the state the
          // write adapters produce for a missing author. If any of them is set, the author is
          // rebuilt and its required userId, nickname and tags are read as text.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) && _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_4)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfAuthorClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfAuthorClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
              clientUserId = _tmpClientUserId,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          // The translation is null only when both of its columns are NULL.
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          // Media is null only when all eight medias_ columns are NULL. The inner video check uses
          // the seven video columns alone, so a row with images but no video gives a MediasEntity
          // whose video is null.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_5)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // toMediaSource receives null when the source column is NULL. If the converter
              // returns null, the read fails with IllegalStateException, because a VideoEntity
              // needs a source.
              val _tmp_7: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp_6)
              if (_tmp_7 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_7
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              // The video id is read as required text once the video is known to exist.
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(
                source = _tmpSource,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          val _tmpCounters: CountersEntity
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
          // A reply's counters hold only the reaction list; unlike comments, replies have no
          // reply-count column.
          _tmpCounters = CountersEntity(_tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          // The comment comes from the map filled before this pass, looked up by this row's
          // parentId. It is null when no comments row has that id.
          _item_1 = ReplyWithCommentEntity(
            reply = ReplyEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpCounters, _tmpUserReaction, _tmpCanAccess, _tmpCanCreateChildren),
            comment = _collectionComment.get(_stmt.getText(_columnIndexOfParentId)),
          )
          _result.add(_item_1)
        }
        // The list is returned after the finally block closes the statement, so no statement is
        // kept between emissions.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow of one reply with its parent comment, or null when no row has this id. It emits again
   * whenever either table changes; after the reply is deleted, it emits null.
   */
  public override fun getReply(id: String): Flow<ReplyWithCommentEntity?> {
    val _sql: String = "SELECT * FROM replies WHERE id = ?"
    return createFlow(__db, true, arrayOf("comments", "replies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfAuthorClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        // Same two-pass layout as getRepliesByIds. The map gets one key per distinct parentId
        // among the matching rows.
        val _collectionComment: ArrayMap<String, CommentEntity?> = ArrayMap<String, CommentEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionComment.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _collectionComment)
        val _result: ReplyWithCommentEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpCanAccess: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          _tmpValue = __Value_stringToEnum(_tmp_2)
          val _tmpReasons: List<ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) && _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_4)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfAuthorClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfAuthorClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
              clientUserId = _tmpClientUserId,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_5)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmp_7: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp_6)
              if (_tmp_7 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_7
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(
                source = _tmpSource,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          val _tmpCounters: CountersEntity
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
          _tmpCounters = CountersEntity(_tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          val _tmpReply: ReplyEntity
          _tmpReply = ReplyEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpCounters, _tmpUserReaction, _tmpCanAccess, _tmpCanCreateChildren)
          // Its comment is found by this row's parentId in the map filled above, and is null when
          // that comment is not stored.
          _result = ReplyWithCommentEntity(
            reply = _tmpReply,
            comment = _collectionComment.get(_stmt.getText(_columnIndexOfParentId)),
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every reply id through a read-only connection outside a transaction. The id is the only
   * selected column, hence index 0. An empty table gives an empty list.
   */
  public override suspend fun getAllReplyIds(): List<String> {
    val _sql: String = "SELECT id FROM replies"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with this id inside a write transaction. A missing id deletes nothing and
   * raises no error. The single step() runs the statement to completion.
   */
  public override suspend fun deleteReply(id: String) {
    val _sql: String = "DELETE FROM replies WHERE id = ?"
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

  /**
   * Deletes every reply whose id is not in ids and returns how many rows were removed. For a table
   * holding a, b and c with ids = [b], rows a and c are deleted and 2 is returned. An empty ids
   * list builds NOT IN (), which every row satisfies, so the whole table is cleared.
   */
  public override suspend fun deleteRepliesNotIn(ids: List<String>): Int {
    // Each id becomes one placeholder and one bound parameter, so the list size must stay within
    // SQLite's parameter limit.
    val _sql: String = buildString {
      append("DELETE FROM replies WHERE id NOT IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // The count is read from the connection right after the step, while still inside the
        // transaction and before the statement is closed, so it reports this DELETE.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirror of deleteRepliesNotIn: it removes only the listed ids and returns the number actually
   * deleted, so ids that no longer exist are not counted. An empty list deletes nothing and
   * returns 0.
   */
  public override suspend fun deleteRepliesIn(ids: List<String>): Int {
    val _sql: String = buildString {
      append("DELETE FROM replies WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
   * Sets updatedAt to 0 on every reply in one statement inside a write transaction. The rows
   * themselves are kept; only their timestamp changes.
   */
  public override suspend fun resetUpdatedAt() {
    val _sql: String = "UPDATE replies SET updatedAt = 0"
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
   * Maps each status value to its exact name. The when has no else branch, so adding a Value
   * constant fails to compile until a branch is added here.
   */
  private fun __Value_enumToString(_value: Value): String = when (_value) {
    Value.UNKNOWN -> "UNKNOWN"
    Value.PUBLISHED -> "PUBLISHED"
    Value.MODERATED -> "MODERATED"
  }

  /**
   * Reverse of __Value_enumToString. Matching is exact and case-sensitive, so stored text such as
   * published throws IllegalArgumentException rather than falling back to UNKNOWN.
   */
  private fun __Value_stringToEnum(_value: String): Value = when (_value) {
    "UNKNOWN" -> Value.UNKNOWN
    "PUBLISHED" -> Value.PUBLISHED
    "MODERATED" -> Value.MODERATED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills _map, keyed by comment id, with the matching comments rows; keys with no row keep their
   * null value. Both query methods call this between their two passes over replies.
   */
  private fun __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection: SQLiteConnection, _map: ArrayMap<String, CommentEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets to stay under SQLite's bind-argument limit
    if (_map.size > 999) {
      // For 2500 keys, this recurses on chunks of 999, 999 and 502, and the comments each chunk
      // finds are merged back into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Columns are listed in a fixed order so the indexes below can be constants. The list
      // includes comment-only columns such as replies_feeds_ and counters_replyCount. The user
      // reaction columns here are named user_reaction_, not reaction_ as in the replies table.
      append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id` FROM `comments` WHERE `id` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, one per placeholder.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Position of id in the result, or -1 if the column is absent. In that case the map is left
      // untouched, and returning from inside try still runs the finally that closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These constants mirror the SELECT list above: id is 0 and user_reaction_id is 32.
      // Reordering that list means renumbering them all.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfCreatedAt: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLocaleLanguage: Int = 4
      val _columnIndexOfCanAccess: Int = 5
      val _columnIndexOfCanCreateChildren: Int = 6
      val _columnIndexOfStatusValue: Int = 7
      val _columnIndexOfStatusReasons: Int = 8
      val _columnIndexOfAuthorUserId: Int = 9
      val _columnIndexOfAuthorNickname: Int = 10
      val _columnIndexOfAuthorPictureUrl: Int = 11
      val _columnIndexOfAuthorTags: Int = 12
      val _columnIndexOfAuthorGamificationLevelIndex: Int = 13
      val _columnIndexOfAuthorClientUserId: Int = 14
      val _columnIndexOfTextOriginalText: Int = 15
      val _columnIndexOfTextOriginalLanguage: Int = 16
      val _columnIndexOfTextTranslatedText: Int = 17
      val _columnIndexOfTextTranslatedLanguage: Int = 18
      val _columnIndexOfMediasImages: Int = 19
      val _columnIndexOfMediasVideoSource: Int = 20
      val _columnIndexOfMediasVideoWidth: Int = 21
      val _columnIndexOfMediasVideoHeight: Int = 22
      val _columnIndexOfMediasVideoSize: Int = 23
      val _columnIndexOfMediasVideoId: Int = 24
      val _columnIndexOfMediasVideoThumbnailUrl: Int = 25
      val _columnIndexOfMediasVideoDuration: Int = 26
      val _columnIndexOfRepliesFeedsDescendingId: Int = 27
      val _columnIndexOfRepliesFeedsAscendingId: Int = 28
      val _columnIndexOfCountersReplyCount: Int = 29
      val _columnIndexOfCountersReactions: Int = 30
      val _columnIndexOfUserReactionUnicode: Int = 31
      val _columnIndexOfUserReactionId: Int = 32
      // Each matching comments row becomes one CommentEntity, built with the same null rules as
      // the reply readers. The nested author, translation, media and user reaction are null only
      // when all of their columns are NULL.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only rows whose id is one of the requested keys are stored; during a chunked call, this
        // is the chunk's own map.
        if (_map.containsKey(_tmpKey)) {
          var _item_1: CommentEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpCanAccess: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          _tmpValue = __Value_stringToEnum(_tmp_2)
          val _tmpReasons: List<ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) && _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_4)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfAuthorClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfAuthorClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
              clientUserId = _tmpClientUserId,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_5)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // Same source rule as for replies: a null conversion throws, and the error
              // propagates out of the calling query.
              val _tmp_7: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp_6)
              if (_tmp_7 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_7
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(
                source = _tmpSource,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          // Both feed ids are optional, and FeedsEntity is built even when both are NULL, so a
          // comment never has a null feeds object.
          val _tmpRepliesFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfRepliesFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfRepliesFeedsAscendingId)
          }
          _tmpRepliesFeeds = FeedsEntity(
            descendingId = _tmpDescendingId,
            ascendingId = _tmpAscendingId,
          )
          // Comment counters add an integer reply count to the reaction list.
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          _tmpReplyCount = _stmt.getLong(_columnIndexOfCountersReplyCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
          _tmpCounters = CommentEntity.CountersEntity(_tmpReplyCount, _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          _item_1 = CommentEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpRepliesFeeds, _tmpCounters, _tmpUserReaction, _tmpCanAccess, _tmpCanCreateChildren)
          // Replaces the null placeholder for this key; reply rows then pick up the comment by
          // parentId.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists no converter classes to be supplied from outside; the converters instance this class
   * uses is constructed directly in its field initializer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
