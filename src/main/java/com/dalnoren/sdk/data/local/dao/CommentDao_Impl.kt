/*
 * Stores comments and replies in SQLite through Room's connection API, and reads comments back
 * together with their parent post. Writes go through four adapters built once in the constructor:
 * two partial counter updates, and two upserts that insert a full row and fall back to an update
 * when the key already exists. Each nested object is flattened into prefixed columns, and an
 * absent object is written as a whole block of NULLs. Reads rebuild each object column by column
 * and treat an embedded object as absent only when all of its columns are NULL. Each comment is
 * joined to its post through a second, batched query on posts keyed by parentId.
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
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements CommentDao on a RoomDatabase. The adapters and the converters instance are created
 * once in the constructor and shared by every call. Each query method prepares its own statement
 * on the connection Room hands it and closes that statement before returning.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "CAST_UNNECESSARY")
internal class CommentDao_Impl(
  __db: RoomDatabase,
) : CommentDao {
  /**
   * The database every call runs against. It is passed to performSuspending,
   * performInTransactionSuspending and createFlow, which supply the connection and, for flows,
   * watch the named tables.
   */
  private val __db: RoomDatabase

  /**
   * One converters instance shared by all adapters and readers. It turns lists (reasons, tags,
   * images, reactions, poll answers and results) and the media source into the text stored in a
   * single column, and back again. Each from* call used when binding has a matching to* call used
   * when reading the same column.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Partial update of a comments row. It touches only the id, the two access flags, the reply
   * count, the reaction counts and the current user's reaction. Status, author, text, media, feeds
   * and timestamps keep their stored values.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  /**
   * The same partial update for replies. The replies table has no reply count column, so there are
   * six SET columns instead of seven. The user's reaction is written to reaction_unicode and
   * reaction_id instead of the user_reaction_* columns.
   */
  private val __updateAdapterOfUpdateAsReplyEntity: EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>

  /**
   * Upsert for full comments rows. The insert adapter runs first; when the insert fails on a key
   * conflict, the update adapter rewrites every column of the row with the same id.
   */
  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>

  /**
   * The same insert-then-update upsert for full replies rows, over thirty columns instead of
   * thirty-three.
   */
  private val __upsertAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity>
  /**
   * Sets the database first, then builds each adapter. The adapter objects only hold SQL text and
   * a bind function, so nothing reaches the database until a DAO method runs.
   */
  init {
    this.__db = __db
    this.__updateAdapterOfUpdateAsCommentEntity = object : EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      // The id is both set and used in WHERE, so the update writes the id back to itself. If no
      // row has that id, zero rows change and no error is raised. OR ABORT makes a constraint
      // failure cancel only this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `comments` SET `id` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Placeholders are numbered from 1 in the order they appear in the SQL text. If this
      // numbering and the column list drift apart, values land in the wrong columns with no error,
      // as long as the types still bind.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        // Booleans are stored as 1 or 0. The readers in this class map any non-zero value back to
        // true.
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val counters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(4, counters.replyCount.toLong())
        // The whole reaction count list becomes one text column through the converter. The readers
        // here decode it with toReactionsEntityList on the same column.
        statement.bindText(5, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        // Both reaction columns are written together or set to NULL together. Readers treat the
        // reaction as absent only when both are NULL, so a null reaction reads back as null.
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(6, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(7, _tmpId)
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // Parameter 8 repeats the id for the WHERE clause and must stay last, after the seven SET
        // values.
        statement.bindText(8, entity.id)
      }
    }
    this.__updateAdapterOfUpdateAsReplyEntity = object : EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `replies` SET `id` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val counters: ReplyEntity.CountersEntity = entity.counters
        // Numbers here are one lower than in the comment update because there is no reply count.
        // Reaction counts are 4, the user's reaction is 5 and 6, and the WHERE id is 7.
        statement.bindText(4, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(5, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(6, _tmpId)
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
        }
        statement.bindText(7, entity.id)
      }
    }
    // The column order in this statement fixes parameter numbers 1 to 33 for the bind below.
    // Adding a column means changing this SQL, the bind numbers, the full update statement and the
    // readers together.
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Flattens a comment into 33 positions: scalars 1-7, status 8-9, author 10-15, text 16-19,
      // medias 20-27, reply feeds 28-29, counters 30-31 and the user's reaction 32-33.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val status: StatusEntity = entity.status
        // The status enum is stored by constant name through __Value_enumToString; for example,
        // MODERATED is written as the text MODERATED. __Value_stringToEnum reverses it when
        // reading.
        val _tmpValue: String = __Value_enumToString(status.value)
        statement.bindText(8, _tmpValue)
        statement.bindText(9, __converters.fromReasonEntityList(status.reasons))
        // A null author writes NULL into all six columns 10-15. A present author always gets text
        // in 10, 11 and 13, so a reader can tell the two cases apart.
        val author: MinimalProfileEntity? = entity.author
        if (author != null) {
          statement.bindText(10, author.userId)
          statement.bindText(11, author.nickname)
          val _tmpPictureUrl: String? = author.pictureUrl
          // Optional fields inside a present author are bound one at a time. A present author can
          // therefore still leave pictureUrl, the level index or clientUserId as NULL without
          // being read back as absent.
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          statement.bindText(13, __converters.fromProfileTagEntityList(author.tags))
          val _tmpGamificationLevelIndex: Int? = author.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            // The Int level index is widened to Long, because the statement binds only 64-bit
            // integers.
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = author.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpClientUserId)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        // The original text and language are always written. The translated pair becomes NULL as a
        // block when there is no translation, which is how the readers recognise a missing
        // translation.
        val text: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = text.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = text.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        // Media has three shapes. With no medias, columns 20-27 are NULL. With medias but no
        // video, the image list text goes in 20 and 21-27 are NULL. With a video, 20 plus the
        // video fields are filled, and absent width, height, size, thumbnail or duration stay
        // NULL.
        val medias: MediasEntity? = entity.medias
        if (medias != null) {
          statement.bindText(20, __converters.fromMediaImageEntityList(medias.images))
          val video: VideoEntity? = medias.video
          if (video != null) {
            // fromMediaSource may return null, and then column 21 is stored as NULL. The readers
            // pass that column straight to toMediaSource whenever any video column is set.
            val _tmpSource: String? = __converters.fromMediaSource(video.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = video.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = video.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = video.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            // The video id is bound unconditionally. When reading, it is fetched as required text
            // whenever the video block counts as present.
            statement.bindText(25, video.id)
            val _tmpThumbnailUrl: String? = video.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = video.duration
            if (_tmpDuration == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmpDuration)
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
        // The two reply feed ids are optional on their own, so each one is NULL or text regardless
        // of the other.
        val repliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = repliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = repliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpAscendingId)
        }
        val counters: CommentEntity.CountersEntity = entity.counters
        // The reply count is widened from Int to Long; readers narrow it back with toInt.
        statement.bindLong(30, counters.replyCount.toLong())
        statement.bindText(31, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(32, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(33, _tmpId)
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
      // Full-row update used as the conflict fallback of the upsert. SET covers all 33 columns and
      // parameter 34 repeats the id for WHERE. Plain UPDATE uses SQLite's default conflict
      // handling, which is ABORT.
      protected override fun createQuery(): String =
          "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Uses the same 1-33 layout as the insert bind above, so both must change together; only the
      // WHERE id at 34 is extra.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val status: StatusEntity = entity.status
        val _tmpValue: String = __Value_enumToString(status.value)
        statement.bindText(8, _tmpValue)
        statement.bindText(9, __converters.fromReasonEntityList(status.reasons))
        val author: MinimalProfileEntity? = entity.author
        if (author != null) {
          statement.bindText(10, author.userId)
          statement.bindText(11, author.nickname)
          val _tmpPictureUrl: String? = author.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          statement.bindText(13, __converters.fromProfileTagEntityList(author.tags))
          val _tmpGamificationLevelIndex: Int? = author.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = author.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpClientUserId)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        val text: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = text.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = text.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val medias: MediasEntity? = entity.medias
        if (medias != null) {
          statement.bindText(20, __converters.fromMediaImageEntityList(medias.images))
          val video: VideoEntity? = medias.video
          if (video != null) {
            val _tmpSource: String? = __converters.fromMediaSource(video.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = video.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = video.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = video.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            statement.bindText(25, video.id)
            val _tmpThumbnailUrl: String? = video.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = video.duration
            if (_tmpDuration == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmpDuration)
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
        val repliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = repliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = repliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpAscendingId)
        }
        val counters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(30, counters.replyCount.toLong())
        statement.bindText(31, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(32, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(33, _tmpId)
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
        }
        // The WHERE value is the same id as parameter 1. The upsert reaches this statement only
        // after the insert found that id taken, so the existing row is overwritten in place.
        statement.bindText(34, entity.id)
      }
    })
    // Thirty reply columns. Positions 1-27 match the comments layout through
    // medias_video_duration; then come reaction counts at 28 and the user's reaction at 29-30.
    // Replies have no feeds and no reply count.
    this.__upsertAdapterOfReplyEntity = EntityUpsertAdapter<ReplyEntity>(object : EntityInsertAdapter<ReplyEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds a reply into the 30-column layout of the insert above; the author, text and media
      // blocks follow the same NULL-as-a-block rules as for comments.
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
        val status: StatusEntity = entity.status
        val _tmpValue: String = __Value_enumToString(status.value)
        statement.bindText(8, _tmpValue)
        statement.bindText(9, __converters.fromReasonEntityList(status.reasons))
        val author: MinimalProfileEntity? = entity.author
        if (author != null) {
          statement.bindText(10, author.userId)
          statement.bindText(11, author.nickname)
          val _tmpPictureUrl: String? = author.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          statement.bindText(13, __converters.fromProfileTagEntityList(author.tags))
          val _tmpGamificationLevelIndex: Int? = author.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = author.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpClientUserId)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        val text: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = text.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = text.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val medias: MediasEntity? = entity.medias
        if (medias != null) {
          statement.bindText(20, __converters.fromMediaImageEntityList(medias.images))
          val video: VideoEntity? = medias.video
          if (video != null) {
            val _tmpSource: String? = __converters.fromMediaSource(video.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = video.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = video.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = video.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            statement.bindText(25, video.id)
            val _tmpThumbnailUrl: String? = video.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = video.duration
            if (_tmpDuration == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmpDuration)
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
        // From here the numbering departs from the comment binds: with no feeds or reply count
        // before them, the reaction columns start at 28.
        val counters: ReplyEntity.CountersEntity = entity.counters
        statement.bindText(28, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(29, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(30, _tmpId)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
      // Full reply update for the upsert fallback; the 30 SET values are followed by the WHERE id
      // as parameter 31.
      protected override fun createQuery(): String =
          "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Must keep the same 1-30 order as the reply insert bind; only the final WHERE parameter is
      // added.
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
        val status: StatusEntity = entity.status
        val _tmpValue: String = __Value_enumToString(status.value)
        statement.bindText(8, _tmpValue)
        statement.bindText(9, __converters.fromReasonEntityList(status.reasons))
        val author: MinimalProfileEntity? = entity.author
        if (author != null) {
          statement.bindText(10, author.userId)
          statement.bindText(11, author.nickname)
          val _tmpPictureUrl: String? = author.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          statement.bindText(13, __converters.fromProfileTagEntityList(author.tags))
          val _tmpGamificationLevelIndex: Int? = author.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = author.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpClientUserId)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        val text: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = text.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = text.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val medias: MediasEntity? = entity.medias
        if (medias != null) {
          statement.bindText(20, __converters.fromMediaImageEntityList(medias.images))
          val video: VideoEntity? = medias.video
          if (video != null) {
            val _tmpSource: String? = __converters.fromMediaSource(video.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = video.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = video.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = video.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            statement.bindText(25, video.id)
            val _tmpThumbnailUrl: String? = video.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = video.duration
            if (_tmpDuration == null) {
              statement.bindNull(27)
            } else {
              statement.bindLong(27, _tmpDuration)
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
        val counters: ReplyEntity.CountersEntity = entity.counters
        statement.bindText(28, __converters.fromReactionsEntityList(counters.reactions))
        val userReaction: ReactionEntity? = entity.userReaction
        if (userReaction != null) {
          val _tmpUnicode: String = userReaction.unicode
          statement.bindText(29, _tmpUnicode)
          val _tmpId: String = userReaction.id
          statement.bindText(30, _tmpId)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // The WHERE value, matching the id the upsert tried to insert.
        statement.bindText(31, entity.id)
      }
    })
  }

  /**
   * Runs the partial update as a write (read-only false) inside a transaction (true). The
   * changed-row count from the adapter is discarded, so updating a comment that is not stored does
   * nothing and reports nothing.
   */
  public override suspend fun updateCommentCounters(counters: CommentEntity.CountersEntity.Update): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handle(_connection, counters)
  }

  /**
   * handleMultiple binds and steps the same statement once per element, all inside one
   * transaction. An exception part way through therefore rolls back the earlier updates in the
   * list too. An empty list runs no update.
   */
  public override suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handleMultiple(_connection, counters)
  }

  /**
   * The same batched counter update for replies, using the six-column reply statement.
   */
  public override suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handleMultiple(_connection, counters)
  }

  /**
   * Runs the CommentDao interface's default body through super, wrapped in one transaction.
   * Whatever writes that body makes are committed together or rolled back together.
   */
  public override suspend fun upsertCommentsAndReplies(comments: List<CommentEntity>,
      replies: List<ReplyEntity>): Unit = performInTransactionSuspending(__db) {
    super@CommentDao_Impl.upsertCommentsAndReplies(comments, replies)
  }

  /**
   * Runs the interface's default counters body inside one transaction, so the comment and reply
   * counter updates it makes succeed or fail as a unit.
   */
  public override suspend fun updateCommentsAndRepliesCounters(counters: List<CommentEntity.CountersEntity.Update>,
      repliesCounters: List<ReplyEntity.CountersEntity.Update>): Unit = performInTransactionSuspending(__db) {
    super@CommentDao_Impl.updateCommentsAndRepliesCounters(counters, repliesCounters)
  }

  /**
   * Inserts the comment, or rewrites its existing row on a key conflict, within one write
   * transaction.
   */
  public override suspend fun upsertComment(comment: CommentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comment)
  }

  /**
   * Upserts each element in list order. If the list holds two comments with the same id, the
   * second one's update overwrites the first one's insert, so the later element wins.
   */
  public override suspend fun upsertComments(comments: List<CommentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comments)
  }

  /**
   * Upserts replies in list order in one transaction, with the same later-wins rule for repeated
   * ids.
   */
  public override suspend fun upsertReplies(replies: List<ReplyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, replies)
  }

  /**
   * Exhaustive when over the three Value constants with no else branch. Adding a constant to Value
   * stops compilation here until it gets a stored name.
   */
  private fun __Value_enumToString(_value: Value): String = when (_value) {
    Value.PUBLISHED -> "PUBLISHED"
    Value.UNKNOWN -> "UNKNOWN"
    Value.MODERATED -> "MODERATED"
  }

  /**
   * Exact, case-sensitive match on the stored text. Anything else, for example lowercase
   * published, throws IllegalArgumentException while a row is being mapped, and that exception
   * reaches the collector of the flow or the caller.
   */
  private fun __Value_stringToEnum(_value: String): Value = when (_value) {
    "PUBLISHED" -> Value.PUBLISHED
    "UNKNOWN" -> Value.UNKNOWN
    "MODERATED" -> Value.MODERATED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Builds IN with one placeholder per id; for example, three ids give IN (?,?,?), bound as
   * parameters 1 to 3. An empty list produces IN (), which SQLite accepts and matches nothing, so
   * the flow emits an empty list.
   */
  public override fun getCommentsByIds(ids: List<String>): Flow<List<CommentWithPostEntity>> {
    val _sql: String = buildString {
      append("SELECT * FROM comments WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The flow re-runs the whole query whenever the posts or comments table changes, so an edited
    // post also re-emits the comments that point to it. The true flag runs the two queries in one
    // transaction, so they see the same data.
    return createFlow(__db, true, arrayOf("posts", "comments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A repeated id is bound twice, but a row matches IN only once, so each comment appears at
        // most once. With no ORDER BY, the results need not follow the order of ids.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Indexes are looked up by name from SELECT *, so the table's physical column order does
        // not matter. A column that does not exist throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfText_1: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "replies_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "replies_feeds_ascendingId")
        val _columnIndexOfReplyCount: Int = getColumnIndexOrThrow(_stmt, "counters_replyCount")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "user_reaction_unicode")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "user_reaction_id")
        // First pass collects the parent post ids, which are then loaded in one query.
        val _collectionPost: ArrayMap<String, PostEntity?> = ArrayMap<String, PostEntity?>()
        // ArrayMap keys are unique, so ten comments under one post produce one key and one post
        // lookup.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          _collectionPost.put(_tmpKey, null)
        }
        // reset rewinds the statement to before its first row and keeps the bound ids, so the
        // second loop walks the same rows again.
        _stmt.reset()
        // Fills the map's values in place. A parentId with no matching posts row keeps its null
        // value.
        __fetchRelationshippostsAscomDalnorenSdkDataLocalEntityPostEntity(_connection,
            _collectionPost)
        val _result: MutableList<CommentWithPostEntity> =
            mutableListOf<CommentWithPostEntity>()
        while (_stmt.step()) {
          val _item_1: CommentWithPostEntity
          val _tmpComment: CommentEntity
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
          // The stored integer is read as Long, narrowed to Int, then compared with 0.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          // The status text must be one of the three names __Value_stringToEnum knows, or mapping
          // this row throws.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          // The author becomes null only when all six author columns are NULL. If any one is set,
          // userId, nickname and tags are read as required text, and the others as optional
          // values.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNickname) &&
              _stmt.isNull(_columnIndexOfPictureUrl) && _stmt.isNull(_columnIndexOfTags) &&
              _stmt.isNull(_columnIndexOfGamificationLevelIndex) &&
              _stmt.isNull(_columnIndexOfClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_3)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl, _tmpTags,
                _tmpGamificationLevelIndex, _tmpClientUserId)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfText_1) && _stmt.isNull(_columnIndexOfLanguage_1)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfText_1)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfLanguage_1)
            _tmpTranslated = ContentEntity(_tmpText_2, _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfVideoId) &&
              _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) &&
                _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) &&
                _stmt.isNull(_columnIndexOfVideoId) && _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: ResourceEntity
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfSource)
              }
              // The source text, or null, goes to toMediaSource. A null result stops mapping with
              // an IllegalStateException from error(), so a stored row with any video column set
              // needs a source the converter can turn into a ResourceEntity.
              val _tmp_6: ResourceEntity? = __converters.toMediaSource(_tmp_5)
              if (_tmp_6 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_6
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null
              } else {
                // Width and height come back as Long and are narrowed to Int, mirroring the
                // widening done when binding.
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
              }
              _tmpVideo = VideoEntity(_tmpSource, _tmpWidth, _tmpHeight, _tmpSize, _tmpId_1,
                  _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          val _tmpRepliesFeeds: FeedsEntity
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
          // Both feed ids are optional on their own, so the feeds object is always built, possibly
          // with two nulls.
          _tmpRepliesFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          _tmpReplyCount = _stmt.getLong(_columnIndexOfReplyCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_7)
          // Rebuilds the counters from the reply count and the reaction list decoded from its
          // single text column.
          _tmpCounters = CommentEntity.CountersEntity(_tmpReplyCount, _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_1)
            _tmpUserReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          _tmpComment = CommentEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpRepliesFeeds,
              _tmpCounters, _tmpUserReaction, _tmpCanAccess, _tmpCanCreateChildren)
          val _tmpPost: PostEntity?
          val _tmpParentId_1: String
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          // Looks up the post by parentId in the map filled before this loop. The result is null
          // when no posts row has that id, and the comment is still returned.
          _tmpPost = _collectionPost.get(_tmpParentId_1)
          _item_1 = CommentWithPostEntity(_tmpComment, _tmpPost)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closing in finally also runs when a converter or the enum mapping throws part way
        // through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Reads a single comment with its post using the same two-pass pattern as getCommentsByIds. The
   * flow watches the same two tables and emits null when no row has the id.
   */
  public override fun getComment(id: String): Flow<CommentWithPostEntity?> {
    val _sql: String = "SELECT * FROM comments WHERE id = ?"
    return createFlow(__db, true, arrayOf("posts", "comments")) { _connection ->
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
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfText_1: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "replies_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "replies_feeds_ascendingId")
        val _columnIndexOfReplyCount: Int = getColumnIndexOrThrow(_stmt, "counters_replyCount")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "user_reaction_unicode")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "user_reaction_id")
        // First pass collects the parent post ids, which are then loaded in one query.
        val _collectionPost: ArrayMap<String, PostEntity?> = ArrayMap<String, PostEntity?>()
        // The collection pass runs even for one row, so the post lookup works as it does for
        // lists. With no matching comment the map stays empty and the post fetch returns without
        // querying.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          _collectionPost.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshippostsAscomDalnorenSdkDataLocalEntityPostEntity(_connection,
            _collectionPost)
        val _result: CommentWithPostEntity?
        if (_stmt.step()) {
          val _tmpComment: CommentEntity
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
          val _tmpValue: Value
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNickname) &&
              _stmt.isNull(_columnIndexOfPictureUrl) && _stmt.isNull(_columnIndexOfTags) &&
              _stmt.isNull(_columnIndexOfGamificationLevelIndex) &&
              _stmt.isNull(_columnIndexOfClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_3)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl, _tmpTags,
                _tmpGamificationLevelIndex, _tmpClientUserId)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfText_1) && _stmt.isNull(_columnIndexOfLanguage_1)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfText_1)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfLanguage_1)
            _tmpTranslated = ContentEntity(_tmpText_2, _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfVideoId) &&
              _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) &&
                _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) &&
                _stmt.isNull(_columnIndexOfVideoId) && _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: ResourceEntity
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfSource)
              }
              val _tmp_6: ResourceEntity? = __converters.toMediaSource(_tmp_5)
              if (_tmp_6 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_6
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
              }
              _tmpVideo = VideoEntity(_tmpSource, _tmpWidth, _tmpHeight, _tmpSize, _tmpId_1,
                  _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          val _tmpRepliesFeeds: FeedsEntity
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
          _tmpRepliesFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          _tmpReplyCount = _stmt.getLong(_columnIndexOfReplyCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_7)
          _tmpCounters = CommentEntity.CountersEntity(_tmpReplyCount, _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_1)
            _tmpUserReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          _tmpComment = CommentEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpRepliesFeeds,
              _tmpCounters, _tmpUserReaction, _tmpCanAccess, _tmpCanCreateChildren)
          val _tmpPost: PostEntity?
          val _tmpParentId_1: String
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          // As in the list reader, a comment whose post is not stored still yields a result, with
          // a null post.
          _tmpPost = _collectionPost.get(_tmpParentId_1)
          _result = CommentWithPostEntity(_tmpComment, _tmpPost)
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
   * One-shot read, not a flow. It runs read-only and outside a transaction. Ids come back in
   * SQLite's scan order, and the list is empty when the table is empty.
   */
  public override suspend fun getAllCommentIds(): List<String> {
    val _sql: String = "SELECT id FROM comments"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          // Column 0, because only id is selected.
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
   * Deletes the row as a write in a transaction. Deleting an id that is not stored changes no rows
   * and does not fail; use closes the statement.
   */
  public override suspend fun deleteComment(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM comments WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Keeps only the listed ids and returns how many rows were deleted. An empty list builds NOT IN
   * (), which SQLite treats as true for every row, so every comment is deleted.
   */
  public override suspend fun deleteCommentsNotIn(ids: List<String>): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("DELETE FROM comments WHERE id NOT IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
      // Reads the number of rows the last statement on this connection changed; for example, four
      // stored comments and one listed id that exists give 3.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Deletes the listed ids and returns the count actually removed. Ids that are not stored add
   * nothing, and an empty list builds IN (), which matches no row and returns 0.
   */
  public override suspend fun deleteCommentsIn(ids: List<String>): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("DELETE FROM comments WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Sets updatedAt to 0 on every comments row, with no WHERE clause.
   */
  public override suspend fun resetUpdatedAt(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE comments SET updatedAt = 0"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Sets the value of each key in _map to its PostEntity, read from the posts table. Keys are
   * never added or removed, and keys with no posts row keep null. Both comment readers call it on
   * the connection they already hold, so the post query shares their transaction.
   */
  private fun __fetchRelationshippostsAscomDalnorenSdkDataLocalEntityPostEntity(_connection: SQLiteConnection, _map: ArrayMap<String, PostEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    // An empty map needs no query, for example when getComment found no row.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched recursively in smaller batches.
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the map into smaller maps, runs this method on each and
      // merges the found posts back into _map. For example, 1200 distinct parent ids are fetched
      // with more than one posts query.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshippostsAscomDalnorenSdkDataLocalEntityPostEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column list fixes result positions, so the indexes below can be constants
    // instead of name lookups. This list and those 51 constants must change together.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language` FROM `posts` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    // Binds the distinct parent ids as parameters 1 to n, in the map's key order.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no id column, every value in the map stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 50 follow the SELECT list above one for one.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfCreatedAt: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLocaleLanguage: Int = 4
      val _columnIndexOfUserVoteId: Int = 5
      val _columnIndexOfCanAccess: Int = 6
      val _columnIndexOfCanCreateChildren: Int = 7
      val _columnIndexOfValue: Int = 8
      val _columnIndexOfReasons: Int = 9
      val _columnIndexOfUserId: Int = 10
      val _columnIndexOfNickname: Int = 11
      val _columnIndexOfPictureUrl: Int = 12
      val _columnIndexOfTags: Int = 13
      val _columnIndexOfGamificationLevelIndex: Int = 14
      val _columnIndexOfClientUserId: Int = 15
      val _columnIndexOfText: Int = 16
      val _columnIndexOfLanguage: Int = 17
      val _columnIndexOfText_1: Int = 18
      val _columnIndexOfLanguage_1: Int = 19
      val _columnIndexOfImages: Int = 20
      val _columnIndexOfSource: Int = 21
      val _columnIndexOfWidth: Int = 22
      val _columnIndexOfHeight: Int = 23
      val _columnIndexOfSize: Int = 24
      val _columnIndexOfVideoId: Int = 25
      val _columnIndexOfThumbnailUrl: Int = 26
      val _columnIndexOfDuration: Int = 27
      val _columnIndexOfAnswers: Int = 28
      val _columnIndexOfDescendingId: Int = 29
      val _columnIndexOfAscendingId: Int = 30
      val _columnIndexOfViewCount: Int = 31
      val _columnIndexOfCommentCount: Int = 32
      val _columnIndexOfReactions: Int = 33
      val _columnIndexOfResults: Int = 34
      val _columnIndexOfUnicode: Int = 35
      val _columnIndexOfId_1: Int = 36
      val _columnIndexOfId_2: Int = 37
      val _columnIndexOfOriginalText: Int = 38
      val _columnIndexOfOriginalLanguage: Int = 39
      val _columnIndexOfTranslatedText: Int = 40
      val _columnIndexOfTranslatedLanguage: Int = 41
      val _columnIndexOfOriginalText_1: Int = 42
      val _columnIndexOfOriginalLanguage_1: Int = 43
      val _columnIndexOfTranslatedText_1: Int = 44
      val _columnIndexOfTranslatedLanguage_1: Int = 45
      val _columnIndexOfTargetUrl: Int = 46
      val _columnIndexOfOriginalText_2: Int = 47
      val _columnIndexOfOriginalLanguage_2: Int = 48
      val _columnIndexOfTranslatedText_2: Int = 49
      val _columnIndexOfTranslatedLanguage_2: Int = 50
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only rows whose id is one of the requested keys are mapped and stored.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PostEntity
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
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpCanAccess: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNickname) &&
              _stmt.isNull(_columnIndexOfPictureUrl) && _stmt.isNull(_columnIndexOfTags) &&
              _stmt.isNull(_columnIndexOfGamificationLevelIndex) &&
              _stmt.isNull(_columnIndexOfClientUserId)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
            }
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_3)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
            }
            val _tmpClientUserId: String?
            if (_stmt.isNull(_columnIndexOfClientUserId)) {
              _tmpClientUserId = null
            } else {
              _tmpClientUserId = _stmt.getText(_columnIndexOfClientUserId)
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl, _tmpTags,
                _tmpGamificationLevelIndex, _tmpClientUserId)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfText_1) && _stmt.isNull(_columnIndexOfLanguage_1)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfText_1)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfLanguage_1)
            _tmpTranslated = ContentEntity(_tmpText_2, _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfVideoId) &&
              _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) &&
                _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) &&
                _stmt.isNull(_columnIndexOfVideoId) && _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: ResourceEntity
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfSource)
              }
              val _tmp_6: ResourceEntity? = __converters.toMediaSource(_tmp_5)
              if (_tmp_6 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_6
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
              }
              _tmpVideo = VideoEntity(_tmpSource, _tmpWidth, _tmpHeight, _tmpSize, _tmpId_1,
                  _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          val _tmpPoll: PollEntity?
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmpPoll = null
          } else {
            val _tmp_7: List<PostEntity.PollEntity.AnswerEntity>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfAnswers)
            _tmp_7 = __converters.toPollAnswerEntityList(_tmp_8)
            _tmpPoll = PollEntity(_tmp_7)
          }
          val _tmpCommentsFeeds: FeedsEntity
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
          _tmpCommentsFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_9)
          val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>?
          if (_stmt.isNull(_columnIndexOfResults)) {
            // Poll results stay null when the column is NULL; otherwise they are decoded from the
            // stored text.
            _tmpPollResults = null
          } else {
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfResults)
            _tmpPollResults = __converters.toPollResultEntityList(_tmp_10)
          }
          _tmpCounters = PostEntity.CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions,
              _tmpPollResults)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_1)
            _tmpUserReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfOriginalText) &&
              _stmt.isNull(_columnIndexOfOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfTranslatedText) &&
              _stmt.isNull(_columnIndexOfTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfOriginalText_1) &&
              _stmt.isNull(_columnIndexOfOriginalLanguage_1) &&
              _stmt.isNull(_columnIndexOfTranslatedText_1) &&
              _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfId_2)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfOriginalText) && _stmt.isNull(_columnIndexOfOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfTranslatedText) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: ContentEntity
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfOriginalLanguage)
              _tmpOriginal_1 = ContentEntity(_tmpText_3, _tmpLanguage_2)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText) &&
                  _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 = _stmt.getText(_columnIndexOfTranslatedLanguage)
                _tmpTranslated_1 = ContentEntity(_tmpText_4, _tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1, _tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfOriginalText_1) &&
                _stmt.isNull(_columnIndexOfOriginalLanguage_1) &&
                _stmt.isNull(_columnIndexOfTranslatedText_1) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfOriginalText_1)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfOriginalLanguage_1)
              _tmpOriginal_2 = ContentEntity(_tmpText_5, _tmpLanguage_4)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText_1) &&
                  _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfTranslatedText_1)
                val _tmpLanguage_5: String
                _tmpLanguage_5 = _stmt.getText(_columnIndexOfTranslatedLanguage_1)
                _tmpTranslated_2 = ContentEntity(_tmpText_6, _tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2, _tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpId_3, _tmpCatchPhrase, _tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfTargetUrl) && _stmt.isNull(_columnIndexOfOriginalText_2) &&
              _stmt.isNull(_columnIndexOfOriginalLanguage_2) &&
              _stmt.isNull(_columnIndexOfTranslatedText_2) &&
              _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
            _tmpCustomAction = null
          } else {
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfOriginalText_2)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfOriginalLanguage_2)
            _tmpOriginal_3 = ContentEntity(_tmpText_7, _tmpLanguage_6)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfTranslatedText_2) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfTranslatedText_2)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfTranslatedLanguage_2)
              _tmpTranslated_3 = ContentEntity(_tmpText_8, _tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3, _tmpTranslated_3)
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
            }
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1, _tmpTargetUrl)
          }
          // Arguments are passed by position, so their order must follow the PostEntity
          // constructor exactly.
          _item_1 = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias,
              _tmpPoll, _tmpCommentsFeeds, _tmpCounters, _tmpUserReaction, _tmpUserVoteId, _tmpClientObject,
              _tmpCustomAction, _tmpCanAccess, _tmpCanCreateChildren)
          // Replaces the null placeholder for this post id. The comment readers later fetch the
          // post by the same key.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // The statement closes here on every exit, including the early return when no id column is
      // found.
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list; this class builds its own converters instance in
   * the field above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
