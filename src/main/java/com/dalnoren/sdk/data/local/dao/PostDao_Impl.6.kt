package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity

/**
 * Implements PostDao on top of the given RoomDatabase. Each query prepares its own statement on
 * the connection Room supplies and closes it before returning.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __db: RoomDatabase

  /**
   * One converter instance is created per DAO and reused for every row this DAO reads.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  init {
    this.__db = __db
  }

  // Loads a single post by id together with its parent topic.
  public override suspend fun getPost(id: String): PostWithTopicEntity? {
    val _sql: String = "SELECT * FROM posts WHERE id = ?"
    // The flags open a read-only transaction, so the first pass over the rows, the topic lookup
    // and the second pass all see one consistent snapshot. Without it, a write landing between the
    // passes could leave the post pointing at a topic that was never fetched.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are found by name, so their order in "SELECT *" does not matter. A column
        // missing from the table makes this throw before any row is read.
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
        // First pass: gather every distinct parentId as a key with a null placeholder. The related
        // topics can then be loaded in one batch instead of one query per row. ArrayMap merges
        // duplicate parentIds into one key.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        // Rewinds the statement so the second pass starts again at the first row. Resetting an
        // SQLite statement keeps its bound values, so the id bound above still applies.
        _stmt.reset()
        // Fills the placeholder values in _collectionTopic with the topics whose ids match the
        // collected keys. It must run before the second pass reads from the map.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        // Only the first row is read. Any further rows matching the id are ignored, and no row
        // gives a null result.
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
          // Booleans are stored as integers: 0 maps to false and any other value maps to true, so
          // both 1 and -1 give true.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatusValue: StatusEntity.Value
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusValue)
          // Converts the stored status text back into the enum through a helper of this class.
          // Reasons go through the shared converters.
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
          _tmp_4 = _stmt.isNull(_columnIndexOfAuthorUserId)
          _tmp_5 = _stmt.isNull(_columnIndexOfAuthorNickname)
          _tmp_6 = _stmt.isNull(_columnIndexOfAuthorPictureUrl)
          _tmp_7 = _stmt.isNull(_columnIndexOfAuthorTags)
          _tmp_8 = _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)
          _tmp_9 = _stmt.isNull(_columnIndexOfAuthorClientUserId)
          // An embedded group is treated as absent only when every one of its columns is null.
          // Once any author column holds a value, the required fields userId, nickname and tags
          // are read as present.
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
              val _tmp_11: Int
              // toInt keeps only the low 32 bits of the stored Long. For example, 4294967297
              // becomes 1.
              _tmp_11 = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
              _tmpGamificationLevelIndex = _tmp_11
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
          // Within a translatable text, the original text and language are always required. The
          // translation is null only when both of its columns are null.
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
          _tmp_14 = _stmt.isNull(_columnIndexOfMediasImages)
          _tmp_15 = _stmt.isNull(_columnIndexOfMediasVideoSource)
          _tmp_16 = _stmt.isNull(_columnIndexOfMediasVideoWidth)
          _tmp_17 = _stmt.isNull(_columnIndexOfMediasVideoHeight)
          _tmp_18 = _stmt.isNull(_columnIndexOfMediasVideoSize)
          _tmp_19 = _stmt.isNull(_columnIndexOfMediasVideoId)
          _tmp_20 = _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)
          _tmp_21 = _stmt.isNull(_columnIndexOfMediasVideoDuration)
          // The outer medias check includes the images column, but the inner video check below
          // does not. A row with only medias_images set therefore gives a MediasEntity whose video
          // is null.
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
              // The converter receives null when the source column is null. Whatever it returns, a
              // null here aborts the whole read with an IllegalStateException, even though the
              // other video columns are set.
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
                val _tmp_32: Int
                _tmp_32 = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
                _tmpWidth = _tmp_32
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                val _tmp_33: Int
                _tmp_33 = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
                _tmpHeight = _tmp_33
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              // The video id is read as a required value whenever any video column is non-null.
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
          // A poll exists exactly when poll_answers is non-null. No other column affects it.
          if (!_tmp_34) {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmp_35: String
            _tmp_35 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_35)
            _tmpPoll = PostEntity.PollEntity(_tmpAnswers)
          } else {
            _tmpPoll = null
          }
          // The comments feed is always built, even when both ids are null. Callers get a
          // FeedsEntity whose ids may both be null, never a null feed.
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          // Counters have no null check: viewCount, commentCount and reactions are always read as
          // present.
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          // Counts are narrowed from Long to Int in the same way: a stored 2147483648 reads back
          // as -2147483648.
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactionsCount: List<ReactionCountEntity>
          val _tmp_38: String
          _tmp_38 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactionsCount = __converters.toReactionsEntityList(_tmp_38)
          val _tmp_39: Boolean
          _tmp_39 = _stmt.isNull(_columnIndexOfCountersPollResults)
          val _tmp_40: String?
          if (_tmp_39) {
            _tmp_40 = null
          } else {
            _tmp_40 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // The poll-results converter runs only on a non-null value. A null column yields a null
          // list, not an empty one.
          val _tmpPollAnswersCount =
              if (_tmp_40 == null) null else __converters.toPollAResultEntityList(_tmp_40)
          _tmpCounters = PostEntity.CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactionsCount,_tmpPollAnswersCount)
          val _tmpReaction: ReactionEntity?
          val _tmp_41: Boolean
          val _tmp_42: Boolean
          _tmp_41 = _stmt.isNull(_columnIndexOfReactionUnicode)
          _tmp_42 = _stmt.isNull(_columnIndexOfReactionId)
          // A reaction is absent only when both unicode and id are null. If either is set, both
          // are read as present.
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
          _tmp_43 = _stmt.isNull(_columnIndexOfClientObjectId)
          _tmp_44 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText)
          _tmp_45 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
          _tmp_46 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText)
          _tmp_47 = _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
          _tmp_48 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText)
          _tmp_49 = _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage)
          _tmp_50 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText)
          _tmp_51 = _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
          // The client object is absent only when all nine of its columns are null. If it is
          // present, its id is required, while catchPhrase and ctaText are each optional and
          // follow the same all-null rule on their own four columns.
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
          _tmp_65 = _stmt.isNull(_columnIndexOfCustomActionTargetUrl)
          _tmp_66 = _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText)
          _tmp_67 = _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage)
          _tmp_68 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText)
          _tmp_69 = _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
          // For a custom action the target URL may be null, but the CTA text's original text and
          // language are read as present whenever any of the five columns holds a value.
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
          // The argument order must match the PostEntity constructor. Positional arguments of the
          // same type, such as the two Longs or the two Booleans, would not fail to compile if
          // swapped.
          _tmpPost = PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction,_tmpCanAccess,_tmpCanCreateChildren)
          val _tmpTopic: TopicEntity?
          val _tmp_72: String
          // parentId is read again from the current row to look up the topic prefetched in the
          // first pass.
          _tmp_72 = _stmt.getText(_columnIndexOfParentId)
          // A parentId with no matching topic keeps its null placeholder, so the result can hold a
          // post whose topic is null.
          _tmpTopic = _collectionTopic.get(_tmp_72)
          _result = PostWithTopicEntity(_tmpPost,_tmpTopic)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Runs on every exit, including a failed column lookup or the error raised for a null
        // video source, so the prepared statement is never left open.
        _stmt.close()
      }
    }
  }
}
