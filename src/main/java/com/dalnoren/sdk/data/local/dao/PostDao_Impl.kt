package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlin.reflect.KClass

/**
 * This class implements PostDao with prepared statements. Each adapter pairs fixed SQL text with a
 * bind method, which fills the statement's 1-based placeholders from one entity.
 */
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __db: RoomDatabase

  /**
   * This adapter only updates existing post rows. It never inserts, so counters for a post not yet
   * stored are not saved.
   */
  private val __updateAdapterOfCountersUpdateAsPostEntity: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>
  private val __upsertAdapterOfPostEntity: EntityUpsertAdapter<PostEntity>
  /**
   * The DAO builds its own converter instance, so no converter has to be supplied from outside.
   * Every list and media-source column in this class is serialized through this one object.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()
  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>
  /**
   * This adapter only updates existing comment rows. It is used for counter and reaction changes
   * without rewriting the comment body.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  init {
    this.__db = __db
    this.__updateAdapterOfCountersUpdateAsPostEntity = object :
        EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
      // This statement writes only the vote, permission, counter and reaction columns. Text,
      // author, media, status and the other columns keep whatever is already stored. The id is set
      // to itself, since the same value is bound at 1 and 11. If no row has this id, zero rows
      // change and no error is raised. OR ABORT undoes only this statement on a constraint
      // failure.
      protected override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
        statement.bindText(1, entity.id)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserVoteId)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reading code must map
        // 1 back to true.
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(5, _tmpCounters.viewCount)
        statement.bindLong(6, _tmpCounters.commentCount)
        // The reactions list is always non-null here. The converter always runs and its output
        // fills a single TEXT column.
        val _tmp_2: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(7, _tmp_2)
        // Null poll results stay SQL NULL and never reach the converter. Only a non-null list,
        // even an empty one, is serialized.
        val _tmp_3: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        val _tmp_4: String? = if (_tmp_3 == null) null else __converters.fromPollResultEntityList(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        // Unicode and id are written as a pair. A null reaction sets both columns to NULL, so
        // clearing a reaction leaves no stale emoji or id behind.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(9, _tmpUserReaction.unicode)
          statement.bindText(10, _tmpUserReaction.id)
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
        }
        // This must be the same value as index 1. If the two ever differed, the matched row's
        // primary key would be rewritten.
        statement.bindText(11, entity.id)
      }
    }
    // This is the comment counterpart of the post counter update. It binds seven SET values plus
    // the id again in the WHERE clause, 8 in all. All other comment columns are left untouched.
    this.__updateAdapterOfUpdateAsCommentEntity = object :
        EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        // The reply count is bound directly as a Long. The reactions list is always non-null and
        // becomes one TEXT column at index 5.
        statement.bindLong(4, _tmpCounters.replyCount)
        val _tmp_2: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(5, _tmp_2)
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(6, _tmpUserReaction.unicode)
          statement.bindText(7, _tmpUserReaction.id)
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // Same id as index 1, so the primary key stays unchanged.
        statement.bindText(8, entity.id)
      }
    }
    // Upsert pairs the INSERT below with the UPDATE that follows it. Room runs the INSERT first.
    // If that INSERT fails on the primary-key conflict, Room runs the UPDATE with the same entity.
    // An existing post is therefore rewritten in place, not deleted and re-created. Both bind
    // methods must map every field to the same column.
    this.__upsertAdapterOfPostEntity = EntityUpsertAdapter<PostEntity>(object :
        EntityInsertAdapter<PostEntity>() {
      // The INSERT has no conflict clause. Its unique-constraint failure on an existing id is what
      // makes the upsert switch to the UPDATE path. The 51 columns and 51 placeholders must stay
      // in the same order, because each bind index below is a column's position in this list.
      protected override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUserVoteId)
        }
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmpStatus: StatusEntity = entity.status
        // Status is always present. Its enum value is stored as text through the mapping function,
        // and its reasons list is serialized into column 10. Changing what that mapping returns
        // changes the text stored for existing rows.
        statement.bindText(9, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(10, _tmp_2)
        // A missing author sets all six author columns (11 to 16) to NULL. When an author is
        // present, userId, nickname and tags are always written. Picture, level and clientUserId
        // can each be NULL on their own.
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(11, _tmpAuthor.userId)
          statement.bindText(12, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPictureUrl)
          }
          val _tmp_3: String = __converters.fromProfileTagEntityList(_tmpAuthor.tags)
          statement.bindText(14, _tmp_3)
          // The Int level is widened to Long because bindLong is the only integer binder. Values
          // are unchanged, for example 3 is stored as 3.
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = _tmpAuthor.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpClientUserId)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // Post text is required. The original text and language are always written, and the
        // translated pair is written together or both set to NULL.
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(17, _tmpOriginal.text)
        statement.bindText(18, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(19, _tmpTranslated.text)
          statement.bindText(20, _tmpTranslated.language)
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // There are three shapes. With no media, columns 21 to 28 are all NULL, including images.
        // With media but no video, images is written and 22 to 28 are NULL. With a video, every
        // video column is written, the nullable ones individually.
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          val _tmp_4: String = __converters.fromMediaImageEntityList(_tmpMedias.images)
          statement.bindText(21, _tmp_4)
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            // The source converter can return null, and a null result is stored as NULL, not as
            // text.
            val _tmpSource: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmpSource == null) {
              statement.bindNull(22)
            } else {
              statement.bindText(22, _tmpSource)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(25)
            } else {
              statement.bindLong(25, _tmpSize)
            }
            // The video id is the only video column that is never NULL when a video exists.
            statement.bindText(26, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmpDuration)
            }
          } else {
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
          }
        } else {
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
        }
        // A missing poll stores NULL answers. Poll results at index 35 come from the counters and
        // are written independently of this branch.
        val _tmpPoll: PostEntity.PollEntity? = entity.poll
        if (_tmpPoll != null) {
          val _tmp_5: String = __converters.fromPollAnswerEntityList(_tmpPoll.answers)
          statement.bindText(29, _tmp_5)
        } else {
          statement.bindNull(29)
        }
        // The comment feeds object is always present, but each of its two ids can be NULL on its
        // own.
        val _tmpCommentsFeeds: FeedsEntity = entity.commentsFeeds
        val _tmpDescendingId: String? = _tmpCommentsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpCommentsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpAscendingId)
        }
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(32, _tmpCounters.viewCount)
        statement.bindLong(33, _tmpCounters.commentCount)
        val _tmp_6: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(34, _tmp_6)
        val _tmp_7: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        val _tmp_8: String? = if (_tmp_7 == null) null else __converters.fromPollResultEntityList(_tmp_7)
        if (_tmp_8 == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmp_8)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(36, _tmpUserReaction.unicode)
          statement.bindText(37, _tmpUserReaction.id)
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
        }
        // A missing client object sets columns 38 to 46 to NULL. When it is present, its id is
        // always written. The catch phrase (39 to 42) and the call-to-action text (43 to 46) are
        // each nullable blocks of four columns. Within each block, the original text is required
        // and the translation is optional.
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(38, _tmpClientObject.id)
          val _tmpCatchPhrase: TranslatableTextEntity? = _tmpClientObject.catchPhrase
          if (_tmpCatchPhrase != null) {
            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity = _tmpCatchPhrase.original
            statement.bindText(39, _tmpOriginal_1.text)
            statement.bindText(40, _tmpOriginal_1.language)
            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity? = _tmpCatchPhrase.translated
            if (_tmpTranslated_1 != null) {
              statement.bindText(41, _tmpTranslated_1.text)
              statement.bindText(42, _tmpTranslated_1.language)
            } else {
              statement.bindNull(41)
              statement.bindNull(42)
            }
          } else {
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
          }
          val _tmpCtaText: TranslatableTextEntity? = _tmpClientObject.ctaText
          if (_tmpCtaText != null) {
            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity = _tmpCtaText.original
            statement.bindText(43, _tmpOriginal_2.text)
            statement.bindText(44, _tmpOriginal_2.language)
            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity? = _tmpCtaText.translated
            if (_tmpTranslated_2 != null) {
              statement.bindText(45, _tmpTranslated_2.text)
              statement.bindText(46, _tmpTranslated_2.language)
            } else {
              statement.bindNull(45)
              statement.bindNull(46)
            }
          } else {
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
          }
        } else {
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
        }
        // Within a custom action, the target URL may be NULL, but the call-to-action text is
        // required, so its original text and language are always bound. A missing action sets
        // columns 47 to 51 to NULL.
        val _tmpCustomAction: PostEntity.CustomActionEntity? = entity.customAction
        if (_tmpCustomAction != null) {
          val _tmpTargetUrl: String? = _tmpCustomAction.targetUrl
          if (_tmpTargetUrl == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmpTargetUrl)
          }
          val _tmpCtaText_1: TranslatableTextEntity = _tmpCustomAction.ctaText
          val _tmpOriginal_3: TranslatableTextEntity.ContentEntity = _tmpCtaText_1.original
          statement.bindText(48, _tmpOriginal_3.text)
          statement.bindText(49, _tmpOriginal_3.language)
          val _tmpTranslated_3: TranslatableTextEntity.ContentEntity? = _tmpCtaText_1.translated
          if (_tmpTranslated_3 != null) {
            statement.bindText(50, _tmpTranslated_3.text)
            statement.bindText(51, _tmpTranslated_3.language)
          } else {
            statement.bindNull(50)
            statement.bindNull(51)
          }
        } else {
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PostEntity>() {
      // This UPDATE reuses indices 1 to 51 exactly as the INSERT binds them, then takes the row id
      // once more at 52 for the WHERE clause. A column added to one statement must be added to the
      // other at the same position, or the UPDATE path writes values into the wrong columns.
      protected override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ?,`custom_action_targetUrl` = ?,`custom_action_ctaText_original_text` = ?,`custom_action_ctaText_original_language` = ?,`custom_action_ctaText_translated_text` = ?,`custom_action_ctaText_translated_language` = ? WHERE `id` = ?"

      // This method must stay a line-for-line copy of the insert binding above, plus the trailing
      // id.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUserVoteId)
        }
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(9, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(10, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(11, _tmpAuthor.userId)
          statement.bindText(12, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPictureUrl)
          }
          val _tmp_3: String = __converters.fromProfileTagEntityList(_tmpAuthor.tags)
          statement.bindText(14, _tmp_3)
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = _tmpAuthor.clientUserId
          if (_tmpClientUserId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpClientUserId)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(17, _tmpOriginal.text)
        statement.bindText(18, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(19, _tmpTranslated.text)
          statement.bindText(20, _tmpTranslated.language)
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          val _tmp_4: String = __converters.fromMediaImageEntityList(_tmpMedias.images)
          statement.bindText(21, _tmp_4)
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmpSource: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmpSource == null) {
              statement.bindNull(22)
            } else {
              statement.bindText(22, _tmpSource)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(25)
            } else {
              statement.bindLong(25, _tmpSize)
            }
            statement.bindText(26, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmpDuration)
            }
          } else {
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
          }
        } else {
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
        }
        val _tmpPoll: PostEntity.PollEntity? = entity.poll
        if (_tmpPoll != null) {
          val _tmp_5: String = __converters.fromPollAnswerEntityList(_tmpPoll.answers)
          statement.bindText(29, _tmp_5)
        } else {
          statement.bindNull(29)
        }
        val _tmpCommentsFeeds: FeedsEntity = entity.commentsFeeds
        val _tmpDescendingId: String? = _tmpCommentsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpCommentsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpAscendingId)
        }
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(32, _tmpCounters.viewCount)
        statement.bindLong(33, _tmpCounters.commentCount)
        val _tmp_6: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(34, _tmp_6)
        val _tmp_7: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        val _tmp_8: String? = if (_tmp_7 == null) null else __converters.fromPollResultEntityList(_tmp_7)
        if (_tmp_8 == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmp_8)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(36, _tmpUserReaction.unicode)
          statement.bindText(37, _tmpUserReaction.id)
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
        }
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(38, _tmpClientObject.id)
          val _tmpCatchPhrase: TranslatableTextEntity? = _tmpClientObject.catchPhrase
          if (_tmpCatchPhrase != null) {
            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity = _tmpCatchPhrase.original
            statement.bindText(39, _tmpOriginal_1.text)
            statement.bindText(40, _tmpOriginal_1.language)
            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity? = _tmpCatchPhrase.translated
            if (_tmpTranslated_1 != null) {
              statement.bindText(41, _tmpTranslated_1.text)
              statement.bindText(42, _tmpTranslated_1.language)
            } else {
              statement.bindNull(41)
              statement.bindNull(42)
            }
          } else {
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
          }
          val _tmpCtaText: TranslatableTextEntity? = _tmpClientObject.ctaText
          if (_tmpCtaText != null) {
            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity = _tmpCtaText.original
            statement.bindText(43, _tmpOriginal_2.text)
            statement.bindText(44, _tmpOriginal_2.language)
            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity? = _tmpCtaText.translated
            if (_tmpTranslated_2 != null) {
              statement.bindText(45, _tmpTranslated_2.text)
              statement.bindText(46, _tmpTranslated_2.language)
            } else {
              statement.bindNull(45)
              statement.bindNull(46)
            }
          } else {
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
          }
        } else {
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
        }
        val _tmpCustomAction: PostEntity.CustomActionEntity? = entity.customAction
        if (_tmpCustomAction != null) {
          val _tmpTargetUrl: String? = _tmpCustomAction.targetUrl
          if (_tmpTargetUrl == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmpTargetUrl)
          }
          val _tmpCtaText_1: TranslatableTextEntity = _tmpCustomAction.ctaText
          val _tmpOriginal_3: TranslatableTextEntity.ContentEntity = _tmpCtaText_1.original
          statement.bindText(48, _tmpOriginal_3.text)
          statement.bindText(49, _tmpOriginal_3.language)
          val _tmpTranslated_3: TranslatableTextEntity.ContentEntity? = _tmpCtaText_1.translated
          if (_tmpTranslated_3 != null) {
            statement.bindText(50, _tmpTranslated_3.text)
            statement.bindText(51, _tmpTranslated_3.language)
          } else {
            statement.bindNull(50)
            statement.bindNull(51)
          }
        } else {
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
        }
        // The WHERE id goes at index 52, one past the last SET column. It must match index 1 so
        // the update never changes the key.
        statement.bindText(52, entity.id)
      }
    })
    // Comments use the same insert-then-update upsert as posts, over 33 columns. Comments have no
    // vote id and no poll columns, so every index from the status onward sits one lower than in
    // the post statements. The reaction columns here are named user_reaction_*, not reaction_*.
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object :
        EntityInsertAdapter<CommentEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The status is at index 8, the author at 10 to 15, the text at 16 to 19, the media at 20 to
      // 27, the reply feeds at 28 and 29, the counters at 30 and 31, and the user reaction at 32
      // and 33.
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
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(8, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(9, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(10, _tmpAuthor.userId)
          statement.bindText(11, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          val _tmp_3: String = __converters.fromProfileTagEntityList(_tmpAuthor.tags)
          statement.bindText(13, _tmp_3)
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = _tmpAuthor.clientUserId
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
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          val _tmp_4: String = __converters.fromMediaImageEntityList(_tmpMedias.images)
          statement.bindText(20, _tmp_4)
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmpSource: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            statement.bindText(25, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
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
        val _tmpRepliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = _tmpRepliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpRepliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpAscendingId)
        }
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(30, _tmpCounters.replyCount)
        val _tmp_5: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(31, _tmp_5)
        // As with posts, the reaction's unicode and id are set together or both set to NULL, so
        // removing a reaction clears both columns.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(32, _tmpUserReaction.unicode)
          statement.bindText(33, _tmpUserReaction.id)
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
      // The comment UPDATE binds the 33 INSERT columns in the same order, then the id again at 34
      // for the WHERE clause. Keep both comment statements in step.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // This must mirror the comment insert binding exactly, plus the id at index 34.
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
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(8, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(9, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(10, _tmpAuthor.userId)
          statement.bindText(11, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPictureUrl)
          }
          val _tmp_3: String = __converters.fromProfileTagEntityList(_tmpAuthor.tags)
          statement.bindText(13, _tmp_3)
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpGamificationLevelIndex.toLong())
          }
          val _tmpClientUserId: String? = _tmpAuthor.clientUserId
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
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(16, _tmpOriginal.text)
        statement.bindText(17, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(18, _tmpTranslated.text)
          statement.bindText(19, _tmpTranslated.language)
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          val _tmp_4: String = __converters.fromMediaImageEntityList(_tmpMedias.images)
          statement.bindText(20, _tmp_4)
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmpSource: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmpSource == null) {
              statement.bindNull(21)
            } else {
              statement.bindText(21, _tmpSource)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpSize)
            }
            statement.bindText(25, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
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
        val _tmpRepliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = _tmpRepliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpRepliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpAscendingId)
        }
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(30, _tmpCounters.replyCount)
        val _tmp_5: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(31, _tmp_5)
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(32, _tmpUserReaction.unicode)
          statement.bindText(33, _tmpUserReaction.id)
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
        }
        // Same value as index 1, so the comment's primary key never changes through the upsert.
        statement.bindText(34, entity.id)
      }
    })
  }

  public companion object {
    /**
     * No converter needs to be supplied when the database is built, because this DAO creates its
     * own converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
