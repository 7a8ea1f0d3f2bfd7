/*
 * Persists posts and comments through Room and reads posts back paired with their parent topic.
 * Nested objects are flattened into prefixed columns: author, text, media, poll, counters, user
 * reaction, client object and custom action. Lists are stored as TEXT through one shared
 * Converters instance. Writes go through adapters built once in init, either full upserts or
 * counter-only updates keyed by id. Each reader steps its SELECT once to collect parentId keys,
 * fills them from the topics table in one query, resets the statement and steps again to build
 * results. Flow readers re-query whenever posts or topics change.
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
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.AnswerEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.ResultEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "NAME_SHADOWING", "REDUNDANT_PROJECTION", "REDUNDANT_ELSE_IN_WHEN", "LOCAL_VARIABLE_ASSIGNMENT", "RedundantNullableReturnType")
internal class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  /**
   * Database handle behind every connection. performSuspending borrows connections from it for the
   * suspend methods, and createFlow uses it to watch the posts and topics tables for the Flow
   * readers. It is assigned once in init from the constructor parameter of the same name and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Partial updater for posts. Its statement rewrites only id, userVoteId, the two access flags,
   * the four counter columns and the user reaction pair, and leaves text, author, media, feeds and
   * the client object untouched. Because it is a plain UPDATE, a CountersUpdate whose id has no
   * stored row changes nothing and raises no error.
   */
  private val __updateAdapterOfCountersUpdateAsPostEntity: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>
  /**
   * Whole-row upsert for posts. It pairs an INSERT of all 51 post columns with an UPDATE of the
   * same 51 columns keyed by id. The insert is tried first, and the update is used only when that
   * insert hits a uniqueness conflict.
   */
  private val __upsertAdapterOfPostEntity: EntityUpsertAdapter<PostEntity>
  /**
   * One Converters instance shared by every adapter and reader in this class. It turns lists and
   * the media source into TEXT on write and parses them back on read. A change to one direction of
   * any conversion must be matched in the other, or rows already stored stop reading back.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()
  /**
   * Whole-row upsert for comments, built the same way as the post upsert but over the 33 comment
   * columns. Comments have no vote, poll, client object or custom action fields.
   */
  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>
  /**
   * Partial updater for comments. It rewrites id, the access flags, reply count, reactions and the
   * user reaction columns of the row with the matching id, and leaves text, author, media and
   * reply feed columns untouched. As with posts, an id with no row changes nothing.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  /**
   * Builds the four adapters once per DAO. Each adapter couples a fixed SQL string with a bind
   * function, and the index passed to every bindX call must equal the 1-based position of its ? in
   * that string. Moving one column without renumbering every later bind writes values into the
   * wrong columns without any error.
   */
  init {
    this.__db = __db
    // UPDATE OR ABORT undoes this statement's own changes and raises an error if it breaks a
    // constraint, instead of silently skipping the row. Earlier statements in the surrounding
    // transaction are not undone by the ABORT itself.
    this.__updateAdapterOfCountersUpdateAsPostEntity = object :
        EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
      // Ten SET parameters followed by the WHERE parameter make 11 in all. id appears both in SET
      // and in WHERE, and bind gives both the same entity.id, so the key column is rewritten with
      // the value it already holds and the row never moves to another key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Binds values in SQL order. Worked example: a CountersUpdate with userVoteId null,
      // canAccess true, canCreateChildren false, viewCount 12 and no user reaction binds its id at
      // 1 and 11, NULL at 2, 1 at 3, 0 at 4, 12 at 5, and NULL at 9 and 10.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
        statement.bindText(1, entity.id)
        val _tmpUserVoteId: String? = entity.userVoteId
        // A missing vote is stored as SQL NULL rather than as an empty string. The readers test
        // userVoteId with isNull before calling getText, so NULL reads back as a null vote and any
        // stored text, even an empty one, reads back as that text.
        if (_tmpUserVoteId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserVoteId)
        }
        // SQLite has no boolean column type, so each flag is written as 1 or 0 through bindLong.
        // Every reader in this class decodes with != 0, so 0 is the only value that reads back as
        // false.
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        // viewCount and commentCount are Kotlin Ints widened to Long because bindLong is the only
        // integer binder on SQLiteStatement. The readers narrow them back with toInt, so a value
        // written here always fits on the way back.
        statement.bindLong(5, _tmpCounters.viewCount.toLong())
        statement.bindLong(6, _tmpCounters.commentCount.toLong())
        // The reactions list is never null in CountersEntity, so it always passes through the
        // converter and parameter 7 always holds text, even when the list is empty. Readers
        // therefore call getText on this column without an isNull check.
        val _tmp_2: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(7, _tmp_2)
        val _tmp_3: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        // pollResults is the one nullable counter. A null list skips the converter and binds NULL,
        // while an empty list still passes through fromPollResultEntityList and stores its text.
        // Readers keep the two apart, returning null for NULL and a parsed list for any stored
        // text.
        val _tmp_4: String? = if (_tmp_3 == null) null else __converters.fromPollResultEntityList(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        // The user reaction fills two columns that are always written together: both hold text
        // when a reaction exists and both are NULL when it does not. Readers build a
        // ReactionEntity unless both are NULL, so keeping the pair in step is what makes a cleared
        // reaction read back as null.
        if (_tmpUserReaction != null) {
          statement.bindText(9, _tmpUserReaction.unicode)
          statement.bindText(10, _tmpUserReaction.id)
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
        }
        // Parameter 11 is the WHERE key. The row to change is chosen by the same id that parameter
        // 1 writes back.
        statement.bindText(11, entity.id)
      }
    }
    // Comment counterpart of the post counter updater. Seven SET parameters plus the WHERE id make
    // eight, and there is no vote or poll column to bind.
    this.__updateAdapterOfUpdateAsCommentEntity = object :
        EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      // The comments table names its reaction columns user_reaction_unicode and user_reaction_id,
      // while posts use reaction_unicode and reaction_id. The two statements therefore cannot
      // share a column list, and a rename in either table must be made in that table's own
      // strings.
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`canAccess` = ?,`canCreateChildren` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        // Position 1 rewrites the id with the value the WHERE clause at 8 matches on, mirroring
        // the post updater.
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        // The reply count is widened to Long. The reactions list is always non-null and becomes
        // one TEXT column at index 5.
        statement.bindLong(4, _tmpCounters.replyCount.toLong())
        val _tmp_2: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(5, _tmp_2)
        // Comments use the same rule as posts for the user reaction: both columns are set from the
        // entity together, or both are NULL. The readers for comments are not in this class, but
        // the pairing written here is the one they receive.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(6, _tmpUserReaction.unicode)
          statement.bindText(7, _tmpUserReaction.id)
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // The WHERE key at position 8 is entity.id again, so this statement only ever touches the
        // comment row it names. An unknown id changes zero rows, and the adapter reports that
        // without an error.
        statement.bindText(8, entity.id)
      }
    }
    // Room's EntityUpsertAdapter runs the insert adapter first. If the insert fails on a primary
    // key or unique conflict, it runs the update adapter for that same entity. An existing row is
    // therefore rewritten in place rather than deleted and reinserted, and other errors from the
    // insert are not swallowed.
    this.__upsertAdapterOfPostEntity = EntityUpsertAdapter<PostEntity>(object :
        EntityInsertAdapter<PostEntity>() {
      // Plain INSERT of 51 columns with 51 placeholders; the column order here fixes the index
      // each bind call uses. Adding a PostEntity field means changing this list, the UPDATE
      // string, both bind functions and every reader that maps posts, keeping every position
      // aligned.
      protected override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes a full post. Each optional nested object owns a fixed block of columns, and when
      // the object is null every column in its block is bound to NULL. Readers rely on this: they
      // rebuild an object only when at least one column in its block is not NULL.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        // The first five values are non-null in the entity and are bound directly: id, parent
        // topic id, the two timestamps and the locale language. parentId is what the readers later
        // use as the key into the topics table.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        // createdAt orders getAllPosts and getPostsByTopic newest first. updatedAt is stored as
        // given here, and resetUpdatedAt may later overwrite it with 0 for every row.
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
        // The status enum is stored by its name through __Value_enumToString, and the readers
        // reverse it with __Value_stringToEnum. Both helpers list the same three names, so any
        // status written here reads back without throwing.
        statement.bindText(9, __Value_enumToString(_tmpStatus.value))
        // Moderation reasons are a non-null list stored as one TEXT column through the shared
        // converter. An empty list still stores the converter's text, so status_reasons is never
        // NULL for a post written here.
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(10, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        // Author block, parameters 11 to 16. A present author binds userId and nickname as text,
        // pictureUrl and clientUserId as text or NULL, tags through the converter, and the level
        // index as Long or NULL. A null author binds NULL at all six positions.
        if (_tmpAuthor != null) {
          statement.bindText(11, _tmpAuthor.userId)
          statement.bindText(12, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPictureUrl)
          }
          // tags is converted whenever an author exists, so an author with an empty tag list still
          // stores converter text rather than NULL. This keeps a present author's block from ever
          // looking all-NULL on read, alongside the required userId and nickname.
          val _tmp_3: String = __converters.fromProfileTagEntityList(_tmpAuthor.tags)
          statement.bindText(14, _tmp_3)
          // The gamification level is an optional Int, written as a Long or as NULL. Readers
          // narrow it back with toInt.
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
        // The post body is required: the original text and language always fill 17 and 18, while
        // the translation pair at 19 and 20 is either fully set or fully NULL. Readers treat the
        // translation as absent only when both 19 and 20 are NULL.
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
        // The media block, parameters 21 to 28, has two levels. A null medias binds NULL at all
        // eight positions. A present medias always stores its images list at 21, and a null video
        // binds NULL at 22 to 28, so a post with images only reads back as MediasEntity with video
        // null.
        if (_tmpMedias != null) {
          val _tmp_4: String = __converters.fromMediaImageEntityList(_tmpMedias.images)
          statement.bindText(21, _tmp_4)
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            // fromMediaSource may return null, which binds NULL at 22 even when the rest of the
            // video is present. Readers pass that NULL back through toMediaSource and raise an
            // error if it yields null, so a video's source has to survive this round trip for the
            // post to stay readable.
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
            // Size and duration are already Long and bind without widening. Width and height are
            // Int and are widened with toLong.
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(25)
            } else {
              statement.bindLong(25, _tmpSize)
            }
            // The video id is required, so a present video always stores text at 26. This also
            // keeps the video block from looking all-NULL to the readers whenever a video exists.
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
        // Only the answers list is stored for a poll; its results live in counters_pollResults. A
        // null poll leaves poll_answers NULL, and readers treat a NULL poll_answers as no poll and
        // any text there as a poll.
        if (_tmpPoll != null) {
          val _tmp_5: String = __converters.fromPollAnswerEntityList(_tmpPoll.answers)
          statement.bindText(29, _tmp_5)
        } else {
          statement.bindNull(29)
        }
        // The comments feed object is never null; only its two ids are optional. Each id is bound
        // as text or NULL on its own, and readers build FeedsEntity even when both ids are NULL.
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
        // Counters fill parameters 32 to 35 here with the same conversions the counter-only
        // updater uses at 5 to 8. A full upsert and a counter update therefore store identical
        // text for the same counters.
        statement.bindLong(32, _tmpCounters.viewCount.toLong())
        statement.bindLong(33, _tmpCounters.commentCount.toLong())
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
        // The user reaction pair sits at 36 and 37 in the full row and at 9 and 10 in the counter
        // update, with the same set-together or NULL-together rule.
        if (_tmpUserReaction != null) {
          statement.bindText(36, _tmpUserReaction.unicode)
          statement.bindText(37, _tmpUserReaction.id)
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
        }
        // Client object block, parameters 38 to 46: the id at 38, catchPhrase at 39 to 42 and
        // ctaText at 43 to 46. Each of the two texts is optional on its own. A null client object
        // binds NULL at all nine, which is what the client_object_id IS NULL queries later match.
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(38, _tmpClientObject.id)
          val _tmpCatchPhrase: TranslatableTextEntity? = _tmpClientObject.catchPhrase
          // Within catchPhrase, the original text and language are required and the translation
          // pair is optional, the same shape as the post body. A missing catchPhrase clears all
          // four of its columns.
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
          // ctaText follows the same four-column rule as catchPhrase, so a client object may carry
          // either text, both, or neither.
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
        // Custom action block, parameters 47 to 51. targetUrl is optional but ctaText is not, so a
        // present custom action always writes its original text and language at 48 and 49. A null
        // action binds NULL at all five.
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
      // Update half of the upsert: the same 51 assignments as the insert, followed by WHERE id,
      // for 52 parameters. A plain UPDATE uses SQLite's default conflict handling, which aborts
      // the statement if it breaks a constraint.
      protected override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ?,`custom_action_targetUrl` = ?,`custom_action_ctaText_original_text` = ?,`custom_action_ctaText_original_language` = ?,`custom_action_ctaText_translated_text` = ?,`custom_action_ctaText_translated_language` = ? WHERE `id` = ?"

      // Binds exactly as the insert bind for positions 1 to 51, then the id again at 52. The two
      // functions must stay identical in their first 51 positions. Otherwise an upsert that falls
      // back to update would store different data from one that inserts.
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
        // Status goes through the same enum and converter helpers as on insert, so a post
        // rewritten by the update reads back the same as one that was first inserted.
        statement.bindText(9, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(10, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        // Same author block as on insert. A post whose author becomes null clears all six author
        // columns of the existing row, so the next read returns it with a null author.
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
        // Same two-level media rule as on insert. Dropping the video of an existing post clears
        // positions 22 to 28 while keeping the images at 21, and dropping medias entirely clears
        // all eight.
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
        // A post that loses its poll has poll_answers set back to NULL, so readers stop building a
        // PollEntity for it.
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
        // Counter columns are rewritten in full by an upsert too, so a later counter-only update
        // and a full upsert both leave these four columns holding the values of whichever ran
        // last.
        statement.bindLong(32, _tmpCounters.viewCount.toLong())
        statement.bindLong(33, _tmpCounters.commentCount.toLong())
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
        // Rewriting a post without a client object nulls all nine client object columns of the
        // existing row. The row then drops out of getPostByClientObject and joins the posts that
        // getNonBridgePostIds and deletePostsNotIn cover.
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
        // Custom action block as on insert. A post whose action is removed clears positions 47 to
        // 51.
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
        // The WHERE key at 52 is the entity id, so the fallback update rewrites the row stored
        // under that id.
        statement.bindText(52, entity.id)
      }
    })
    // Upsert for comments with the same insert-then-update behaviour as for posts, over the 33
    // columns of the comments table.
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object :
        EntityInsertAdapter<CommentEntity>() {
      // 33 columns and 33 placeholders. Positions differ from posts: there is no userVoteId, so
      // canAccess sits at 6. The block after media is the replies feed at 28 and 29 instead of the
      // poll and comments feed.
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`author_clientUserId`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes a full comment with the same null-block rules as posts. The layout is author 10 to
      // 15, text 16 to 19, media 20 to 27, replies feed 28 and 29, counters 30 and 31, and user
      // reaction 32 and 33.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        // Flags are stored as 1 or 0, as for posts, one position earlier because comments carry no
        // vote id.
        val _tmp: Int = if (entity.canAccess) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.canCreateChildren) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmpStatus: StatusEntity = entity.status
        // Status is stored by name through the same helper as for posts, so comment and post
        // status columns hold the same three names.
        statement.bindText(8, __Value_enumToString(_tmpStatus.value))
        val _tmp_2: String = __converters.fromReasonEntityList(_tmpStatus.reasons)
        statement.bindText(9, _tmp_2)
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        // A present author fills 10 to 15 with required userId and nickname, converted tags, and
        // optional picture, level and client user id. A null author binds NULL at all six.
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
        // The comment body's original text and language are required; the translation pair at 18
        // and 19 is set or cleared together.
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
        // Images go at 20 and the video at 21 to 27. The video source again goes through
        // fromMediaSource and may bind NULL, with the same consequences on read as for posts.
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
        // repliesFeeds is a required object with two optional ids, each bound as text or NULL
        // independently.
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
        // Comment counters are only the reply count and the reactions list; comments have no view
        // or poll counters.
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(30, _tmpCounters.replyCount.toLong())
        val _tmp_5: String = __converters.fromReactionsEntityList(_tmpCounters.reactions)
        statement.bindText(31, _tmp_5)
        // The user reaction pair at 32 and 33 is written together or nulled together.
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
      // Update half of the comment upsert: 33 assignments plus WHERE id, for 34 parameters, with
      // positions 1 to 33 matching the insert.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`canAccess` = ?,`canCreateChildren` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`author_clientUserId` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Must bind positions 1 to 33 exactly as the insert bind does, then the id at 34 as the row
      // key. Any change made to one comment bind function has to be made in the other.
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
        // Same author block as the comment insert. Clearing the author of an existing comment
        // nulls positions 10 to 15.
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
        // Same two-level media rule as the insert. Removing the video keeps images at 20 and nulls
        // 21 to 27.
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
        statement.bindLong(30, _tmpCounters.replyCount.toLong())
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
        // Position 34 is the WHERE key, so the fallback update writes to the comment row stored
        // under that id.
        statement.bindText(34, entity.id)
      }
    })
  }

  /**
   * Applies one counter update. The performSuspending flags ask for a writable connection and a
   * transaction. The changed-row count returned by handle is dropped, so a caller cannot tell from
   * this method whether a row with that id existed.
   */
  public override suspend fun updatePostCounters(counters: PostEntity.CountersUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handle(_connection, counters)
  }

  /**
   * Applies many counter updates inside one transaction. handleMultiple runs the UPDATE once per
   * element in list order, so if two entries share an id the later one wins. Ids with no row are
   * skipped without error, and an empty list writes nothing.
   */
  public override suspend fun updatePostsCounters(counters: List<PostEntity.CountersUpdate>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handleMultiple(_connection, counters)
  }

  /**
   * Comment version of the batch counter update, with the same transaction, ordering and
   * missing-id behaviour.
   */
  public override suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handleMultiple(_connection, counters)
  }

  /**
   * Runs the PostDao default body inside performInTransactionSuspending. Every write that body
   * performs commits together, and an exception from any of them rolls all of them back.
   */
  public override suspend fun upsertPostsAndComments(posts: List<PostEntity>, comments: List<CommentEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.upsertPostsAndComments(posts, comments)
  }

  /**
   * Transaction wrapper around the PostDao default body, so post and comment counter updates are
   * applied together or not at all.
   */
  public override suspend fun updatePostsAndCommentsCounters(counters: List<PostEntity.CountersUpdate>, commentsCounters: List<CommentEntity.CountersEntity.Update>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.updatePostsAndCommentsCounters(counters, commentsCounters)
  }

  /**
   * Transaction wrapper around the PostDao default body for replacing posts. Its deletes and
   * writes commit as one unit, or none of them take effect if it throws.
   */
  public override suspend fun replaceAllPosts(posts: List<PostEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.replaceAllPosts(posts)
  }

  /**
   * Upserts one post: it inserts the post, or rewrites the stored row when the insert conflicts on
   * that id.
   */
  public override suspend fun upsertPost(post: PostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, post)
  }

  /**
   * Upserts a list in order within one transaction. Worked example: given [A with id 1, B with id
   * 1], A is inserted, then B's insert conflicts and B's update overwrites A, leaving B's values.
   * An empty list writes nothing.
   */
  public override suspend fun upsertPosts(posts: List<PostEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, posts)
  }

  /**
   * Same ordered upsert for comments, in one transaction; a later duplicate id overwrites an
   * earlier one.
   */
  public override suspend fun upsertComments(comments: List<CommentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comments)
  }

  /**
   * Emits the posts whose id is in ids, each with its parent topic, and emits again whenever posts
   * or topics change. The query has no ORDER BY, so rows come back in the order SQLite returns
   * them, not in the order of ids. Ids with no row are simply absent.
   */
  override fun getPostsByIds(ids: List<String>): Flow<List<PostWithTopicEntity>> {
    // Builds the IN list with one placeholder per id. Worked example: three ids produce SELECT *
    // FROM posts WHERE id IN (?,?,?). An empty list produces IN (), which SQLite accepts and which
    // matches no row, so the flow emits an empty list.
    val _sql: String = buildString {
      append("SELECT * FROM posts WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The second argument runs each query inside a transaction, so the key pass, the topic fetch
    // and the mapping pass all see one state of the database. Topics are observed as well as
    // posts, so a change to a topic row emits again the posts that embed it.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in list order starting at index 1, matching the placeholders. A duplicated id
        // is bound twice but still matches each row only once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name because the query uses SELECT *. getColumnIndexOrThrow
        // throws if a name is absent, so a posts table lacking any listed column fails on the
        // first query rather than returning mismatched data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt,
            "canCreateChildren")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_text")
        val _columnIndexOfTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_ascendingId")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfOriginalText_1: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfOriginalLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_language")
        val _columnIndexOfTranslatedText_1: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_text")
        val _columnIndexOfTranslatedLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_language")
        val _columnIndexOfOriginalText_2: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_text")
        val _columnIndexOfOriginalLanguage_2: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_language")
        val _columnIndexOfTranslatedText_2: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_text")
        val _columnIndexOfTranslatedLanguage_2: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_language")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfOriginalText_3: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfOriginalLanguage_3: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfTranslatedText_3: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfTranslatedLanguage_3: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        // Collect the parent ids first so the related topics are loaded in one pass
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        // The keys are parentId values. ArrayMap keeps each key once, so five posts spread over
        // two topics leave two entries, each starting with a null value.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpKey, null)
        }
        // reset rewinds the statement to before its first row and keeps the bound ids, so the
        // mapping loop reruns the same query. Because this happens inside the flow's transaction,
        // both loops see the same rows.
        _stmt.reset()
        // Replaces the null values with TopicEntity objects for every key found in the topics
        // table. Keys with no topic row keep null.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
        // Second pass maps each row into a PostWithTopicEntity. All reads below use the indices
        // resolved earlier and refer to the current row, since only step moves the cursor.
        while (_stmt.step()) {
          val _item_1: PostWithTopicEntity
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
          // A stored flag reads as true for any nonzero value, so 1 and 2 both give true and only
          // 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          // Converts the stored status name back to the enum. A name other than PUBLISHED, UNKNOWN
          // or MODERATED throws IllegalArgumentException, which fails this query.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
          // The author is rebuilt when any of its six columns is non-null, mirroring the writer,
          // which nulls all six only for a null author. In that case userId and nickname are read
          // as required text, and the other four are each checked for NULL.
          val _tmpAuthor: MinimalProfileEntity?
          if (
            !(_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNickname) && _stmt.isNull(_columnIndexOfPictureUrl) && _stmt.isNull(_columnIndexOfTags) && _stmt.isNull(_columnIndexOfGamificationLevelIndex) && _stmt.isNull(_columnIndexOfClientUserId))
          ) {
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
            // Tags are read as text and parsed through the converter that wrote them, so the
            // stored format has to stay readable by toProfileTagEntityList.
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
            _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex,_tmpClientUserId)
          } else {
            _tmpAuthor = null
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpOriginalText: String
          _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
          val _tmpOriginalLanguage: String
          _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpOriginalText,_tmpOriginalLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTranslatedText) && _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpTranslatedText: String
            _tmpTranslatedText = _stmt.getText(_columnIndexOfTranslatedText)
            val _tmpTranslatedLanguage: String
            _tmpTranslatedLanguage = _stmt.getText(_columnIndexOfTranslatedLanguage)
            _tmpTranslated = ContentEntity(_tmpTranslatedText,_tmpTranslatedLanguage)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
          // medias is null only when the images column and all seven video columns are NULL. When
          // images alone is set, the inner test sees every video column NULL and yields a video of
          // null.
          val _tmpMedias: MediasEntity?
          if (
            !(_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration))
          ) {
            val _tmpImages: List<ImageEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            val _tmpVideo: VideoEntity?
            if (
              !(_stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration))
            ) {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfSource)
              }
              val _tmpSource_1: ResourceEntity?
              _tmpSource_1 = __converters.toMediaSource(_tmpSource)
              if (_tmpSource_1 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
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
                _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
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
                // VideoEntity takes the decoded source, the optional width, height and size, the
                // required id, then the optional thumbnail and duration, in that order.
                _tmpVideo = VideoEntity(_tmpSource_1,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
              }
            } else {
              _tmpVideo = null
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          } else {
            _tmpMedias = null
          }
          // Only a NULL poll_answers means no poll; any stored text, including that of an empty
          // answer list, yields a PollEntity.
          val _tmpPoll: PollEntity?
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<AnswerEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_5)
            _tmpPoll = PollEntity(_tmpAnswers)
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
          // Both feed ids are decoded independently, so a row with only one of them set keeps the
          // other null inside a non-null FeedsEntity.
          _tmpCommentsFeeds = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          // pollResults keeps the two states the writer produces: NULL gives null, while stored
          // text, even for an empty list, is parsed by toPollResultEntityList.
          val _tmpPollResults: List<ResultEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPollResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPollResults)
          }
          if (_tmp_7 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollResultEntityList(_tmp_7)
          }
          _tmpCounters = CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
          }
          // The client object exists if any of its nine columns is non-null, and its id is then
          // read as required text. catchPhrase and ctaText are each rebuilt only when one of their
          // own four columns is set, so a client object with neither comes back with both null.
          val _tmpClientObject: ClientObjectEntity?
          if (
            !(_stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfOriginalText_1) && _stmt.isNull(_columnIndexOfOriginalLanguage_1) && _stmt.isNull(_columnIndexOfTranslatedText_1) && _stmt.isNull(_columnIndexOfTranslatedLanguage_1) && _stmt.isNull(_columnIndexOfOriginalText_2) && _stmt.isNull(_columnIndexOfOriginalLanguage_2) && _stmt.isNull(_columnIndexOfTranslatedText_2) && _stmt.isNull(_columnIndexOfTranslatedLanguage_2))
          ) {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfId_3)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (
              _stmt.isNull(_columnIndexOfOriginalText_1) && _stmt.isNull(_columnIndexOfOriginalLanguage_1) && _stmt.isNull(_columnIndexOfTranslatedText_1) && _stmt.isNull(_columnIndexOfTranslatedLanguage_1)
            ) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: ContentEntity
              val _tmpOriginalText_1: String
              _tmpOriginalText_1 = _stmt.getText(_columnIndexOfOriginalText_1)
              val _tmpOriginalLanguage_1: String
              _tmpOriginalLanguage_1 = _stmt.getText(_columnIndexOfOriginalLanguage_1)
              _tmpOriginal_1 = ContentEntity(_tmpOriginalText_1,_tmpOriginalLanguage_1)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText_1) && _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpTranslatedText_1: String
                _tmpTranslatedText_1 = _stmt.getText(_columnIndexOfTranslatedText_1)
                val _tmpTranslatedLanguage_1: String
                _tmpTranslatedLanguage_1 = _stmt.getText(_columnIndexOfTranslatedLanguage_1)
                _tmpTranslated_1 = ContentEntity(_tmpTranslatedText_1,_tmpTranslatedLanguage_1)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1,_tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (
              _stmt.isNull(_columnIndexOfOriginalText_2) && _stmt.isNull(_columnIndexOfOriginalLanguage_2) && _stmt.isNull(_columnIndexOfTranslatedText_2) && _stmt.isNull(_columnIndexOfTranslatedLanguage_2)
            ) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpOriginalText_2: String
              _tmpOriginalText_2 = _stmt.getText(_columnIndexOfOriginalText_2)
              val _tmpOriginalLanguage_2: String
              _tmpOriginalLanguage_2 = _stmt.getText(_columnIndexOfOriginalLanguage_2)
              _tmpOriginal_2 = ContentEntity(_tmpOriginalText_2,_tmpOriginalLanguage_2)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText_2) && _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpTranslatedText_2: String
                _tmpTranslatedText_2 = _stmt.getText(_columnIndexOfTranslatedText_2)
                val _tmpTranslatedLanguage_2: String
                _tmpTranslatedLanguage_2 = _stmt.getText(_columnIndexOfTranslatedLanguage_2)
                _tmpTranslated_2 = ContentEntity(_tmpTranslatedText_2,_tmpTranslatedLanguage_2)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2,_tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
          } else {
            _tmpClientObject = null
          }
          // A custom action exists if any of its five columns is set. targetUrl stays nullable,
          // while ctaText must have its original text and language, which the writer always stores
          // for a present action.
          val _tmpCustomAction: CustomActionEntity?
          if (
            !(_stmt.isNull(_columnIndexOfTargetUrl) && _stmt.isNull(_columnIndexOfOriginalText_3) && _stmt.isNull(_columnIndexOfOriginalLanguage_3) && _stmt.isNull(_columnIndexOfTranslatedText_3) && _stmt.isNull(_columnIndexOfTranslatedLanguage_3))
          ) {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpOriginalText_3: String
            _tmpOriginalText_3 = _stmt.getText(_columnIndexOfOriginalText_3)
            val _tmpOriginalLanguage_3: String
            _tmpOriginalLanguage_3 = _stmt.getText(_columnIndexOfOriginalLanguage_3)
            _tmpOriginal_3 = ContentEntity(_tmpOriginalText_3,_tmpOriginalLanguage_3)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfTranslatedText_3) && _stmt.isNull(_columnIndexOfTranslatedLanguage_3)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpTranslatedText_3: String
              _tmpTranslatedText_3 = _stmt.getText(_columnIndexOfTranslatedText_3)
              val _tmpTranslatedLanguage_3: String
              _tmpTranslatedLanguage_3 = _stmt.getText(_columnIndexOfTranslatedLanguage_3)
              _tmpTranslated_3 = ContentEntity(_tmpTranslatedText_3,_tmpTranslatedLanguage_3)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3,_tmpTranslated_3)
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1,_tmpTargetUrl)
          } else {
            _tmpCustomAction = null
          }
          val _tmpTopic: TopicEntity?
          val _tmpKey_1: String
          // parentId is read again as the lookup key. The map value is the fetched topic, or null
          // when no topic row has that id; in that case the post is still emitted, with a null
          // topic.
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
          _tmpTopic = _collectionTopic.get(_tmpKey_1)
          // PostEntity takes its arguments in constructor order, not column order. status comes
          // before author, and userVoteId, clientObject, customAction and the two flags come after
          // userReaction.
          _item_1 = PostWithTopicEntity(PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpCommentsFeeds,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction,_tmpCanAccess,_tmpCanCreateChildren),_tmpTopic)
          _result.add(_item_1)
        }
        // The lambda's last expression is the list this flow emits. An empty result emits an empty
        // list, not null.
        _result
      } finally {
        // The statement is closed in finally, so it is released even when getColumnIndexOrThrow, a
        // converter or error throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits every post with its topic, newest createdAt first, and emits again on any change to
   * posts or topics. Each emission steps through the whole table twice, once for keys and once for
   * mapping, so its cost grows with the number of posts.
   */
  override fun getAllPosts(): Flow<List<PostWithTopicEntity>> {
    // createdAt is the only sort key, so posts with equal createdAt have no defined order relative
    // to each other.
    val _sql: String = "SELECT * FROM posts ORDER BY createdAt DESC"
    // The same observed tables and transaction flag as getPostsByIds. This query has no arguments
    // to bind.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // parentId is read into the post's parentId and also serves as the key into the topic map,
        // in both passes.
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfClientUserId: Int = getColumnIndexOrThrow(_stmt, "author_clientUserId")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfCatchPhraseOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_language")
        val _columnIndexOfCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_text")
        val _columnIndexOfCatchPhraseTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_language")
        val _columnIndexOfCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_text")
        val _columnIndexOfCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_language")
        val _columnIndexOfCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_text")
        val _columnIndexOfCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_language")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfCtaTextOriginalText_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCtaTextOriginalLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCtaTextTranslatedText_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCtaTextTranslatedLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        // Collects the distinct parent ids of all posts. An empty table leaves the map empty, the
        // topic fetch returns at once, and the flow emits an empty list.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        // Rewinds the statement so the mapping loop starts again at the first row, in the same
        // createdAt order.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
        // Mapping pass. Rows arrive in createdAt DESC order and are appended to _result in that
        // order, so the emitted list keeps it.
        while (_stmt.step()) {
          val _item: PostEntity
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
          // The same name-to-enum decoding as elsewhere; an unrecognised status name fails this
          // emission.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          // Here the author test states the all-NULL case first, the reverse of getPostsByIds, but
          // it decides the same way: the author is null only when all six columns are NULL.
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
              _tmpGamificationLevelIndex =
                  _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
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
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(_tmpText_2, _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          // Media decoding: medias is null when every media column is NULL. Otherwise the images
          // are parsed, and the video is built unless its seven columns are all NULL.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<ImageEntity>
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) &&
                _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) &&
                _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfSource)
              }
              // error returns Nothing, so past this check Kotlin smart-casts _tmpSource_1 to
              // non-null for the VideoEntity call.
              val _tmpSource_1: ResourceEntity? = __converters.toMediaSource(_tmpSource)
              if (_tmpSource_1 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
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
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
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
              _tmpVideo = VideoEntity(_tmpSource_1, _tmpWidth, _tmpHeight, _tmpSize, _tmpId_1,
                  _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          val _tmpPoll: PollEntity?
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<AnswerEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_5)
            _tmpPoll = PollEntity(_tmpAnswers)
          }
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
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          // Counts are stored as INTEGER and narrowed with toInt. A stored value beyond Int range
          // would wrap rather than throw.
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          val _tmpPollResults: List<ResultEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfResults)
          }
          // No converter runs for a NULL column; any stored string is parsed into the results
          // list.
          _tmpPollResults = if (_tmp_7 == null) null else __converters.toPollResultEntityList(_tmp_7)
          _tmpCounters = CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions,
              _tmpPollResults)
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          // The client object is null only when all nine of its columns are NULL. Otherwise its id
          // is read as required text, and each of its two texts is decided by its own four
          // columns.
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfObjectId) &&
              _stmt.isNull(_columnIndexOfCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCatchPhraseTranslatedText) &&
              _stmt.isNull(_columnIndexOfCatchPhraseTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpObjectId: String
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: ContentEntity
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfCatchPhraseOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = ContentEntity(_tmpText_3, _tmpLanguage_2)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 = _stmt.getText(_columnIndexOfCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = ContentEntity(_tmpText_4, _tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1, _tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfCtaTextOriginalText)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfCtaTextOriginalLanguage)
              _tmpOriginal_2 = ContentEntity(_tmpText_5, _tmpLanguage_4)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 = _stmt.getText(_columnIndexOfCtaTextTranslatedLanguage)
                _tmpTranslated_2 = ContentEntity(_tmpText_6, _tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2, _tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpObjectId, _tmpCatchPhrase, _tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfTargetUrl) &&
              _stmt.isNull(_columnIndexOfCtaTextOriginalText_1) &&
              _stmt.isNull(_columnIndexOfCtaTextOriginalLanguage_1) &&
              _stmt.isNull(_columnIndexOfCtaTextTranslatedText_1) &&
              _stmt.isNull(_columnIndexOfCtaTextTranslatedLanguage_1)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfCtaTextOriginalText_1)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCtaTextOriginalLanguage_1)
            _tmpOriginal_3 = ContentEntity(_tmpText_7, _tmpLanguage_6)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfCtaTextTranslatedText_1) &&
                _stmt.isNull(_columnIndexOfCtaTextTranslatedLanguage_1)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfCtaTextTranslatedText_1)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfCtaTextTranslatedLanguage_1)
              _tmpTranslated_3 = ContentEntity(_tmpText_8, _tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3, _tmpTranslated_3)
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1, _tmpTargetUrl)
          }
          // Positional construction in the same order as the named form in getPostsByTopic, which
          // shows which value fills which parameter.
          _item = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpPoll, _tmpFeeds,
              _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject, _tmpCustomAction,
              _tmpCanAccess, _tmpCanCreateChildren)
          val _tmpTopic: TopicEntity?
          val _tmpKey_1: String
          // Looks up the topic collected for this row's parentId. A parent with no topic row gives
          // a null topic.
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
          _tmpTopic = _collectionTopic.get(_tmpKey_1)
          _result.add(PostWithTopicEntity(_item, _tmpTopic))
        }
        _result
      } finally {
        // Closed in finally so each emission releases its statement, whether it succeeds or
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the posts of one topic, newest first, each paired with that topic, and emits again when
   * posts or topics change.
   */
  override fun getPostsByTopic(topicId: String): Flow<List<PostWithTopicEntity>> {
    // Filtering on parentId = ? means every returned row shares one parent, so the topic map below
    // ends up with at most one key.
    val _sql: String = "SELECT * FROM posts WHERE parentId = ? ORDER BY createdAt DESC"
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The topic id is the only parameter, at index 1. _argIndex is never advanced because
        // nothing else is bound.
        _stmt.bindText(_argIndex, topicId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int =
            getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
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
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        // First pass collects the parent ids so their topics can be loaded together.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        // Every row gives the same key here, so the map holds one entry if the topic has posts and
        // none otherwise. With none, the fetch returns immediately and the result is an empty
        // list.
        while (_stmt.step()) {
          _collectionTopic.put(_stmt.getText(_columnIndexOfParentId), null)
        }
        // Rewinds the statement for the mapping pass; the bound topic id is kept.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PostEntity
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
          // Boolean decoding in one expression: a stored 0 gives false, and anything else gives
          // true.
          _tmpCanAccess = (_stmt.getLong(_columnIndexOfCanAccess)).toInt() != 0
          val _tmpCanCreateChildren: Boolean
          _tmpCanCreateChildren = (_stmt.getLong(_columnIndexOfCanCreateChildren)).toInt() != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusValue)
          _tmpValue = __Value_stringToEnum(_tmp)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmpReasonsJson: String
          _tmpReasonsJson = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmpReasonsJson)
          // The named arguments make the mapping explicit: value comes from status_value and
          // reasons from status_reasons.
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) &&
              _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) &&
              _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) &&
              _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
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
            val _tmpTagsJson: String
            _tmpTagsJson = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmpTagsJson)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = (_stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex)).toInt()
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
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_3: String
          val _tmpLanguage: String
          _tmpText_3 = _stmt.getText(_columnIndexOfTextOriginalText)
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpText_3,
            language = _tmpLanguage,
          )
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_4: String
            _tmpText_4 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(
              text = _tmpText_4,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          // An eight-column test for media, so any single non-null media column makes medias
          // non-null.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource)
              && _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) &&
              _stmt.isNull(_columnIndexOfMediasVideoId) &&
              _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
              _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmpImagesJson: String
            _tmpImagesJson = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmpImagesJson)
            val _tmpVideo: MediaEntity.VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) &&
                _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
                _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
                _stmt.isNull(_columnIndexOfMediasVideoSize) &&
                _stmt.isNull(_columnIndexOfMediasVideoId) &&
                _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmpSourceJson: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpSourceJson = null
              } else {
                _tmpSourceJson = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // A null source text reaches toMediaSource as null. A null result throws; otherwise
              // _tmpSource is assigned on the else branch, so it is definitely set before the
              // constructor uses it.
              val _tmp_1: MediaEntity.ResourceEntity?
              _tmp_1 = __converters.toMediaSource(_tmpSourceJson)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_1
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = (_stmt.getLong(_columnIndexOfMediasVideoWidth)).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = (_stmt.getLong(_columnIndexOfMediasVideoHeight)).toInt()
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
              _tmpVideo = MediaEntity.VideoEntity(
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
          val _tmpPoll: PostEntity.PollEntity?
          if (_stmt.isNull(_columnIndexOfPollAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmpAnswersJson: String
            _tmpAnswersJson = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmpAnswersJson)
            _tmpPoll = PostEntity.PollEntity(
              answers = _tmpAnswers,
            )
          }
          val _tmpCommentsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfCommentsFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfCommentsFeedsAscendingId)
          }
          _tmpCommentsFeeds = FeedsEntity(
            descendingId = _tmpDescendingId,
            ascendingId = _tmpAscendingId,
          )
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = (_stmt.getLong(_columnIndexOfCountersViewCount)).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = (_stmt.getLong(_columnIndexOfCountersCommentCount)).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmpReactionsJson: String
          _tmpReactionsJson = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmpReactionsJson)
          val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>?
          val _tmpPollResultsJson: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmpPollResultsJson = null
          } else {
            _tmpPollResultsJson = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // NULL text and a parsed list are the only two outcomes; no converter runs for a NULL
          // column.
          if (_tmpPollResultsJson == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollResultEntityList(_tmpPollResultsJson)
          }
          _tmpCounters = PostEntity.CountersEntity(
            viewCount = _tmpViewCount,
            commentCount = _tmpCommentCount,
            reactions = _tmpReactions,
            pollResults = _tmpPollResults,
          )
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          // The client object is null when its id and all eight text columns are NULL; any single
          // set column builds it, with the id then read as required.
          val _tmpClientObject: PostEntity.ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText)
              && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
              && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
              val _tmpText_11: String
              val _tmpLanguage_2: String
              _tmpText_11 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(
                text = _tmpText_11,
                language = _tmpLanguage_2,
              )
              val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_12: String
                _tmpText_12 =
                    _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 =
                    _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(
                  text = _tmpText_12,
                  language = _tmpLanguage_3,
                )
              }
              _tmpCatchPhrase = TranslatableTextEntity(
                original = _tmpOriginal_1,
                translated = _tmpTranslated_1,
              )
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
              val _tmpText_14: String
              val _tmpLanguage_4: String
              _tmpText_14 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(
                text = _tmpText_14,
                language = _tmpLanguage_4,
              )
              val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_15: String
                _tmpText_15 =
                    _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 =
                    _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(
                  text = _tmpText_15,
                  language = _tmpLanguage_5,
                )
              }
              _tmpCtaText = TranslatableTextEntity(
                original = _tmpOriginal_2,
                translated = _tmpTranslated_2,
              )
            }
            _tmpClientObject = PostEntity.ClientObjectEntity(
              id = _tmpId_3,
              catchPhrase = _tmpCatchPhrase,
              ctaText = _tmpCtaText,
            )
          }
          val _tmpCustomAction: PostEntity.CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
            val _tmpText_16: String
            val _tmpLanguage_6: String
            _tmpText_16 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(
              text = _tmpText_16,
              language = _tmpLanguage_6,
            )
            val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_17: String
              _tmpText_17 =
                  _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpLanguage_7: String
              _tmpLanguage_7 =
                  _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(
                text = _tmpText_17,
                language = _tmpLanguage_7,
              )
            }
            _tmpCtaText_1 = TranslatableTextEntity(
              original = _tmpOriginal_3,
              translated = _tmpTranslated_3,
            )
            _tmpCustomAction = PostEntity.CustomActionEntity(
              ctaText = _tmpCtaText_1,
              targetUrl = _tmpTargetUrl,
            )
          }
          // The named construction shows the field each decoded value fills. The positional calls
          // elsewhere pass the same values in this order.
          _item = PostEntity(
            id = _tmpId,
            parentId = _tmpParentId,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText,
            medias = _tmpMedias,
            poll = _tmpPoll,
            commentsFeeds = _tmpCommentsFeeds,
            counters = _tmpCounters,
            userReaction = _tmpReaction,
            userVoteId = _tmpUserVoteId,
            clientObject = _tmpClientObject,
            customAction = _tmpCustomAction,
            canAccess = _tmpCanAccess,
            canCreateChildren = _tmpCanCreateChildren,
          )
          val _tmpTopic: TopicEntity?
          val _tmpKey: String
          // All rows share one parentId, so every post gets the same topic value, or null if that
          // topic row is absent.
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          _tmpTopic = _collectionTopic.get(_tmpKey)
          _result.add(PostWithTopicEntity(post = _item, topic = _tmpTopic))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Loads a single post by id together with its parent topic.
  public override suspend fun getPost(id: String): PostWithTopicEntity? {
    val _sql: String = "SELECT * FROM posts WHERE id = ?"
    // Runs once rather than as a flow. The flags request a read-only connection inside a
    // transaction, so both passes and the topic fetch see one state. The method returns null when
    // no row has this id.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the id at 1, the single placeholder.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfAuthorClientUserId: Int = getColumnIndexOrThrow(_stmt,
            "author_clientUserId")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_duration")
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt,
            "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt,
            "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        // The key-collection loop still runs over every matching row, even though only the first
        // row is mapped afterwards.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: PostWithTopicEntity?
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
          val _tmpStatusValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          _tmpStatusValue = __Value_stringToEnum(_tmp_2)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          val _tmpStatus: StatusEntity
          _tmpStatus = StatusEntity(_tmpStatusValue,_tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          val _tmp_4: Boolean
          val _tmp_5: Boolean
          val _tmp_6: Boolean
          val _tmp_7: Boolean
          val _tmp_8: Boolean
          val _tmp_9: Boolean
          // The six isNull checks are evaluated up front into locals and then combined. The author
          // is null only if all six are true.
          _tmp_4 = _stmt.isNull(_columnIndexOfAuthorUserId)
          _tmp_5 = _stmt.isNull(_columnIndexOfAuthorNickname)
          _tmp_6 = _stmt.isNull(_columnIndexOfAuthorPictureUrl)
          _tmp_7 = _stmt.isNull(_columnIndexOfAuthorTags)
          _tmp_8 = _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)
          _tmp_9 = _stmt.isNull(_columnIndexOfAuthorClientUserId)
          if (_tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9) {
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
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_10)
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
            _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex,_tmpClientUserId)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(_tmpText_1,_tmpLanguage)
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          val _tmp_12: Boolean
          val _tmp_13: Boolean
          _tmp_12 = _stmt.isNull(_columnIndexOfTextTranslatedText)
          _tmp_13 = _stmt.isNull(_columnIndexOfTextTranslatedLanguage)
          // The translation is null only when both of its isNull locals are true.
          if (_tmp_12 && _tmp_13) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(_tmpText_2,_tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
          val _tmpMedias: MediasEntity?
          val _tmp_14: Boolean
          val _tmp_15: Boolean
          val _tmp_16: Boolean
          val _tmp_17: Boolean
          val _tmp_18: Boolean
          val _tmp_19: Boolean
          val _tmp_20: Boolean
          val _tmp_21: Boolean
          // Eight isNull locals for the media block; medias is null only when all eight are true.
          _tmp_14 = _stmt.isNull(_columnIndexOfMediasImages)
          _tmp_15 = _stmt.isNull(_columnIndexOfMediasVideoSource)
          _tmp_16 = _stmt.isNull(_columnIndexOfMediasVideoWidth)
          _tmp_17 = _stmt.isNull(_columnIndexOfMediasVideoHeight)
          _tmp_18 = _stmt.isNull(_columnIndexOfMediasVideoSize)
          _tmp_19 = _stmt.isNull(_columnIndexOfMediasVideoId)
          _tmp_20 = _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)
          _tmp_21 = _stmt.isNull(_columnIndexOfMediasVideoDuration)
          if (_tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_22: String
            _tmp_22 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_22)
            val _tmpVideo: MediaEntity.VideoEntity?
            val _tmp_23: Boolean
            val _tmp_24: Boolean
            val _tmp_25: Boolean
            val _tmp_26: Boolean
            val _tmp_27: Boolean
            val _tmp_28: Boolean
            val _tmp_29: Boolean
            // Seven video locals are computed here. The images column is left out because a post
            // can hold images without a video.
            _tmp_23 = _stmt.isNull(_columnIndexOfMediasVideoSource)
            _tmp_24 = _stmt.isNull(_columnIndexOfMediasVideoWidth)
            _tmp_25 = _stmt.isNull(_columnIndexOfMediasVideoHeight)
            _tmp_26 = _stmt.isNull(_columnIndexOfMediasVideoSize)
            _tmp_27 = _stmt.isNull(_columnIndexOfMediasVideoId)
            _tmp_28 = _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)
            _tmp_29 = _stmt.isNull(_columnIndexOfMediasVideoDuration)
            if (_tmp_23 && _tmp_24 && _tmp_25 && _tmp_26 && _tmp_27 && _tmp_28 && _tmp_29) {
              _tmpVideo = null
            } else {
              val _tmpSource: MediaEntity.ResourceEntity?
              val _tmp_30: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_30 = null
              } else {
                _tmp_30 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // A null ResourceEntity makes error throw. On the else branch, _tmpSource becomes
              // the non-null value that VideoEntity receives.
              val _tmp_31: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp_30)
              if (_tmp_31 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_31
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
              _tmpVideo = MediaEntity.VideoEntity(_tmpSource,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          }
          val _tmpPoll: PostEntity.PollEntity?
          val _tmp_34: Boolean
          _tmp_34 = _stmt.isNull(_columnIndexOfPollAnswers)
          // Inverted test: a non-NULL poll_answers builds the poll, and a NULL one leaves it null.
          if (!_tmp_34) {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmp_35: String
            _tmp_35 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_35)
            _tmpPoll = PostEntity.PollEntity(_tmpAnswers)
          } else {
            _tmpPoll = null
          }
          val _tmpCommentsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          val _tmp_36: Boolean
          _tmp_36 = _stmt.isNull(_columnIndexOfCommentsFeedsDescendingId)
          if (_tmp_36) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfCommentsFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          val _tmp_37: Boolean
          _tmp_37 = _stmt.isNull(_columnIndexOfCommentsFeedsAscendingId)
          if (_tmp_37) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfCommentsFeedsAscendingId)
          }
          _tmpCommentsFeeds = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_38: String
          _tmp_38 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_38)
          val _tmp_39: Boolean
          _tmp_39 = _stmt.isNull(_columnIndexOfCountersPollResults)
          val _tmp_40: String?
          if (_tmp_39) {
            _tmp_40 = null
          } else {
            _tmp_40 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // No converter runs for NULL; a stored string is parsed into the results list.
          val _tmpPollResults =
              if (_tmp_40 == null) null else __converters.toPollResultEntityList(_tmp_40)
          _tmpCounters = PostEntity.CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
          val _tmpReaction: ReactionEntity?
          val _tmp_41: Boolean
          val _tmp_42: Boolean
          _tmp_41 = _stmt.isNull(_columnIndexOfReactionUnicode)
          _tmp_42 = _stmt.isNull(_columnIndexOfReactionId)
          if (_tmp_41 && _tmp_42) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
          }
          val _tmpClientObject: PostEntity.ClientObjectEntity?
          val _tmp_43: Boolean
          val _tmp_44: Boolean
          val _tmp_45: Boolean
          val _tmp_46: Boolean
          val _tmp_47: Boolean
          val _tmp_48: Boolean
          val _tmp_49: Boolean
          val _tmp_50: Boolean
          val _tmp_51: Boolean
          // Nine locals cover the client object id and both of its translatable texts; all true
          // means no client object.
          _tmp_43 = _stmt.isNull(_columnIndexOfClientObjectId)
          _tmp_44 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText)
          _tmp_45 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
          _tmp_46 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText)
          _tmp_47 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
          _tmp_48 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText)
          _tmp_49 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage)
          _tmp_50 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText)
          _tmp_51 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
          if (_tmp_43 && _tmp_44 && _tmp_45 && _tmp_46 && _tmp_47 && _tmp_48 && _tmp_49 &&
              _tmp_50 && _tmp_51) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            val _tmp_53: Boolean
            val _tmp_54: Boolean
            val _tmp_55: Boolean
            val _tmp_56: Boolean
            _tmp_53 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText)
            _tmp_54 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
            _tmp_55 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText)
            _tmp_56 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
            if (_tmp_53 && _tmp_54 && _tmp_55 && _tmp_56) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(_tmpText_3,_tmpLanguage_2)
              val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
              val _tmp_57: Boolean
              val _tmp_58: Boolean
              _tmp_57 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText)
              _tmp_58 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
              if (_tmp_57 && _tmp_58) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 =
                    _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(_tmpText_4,_tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1,_tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            val _tmp_59: Boolean
            val _tmp_60: Boolean
            val _tmp_61: Boolean
            val _tmp_62: Boolean
            _tmp_59 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText)
            _tmp_60 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage)
            _tmp_61 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText)
            _tmp_62 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
            if (_tmp_59 && _tmp_60 && _tmp_61 && _tmp_62) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(_tmpText_5,_tmpLanguage_4)
              val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
              val _tmp_63: Boolean
              val _tmp_64: Boolean
              _tmp_63 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText)
              _tmp_64 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
              if (_tmp_63 && _tmp_64) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 =
                    _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(_tmpText_6,_tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2,_tmpTranslated_2)
            }
            _tmpClientObject = PostEntity.ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
          }
          val _tmpCustomAction: PostEntity.CustomActionEntity?
          val _tmp_65: Boolean
          val _tmp_66: Boolean
          val _tmp_67: Boolean
          val _tmp_68: Boolean
          val _tmp_69: Boolean
          // Five locals cover the custom action; all true means no custom action.
          _tmp_65 = _stmt.isNull(_columnIndexOfCustomActionTargetUrl)
          _tmp_66 = _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText)
          _tmp_67 = _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage)
          _tmp_68 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText)
          _tmp_69 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
          if (_tmp_65 && _tmp_66 && _tmp_67 && _tmp_68 && _tmp_69) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(_tmpText_7,_tmpLanguage_6)
            val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
            val _tmp_70: Boolean
            val _tmp_71: Boolean
            _tmp_70 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText)
            _tmp_71 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
            if (_tmp_70 && _tmp_71) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(_tmpText_8,_tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3,_tmpTranslated_3)
            _tmpCustomAction = PostEntity.CustomActionEntity(_tmpCtaText_1,_tmpTargetUrl)
          }
          val _tmpPost: PostEntity
          _tmpPost = PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpCommentsFeeds,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction,_tmpCanAccess,_tmpCanCreateChildren)
          val _tmpTopic: TopicEntity?
          val _tmp_72: String
          // The topic key is read again from parentId. The map value is the fetched topic, or
          // null.
          _tmp_72 = _stmt.getText(_columnIndexOfParentId)
          _tmpTopic = _collectionTopic.get(_tmp_72)
          _result = PostWithTopicEntity(_tmpPost,_tmpTopic)
        } else {
          _result = null
        }
        // The labelled return hands _result out of the performSuspending lambda; the finally block
        // still closes the statement first.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

    /**
     * Flow form of getPost. It emits the post with this id, or null when none exists, and emits
     * again each time posts or topics change, so a later insert of that id turns a null emission
     * into a post.
     */
    public override fun getPostFlow(id: String): Flow<PostWithTopicEntity?> {
        val _sql: String = "SELECT * FROM posts WHERE id = ?"
        // Observes both tables, so a change to the parent topic emits the post again with the new
        // topic.
        return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "localeLanguage")
                val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
                val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
                val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt,
                        "canCreateChildren")
                val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
                val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt,
                        "status_reasons")
                val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt,
                        "author_userId")
                val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt,
                        "author_nickname")
                val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt,
                        "author_pictureUrl")
                val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
                val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
                        "author_gamificationLevelIndex")
                val _columnIndexOfAuthorClientUserId: Int = getColumnIndexOrThrow(_stmt,
                        "author_clientUserId")
                val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
                        "text_original_text")
                val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "text_original_language")
                val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
                        "text_translated_text")
                val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "text_translated_language")
                val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
                val _columnIndexOfVideoSource: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_source")
                val _columnIndexOfVideoWidth: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_width")
                val _columnIndexOfVideoHeight: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_height")
                val _columnIndexOfVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
                val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
                val _columnIndexOfVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_thumbnailUrl")
                val _columnIndexOfVideoDuration: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_duration")
                val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
                val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt,
                        "comments_feeds_descendingId")
                val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt,
                        "comments_feeds_ascendingId")
                val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt,
                        "counters_viewCount")
                val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt,
                        "counters_commentCount")
                val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt,
                        "counters_reactions")
                val _columnIndexOfPollResults: Int = getColumnIndexOrThrow(_stmt,
                        "counters_pollResults")
                val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
                val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
                val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
                val _columnIndexOfOriginalText: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_original_text")
                val _columnIndexOfOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_original_language")
                val _columnIndexOfTranslatedText: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_translated_text")
                val _columnIndexOfTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_translated_language")
                val _columnIndexOfOriginalText_1: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_ctaText_original_text")
                val _columnIndexOfOriginalLanguage_1: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_ctaText_original_language")
                val _columnIndexOfTranslatedText_1: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_ctaText_translated_text")
                val _columnIndexOfTranslatedLanguage_1: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_ctaText_translated_language")
                val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_targetUrl")
                val _columnIndexOfOriginalText_2: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_ctaText_original_text")
                val _columnIndexOfOriginalLanguage_2: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_ctaText_original_language")
                val _columnIndexOfTranslatedText_2: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_ctaText_translated_text")
                val _columnIndexOfTranslatedLanguage_2: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_ctaText_translated_language")
                // First pass collects the parent ids so that the related topics are fetched at once.
                val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
                while (_stmt.step()) {
                    val _key: String
                    _key = _stmt.getText(_columnIndexOfParentId)
                    _collectionTopic.put(_key, null)
                }
                // Rewinds for the mapping step; the bound id stays in place.
                _stmt.reset()
                __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
                        _collectionTopic)
                val _result: PostWithTopicEntity?
                if (_stmt.step()) {
                    val _tmpPostEntity: PostEntity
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
                    val _tmpValue: StatusEntity.Value
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
                    _tmpValue = __Value_stringToEnum(_tmp_2)
                    val _tmpReasons: List<ModerationEntity.ReasonEntity>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
                    _tmpReasons = __converters.toReasonEntityList(_tmp_3)
                    _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
                    // The author is null only when all six author columns are NULL; otherwise
                    // userId and nickname are required text.
                    val _tmpAuthor: MinimalProfileEntity?
                    if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
                        _stmt.isNull(_columnIndexOfAuthorNickname) &&
                        _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
                        _stmt.isNull(_columnIndexOfAuthorTags) &&
                        _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) &&
                        _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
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
                        _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl,
                            _tmpTags, _tmpGamificationLevelIndex, _tmpClientUserId)
                    }
                    val _tmpText: TranslatableTextEntity
                    val _tmpOriginal: TranslatableTextEntity.ContentEntity
                    val _tmpText_1: String
                    _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
                    _tmpOriginal = TranslatableTextEntity.ContentEntity(_tmpText_1, _tmpLanguage)
                    val _tmpTranslated: TranslatableTextEntity.ContentEntity?
                    if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
                        _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
                        _tmpTranslated = null
                    } else {
                        val _tmpText_2: String
                        _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
                        val _tmpLanguage_1: String
                        _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
                        _tmpTranslated = TranslatableTextEntity.ContentEntity(_tmpText_2, _tmpLanguage_1)
                    }
                    _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
                    // Media decoding follows the same two-level rule as the writer: medias is null
                    // when all eight columns are NULL, and video is null when its seven are.
                    val _tmpMedias: MediasEntity?
                    if (_stmt.isNull(_columnIndexOfImages) &&
                        _stmt.isNull(_columnIndexOfVideoSource) &&
                        _stmt.isNull(_columnIndexOfVideoWidth) &&
                        _stmt.isNull(_columnIndexOfVideoHeight) &&
                        _stmt.isNull(_columnIndexOfVideoSize) &&
                        _stmt.isNull(_columnIndexOfVideoId) &&
                        _stmt.isNull(_columnIndexOfVideoThumbnailUrl) &&
                        _stmt.isNull(_columnIndexOfVideoDuration)) {
                        _tmpMedias = null
                    } else {
                        val _tmpImages: List<MediaEntity.ImageEntity>
                        val _tmp_6: String
                        _tmp_6 = _stmt.getText(_columnIndexOfImages)
                        _tmpImages = __converters.toMediaImageEntityList(_tmp_6)
                        val _tmpVideo: MediaEntity.VideoEntity?
                        if (_stmt.isNull(_columnIndexOfVideoSource) &&
                            _stmt.isNull(_columnIndexOfVideoWidth) &&
                            _stmt.isNull(_columnIndexOfVideoHeight) &&
                            _stmt.isNull(_columnIndexOfVideoSize) &&
                            _stmt.isNull(_columnIndexOfVideoId) &&
                            _stmt.isNull(_columnIndexOfVideoThumbnailUrl) &&
                            _stmt.isNull(_columnIndexOfVideoDuration)) {
                            _tmpVideo = null
                        } else {
                            val _tmpSourceVideo: MediaEntity.ResourceEntity
                            val _tmp_7: String?
                            if (_stmt.isNull(_columnIndexOfVideoSource)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _stmt.getText(_columnIndexOfVideoSource)
                            }
                            // toMediaSource decides whether the video source can be built. A null
                            // result throws IllegalStateException and fails this emission.
                            val _tmp_8: MediaEntity.ResourceEntity?
                            _tmp_8 = __converters.toMediaSource(_tmp_7)
                            if (_tmp_8 == null) {
                                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
                            } else {
                                _tmpSourceVideo = _tmp_8
                            }
                            val _tmpWidth: Int?
                            if (_stmt.isNull(_columnIndexOfVideoWidth)) {
                                _tmpWidth = null
                            } else {
                                _tmpWidth = _stmt.getLong(_columnIndexOfVideoWidth).toInt()
                            }
                            val _tmpHeight: Int?
                            if (_stmt.isNull(_columnIndexOfVideoHeight)) {
                                _tmpHeight = null
                            } else {
                                _tmpHeight = _stmt.getLong(_columnIndexOfVideoHeight).toInt()
                            }
                            val _tmpSize: Long?
                            if (_stmt.isNull(_columnIndexOfVideoSize)) {
                                _tmpSize = null
                            } else {
                                _tmpSize = _stmt.getLong(_columnIndexOfVideoSize)
                            }
                            val _tmpId_1: String
                            _tmpId_1 = _stmt.getText(_columnIndexOfVideoId)
                            val _tmpThumbnailUrl: String?
                            if (_stmt.isNull(_columnIndexOfVideoThumbnailUrl)) {
                                _tmpThumbnailUrl = null
                            } else {
                                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfVideoThumbnailUrl)
                            }
                            val _tmpDuration: Long?
                            if (_stmt.isNull(_columnIndexOfVideoDuration)) {
                                _tmpDuration = null
                            } else {
                                _tmpDuration = _stmt.getLong(_columnIndexOfVideoDuration)
                            }
                            _tmpVideo = MediaEntity.VideoEntity(_tmpSourceVideo, _tmpWidth, _tmpHeight,
                                _tmpSize, _tmpId_1, _tmpThumbnailUrl, _tmpDuration)
                        }
                        _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
                    }
                    val _tmpPoll: PostEntity.PollEntity?
                    if (_stmt.isNull(_columnIndexOfAnswers)) {
                        _tmpPoll = null
                    } else {
                        val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
                        val _tmp_11: String
                        _tmp_11 = _stmt.getText(_columnIndexOfAnswers)
                        _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_11)
                        _tmpPoll = PostEntity.PollEntity(_tmpAnswers)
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
                    val _tmp_12: String
                    _tmp_12 = _stmt.getText(_columnIndexOfReactions)
                    _tmpReactions = __converters.toReactionsEntityList(_tmp_12)
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfPollResults)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfPollResults)
                    }
                    // pollResults is null only for a NULL column; otherwise the stored text is
                    // parsed.
                    val _tmpPollResults = if (_tmp_13 == null) {
                        null
                    } else {
                        __converters.toPollResultEntityList(_tmp_13)
                    }
                    _tmpCounters = PostEntity.CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions,
                        _tmpPollResults)
                    val _tmpReaction: ReactionEntity?
                    if (_stmt.isNull(_columnIndexOfUnicode) &&
                        _stmt.isNull(_columnIndexOfReactionId)) {
                        _tmpReaction = null
                    } else {
                        val _tmpUnicode: String
                        _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
                        val _tmpId_2: String
                        _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
                        _tmpReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
                    }
                    val _tmpClientObject: PostEntity.ClientObjectEntity?
                    if (_stmt.isNull(_columnIndexOfId_1) &&
                        _stmt.isNull(_columnIndexOfOriginalText) &&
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
                        _tmpId_3 = _stmt.getText(_columnIndexOfId_1)
                        val _tmpCatchPhrase: TranslatableTextEntity?
                        if (_stmt.isNull(_columnIndexOfOriginalText) &&
                            _stmt.isNull(_columnIndexOfOriginalLanguage) &&
                            _stmt.isNull(_columnIndexOfTranslatedText) &&
                            _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
                            _tmpCatchPhrase = null
                        } else {
                            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
                            val _tmpText_3: String
                            _tmpText_3 = _stmt.getText(_columnIndexOfOriginalText)
                            val _tmpLanguage_2: String
                            _tmpLanguage_2 = _stmt.getText(_columnIndexOfOriginalLanguage)
                            _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(_tmpText_3, _tmpLanguage_2)
                            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
                            if (_stmt.isNull(_columnIndexOfTranslatedText) &&
                                _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
                                _tmpTranslated_1 = null
                            } else {
                                val _tmpText_4: String
                                _tmpText_4 = _stmt.getText(_columnIndexOfTranslatedText)
                                val _tmpLanguage_3: String
                                _tmpLanguage_3 = _stmt.getText(_columnIndexOfTranslatedLanguage)
                                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(_tmpText_4, _tmpLanguage_3)
                            }
                            _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1,
                                _tmpTranslated_1)
                        }
                        val _tmpCtaText: TranslatableTextEntity?
                        if (_stmt.isNull(_columnIndexOfOriginalText_1) &&
                            _stmt.isNull(_columnIndexOfOriginalLanguage_1) &&
                            _stmt.isNull(_columnIndexOfTranslatedText_1) &&
                            _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
                            _tmpCtaText = null
                        } else {
                            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
                            val _tmpText_5: String
                            _tmpText_5 = _stmt.getText(_columnIndexOfOriginalText_1)
                            val _tmpLanguage_4: String
                            _tmpLanguage_4 = _stmt.getText(_columnIndexOfOriginalLanguage_1)
                            _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(_tmpText_5, _tmpLanguage_4)
                            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
                            if (_stmt.isNull(_columnIndexOfTranslatedText_1) &&
                                _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
                                _tmpTranslated_2 = null
                            } else {
                                val _tmpText_6: String
                                _tmpText_6 = _stmt.getText(_columnIndexOfTranslatedText_1)
                                val _tmpLanguage_5: String
                                _tmpLanguage_5 = _stmt.getText(_columnIndexOfTranslatedLanguage_1)
                                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(_tmpText_6, _tmpLanguage_5)
                            }
                            _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2, _tmpTranslated_2)
                        }
                        _tmpClientObject = PostEntity.ClientObjectEntity(_tmpId_3, _tmpCatchPhrase,
                            _tmpCtaText)
                    }
                    val _tmpCustomAction: PostEntity.CustomActionEntity?
                    if (_stmt.isNull(_columnIndexOfTargetUrl) &&
                        _stmt.isNull(_columnIndexOfOriginalText_2) &&
                        _stmt.isNull(_columnIndexOfOriginalLanguage_2) &&
                        _stmt.isNull(_columnIndexOfTranslatedText_2) &&
                        _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
                        _tmpCustomAction = null
                    } else {
                        val _tmpTargetUrl: String?
                        if (_stmt.isNull(_columnIndexOfTargetUrl)) {
                            _tmpTargetUrl = null
                        } else {
                            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
                        }
                        val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
                        val _tmpText_7: String
                        _tmpText_7 = _stmt.getText(_columnIndexOfOriginalText_2)
                        val _tmpLanguage_6: String
                        _tmpLanguage_6 = _stmt.getText(_columnIndexOfOriginalLanguage_2)
                        _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(_tmpText_7, _tmpLanguage_6)
                        val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
                        if (_stmt.isNull(_columnIndexOfTranslatedText_2) &&
                            _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
                            _tmpTranslated_3 = null
                        } else {
                            val _tmpText_8: String
                            _tmpText_8 = _stmt.getText(_columnIndexOfTranslatedText_2)
                            val _tmpLanguage_7: String
                            _tmpLanguage_7 = _stmt.getText(_columnIndexOfTranslatedLanguage_2)
                            _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(_tmpText_8, _tmpLanguage_7)
                        }
                        val _tmpCtaText_1: TranslatableTextEntity
                        _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3, _tmpTranslated_3)
                        _tmpCustomAction = PostEntity.CustomActionEntity(_tmpCtaText_1, _tmpTargetUrl)
                    }
                    _tmpPostEntity = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
                        _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpPoll,
                        _tmpCommentsFeeds, _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject,
                        _tmpCustomAction, _tmpCanAccess, _tmpCanCreateChildren)
                    val _tmpTopic: TopicEntity?
                    val _key_1: String
                    // The topic is looked up by the row's parentId after the fetch has filled the
                    // map.
                    _key_1 = _stmt.getText(_columnIndexOfParentId)
                    _tmpTopic = _collectionTopic.get(_key_1)
                    _result = PostWithTopicEntity(_tmpPostEntity, _tmpTopic)
                } else {
                    _result = null
                }
                // The lambda's last expression is the emitted value, either null or a post.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

  /**
   * Emits the post linked to one client object id, or null, and emits again on changes to posts or
   * topics. If several rows share that client_object_id, only the first stepped row is used. With
   * no ORDER BY, which row comes first is left to SQLite.
   */
  public override fun getPostByClientObject(clientObjectId: String): Flow<PostWithTopicEntity?> {
    // Matching on client_object_id = ? never selects posts whose client object is null, because
    // NULL is not equal to any bound value.
    val _sql: String = "SELECT * FROM posts WHERE client_object_id = ?"
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the client object id at 1, the only placeholder.
        _stmt.bindText(_argIndex, clientObjectId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfCanCreateChildren: Int = getColumnIndexOrThrow(_stmt, "canCreateChildren")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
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
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        // First pass collects the parent topic ids so the topics can be loaded before the row is mapped
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        // Collects parent ids from every matching row, even though only one row is mapped below.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpKey, null)
        }
        // Rewinds so the mapping step starts again at the first row.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: PostWithTopicEntity?
        if (_stmt.step()) {
          val _tmpPost: PostEntity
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
          val _tmpValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          _tmpValue = __Value_stringToEnum(_tmp_2)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_3)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) &&
              _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) &&
              _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex) &&
              _stmt.isNull(_columnIndexOfAuthorClientUserId)) {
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
            _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl, _tmpTags,
                _tmpGamificationLevelIndex, _tmpClientUserId)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1, _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(_tmpText_2, _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) &&
              _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) &&
              _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_5)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth)
                && _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
                _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId)
                && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
                _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: ResourceEntity?
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // _tmpSource is declared nullable and checked here. error throws when it is null,
              // and after the check it is smart-cast to non-null for VideoEntity.
              _tmpSource = __converters.toMediaSource(_tmp_6)
              if (_tmpSource == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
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
              _tmpVideo = VideoEntity(_tmpSource, _tmpWidth, _tmpHeight, _tmpSize, _tmpId_1,
                  _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          val _tmpPoll: PollEntity?
          if (!(_stmt.isNull(_columnIndexOfPollAnswers))) {
            val _tmpAnswers: List<PollEntity.AnswerEntity>
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_7)
            _tmpPoll = PollEntity(_tmpAnswers)
          } else {
            _tmpPoll = null
          }
          val _tmpCommentsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfCommentsFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfCommentsFeedsAscendingId)
          }
          _tmpCommentsFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          val _tmpPollResults = if (_tmp_9 == null) null else __converters.toPollResultEntityList(_tmp_9)
          _tmpCounters = CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions, _tmpPollResults)
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: ContentEntity
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = ContentEntity(_tmpText_3, _tmpLanguage_2)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = ContentEntity(_tmpText_4, _tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1, _tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = ContentEntity(_tmpText_5, _tmpLanguage_4)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = ContentEntity(_tmpText_6, _tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2, _tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpId_3, _tmpCatchPhrase, _tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = ContentEntity(_tmpText_7, _tmpLanguage_6)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = ContentEntity(_tmpText_8, _tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3, _tmpTranslated_3)
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1, _tmpTargetUrl)
          }
          _tmpPost = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLocaleLanguage,
              _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpPoll, _tmpCommentsFeeds, _tmpCounters,
              _tmpReaction, _tmpUserVoteId, _tmpClientObject, _tmpCustomAction, _tmpCanAccess,
              _tmpCanCreateChildren)
          val _tmpTopic: TopicEntity?
          val _tmpKey_1: String
          // The topic key comes from parentId; the value is the fetched topic, or null.
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
          _tmpTopic = _collectionTopic.get(_tmpKey_1)
          _result = PostWithTopicEntity(_tmpPost, _tmpTopic)
        } else {
          _result = null
        }
        // return@createFlow hands the value out of the lambda as this emission, after the finally
        // block closes the statement.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns, once and without a Flow, the ids of posts with no client object. The flags request a
   * read-only connection and no transaction.
   */
  override suspend fun getNonBridgePostIds(): List<String> {
    // Only the id column is selected, so there is no topic fetch and no column lookup by name.
    val _sql: String = "SELECT id FROM posts WHERE client_object_id IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          while (_stmt.step()) {
            val _tmpItem: String
            // Column 0 is id, the only selected column. Each row adds one id, and a table with no
            // such rows returns an empty list.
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
   * Deletes the post with this id inside a writable transaction. An id with no row deletes nothing
   * and raises no error.
   */
  override suspend fun deletePost(id: String) {
    val _sql: String = "DELETE FROM posts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // A single step runs the DELETE; it produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statement has no WHERE clause, so every post row is removed, including those with a client
   * object.
   */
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
   * Deletes the posts without a client object whose id is not in ids, and returns how many were
   * deleted. Worked example: rows a, b and c have no client object and d has one; ids [a] deletes
   * b and c, keeps a and d, and returns 2.
   */
  override suspend fun deletePostsNotIn(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // An empty ids list gives NOT IN (), which is true for every row, so every post without a
    // client object is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    // The trailing condition keeps posts that have a client object, whatever ids holds.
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
        // Reads, on the same connection, the number of rows changed by the DELETE just stepped,
        // and returns it as the method's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the posts whose ids are listed, whether or not they have a client object, and returns
   * the count. An empty list yields IN (), which matches nothing, so nothing is deleted and the
   * result is 0.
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
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // The count covers this DELETE only. Listing an id twice still deletes and counts that row
        // once, and ids with no row add nothing.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets updatedAt to 0 on every post row at once, since the statement has no WHERE clause.
   * createdAt, which orders the list queries, is left unchanged.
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
   * Maps each status constant to the exact name the readers expect. The when has no else branch,
   * so adding a constant to StatusEntity.Value stops this from compiling until its name is added
   * here and in __Value_stringToEnum.
   */
  private fun __Value_enumToString(_value: StatusEntity.Value): String = when (_value) {
    StatusEntity.Value.UNKNOWN -> "UNKNOWN"
    StatusEntity.Value.PUBLISHED -> "PUBLISHED"
    StatusEntity.Value.MODERATED -> "MODERATED"
  }

  /**
   * Decodes a topic's follow status from its stored name. Any other string throws
   * IllegalArgumentException, which fails the topic fetch and with it the post query that called
   * it.
   */
  private fun __FollowStatus_stringToEnum(_value: String): TopicEntity.FollowStatus = when (_value) {
    "NOT_FOLLOWED" -> TopicEntity.FollowStatus.NOT_FOLLOWED
    "NOT_FOLLOWABLE" -> TopicEntity.FollowStatus.NOT_FOLLOWABLE
    "FORCE_FOLLOWED" -> TopicEntity.FollowStatus.FORCE_FOLLOWED
    "FOLLOWED" -> TopicEntity.FollowStatus.FOLLOWED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Inverse of __Value_enumToString, used for both post and topic status. Names are compared
   * exactly, so a lowercase name would throw.
   */
  private fun __Value_stringToEnum(_value: String): StatusEntity.Value = when (_value) {
    "PUBLISHED" -> StatusEntity.Value.PUBLISHED
    "UNKNOWN" -> StatusEntity.Value.UNKNOWN
    "MODERATED" -> StatusEntity.Value.MODERATED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      /**
       * Fills _map in place: for every key that matches a topic id, the null value becomes the
       * TopicEntity read from the topics table. Callers build the map with the keys they need and
       * read the values afterwards.
       */
      fun __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, TopicEntity?>) {
    // An empty map means the post query had no rows; returning early avoids preparing a query with
    // an empty IN list.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bound-variable limit.
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the keys into smaller maps, calls this method on each, and
      // copies the filled values back into _map, so the caller sees one complete map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed explicitly rather than with *, which fixes their positions and lets the
    // indices below be constants from 0 to 19.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`canAccess`,`canCreateChildren`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language` FROM `topics` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds each key once. ArrayMap keys are unique, and their order does not matter for an IN
      // test.
      for (_item in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Looks up id by name only to detect its absence. A result of -1 leaves every map value null
      // and returns.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // The fixed positions mirror the SELECT list, from id at 0 to
      // custom_action_ctaText_translated_language at 19. Reordering that list without renumbering
      // here would read the wrong columns.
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
        // Only rows whose id is a requested key are stored. The query already filters with IN, so
        // this holds for every returned row.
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
          // The follow status is decoded by name and throws for an unknown one.
          _tmpFollowStatus = __FollowStatus_stringToEnum(_stmt.getText(_columnIndexOfFollowStatus))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSectionIds)
          val _tmpSectionIds: List<String>
          // sectionIds is one TEXT column, parsed into a list by the shared converter.
          _tmpSectionIds = __converters.toStringList(_tmp)
          val _tmpCanAccess: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp_1 != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_2 != 0
          val _tmpStatusValue: StatusEntity.Value
          // Topic status uses the same name decoding as post status, so an unknown name here also
          // fails the post query.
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
          // A topic's custom action uses the same five-column rule as a post's: all NULL means
          // none.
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
          // TopicEntity is built positionally: status comes before name and description, and feeds
          // come before sectionIds, unlike the column order.
          _tmpRelation = TopicEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpName, _tmpDescription, _tmpFollowStatus,
              _tmpFeeds, _tmpSectionIds, _tmpCanAccess, _tmpCanCreateChildren, _tmpCustomAction)
          // Overwrites the null placeholder for this key with the decoded topic.
          _map[_tmpKey] = _tmpRelation
        }
      }
    } finally {
      // Closed in finally, so a decoding error still releases the statement.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO asks for no type converter supplied from outside; it
     * creates its own Converters in the __converters field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
