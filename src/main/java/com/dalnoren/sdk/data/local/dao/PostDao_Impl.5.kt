package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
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
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"])
public class PostDao_Impl(
  private val __db: RoomDatabase,
) : PostDao {
  /**
   * One converter instance is shared by every query of this DAO for turning stored text columns
   * into lists and objects.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Emits the posts under one topic, each paired with its parent topic, and emits again whenever
   * posts or topics change.
   */
  override fun getPostsByTopic(topicId: String): Flow<List<PostWithTopicEntity>> {
    // Newest posts come first. The parent id is bound as a parameter rather than concatenated into
    // the SQL text.
    val _sql: String = "SELECT * FROM posts WHERE parentId = ? ORDER BY createdAt DESC"
    // The flow reruns this block whenever the "topics" or "posts" table is invalidated, so topic
    // edits also re-emit posts. Passing true runs each run in one transaction, so both passes over
    // the statement and the topic lookup see the same snapshot.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite argument indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, topicId)
        // Column indexes are resolved once per run, before any row is read. A name missing from
        // the result set throws here, so these strings must match the posts table column names,
        // including embedded prefixes such as "author_" and "medias_video_".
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
        while (_stmt.step()) {
          // ArrayMap keys are unique, so posts that share a parent id add only one entry. The null
          // value is a placeholder until the relationship fetch below fills it.
          _collectionTopic.put(_stmt.getText(_columnIndexOfParentId), null)
        }
        // reset() rewinds the statement so the second loop rereads the same rows from the start.
        // The topicId bound at argument 1 stays bound across the reset, so it is not bound again.
        _stmt.reset()
        // This must run between the two passes. It needs every parent id gathered first, and it
        // must finish before the second pass reads the topics back out of the map.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        // Rows are appended in cursor order, so the list keeps the createdAt DESC order of the
        // query.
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
          // Booleans are stored as integers, and any non-zero value reads as true, for example 0 →
          // false and 1 → true.
          _tmpCanAccess = (_stmt.getLong(_columnIndexOfCanAccess)).toInt() != 0
          val _tmpCanCreateChildren: Boolean
          _tmpCanCreateChildren = (_stmt.getLong(_columnIndexOfCanCreateChildren)).toInt() != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusValue)
          _tmpValue = __Value_stringToEnum(_tmp)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmpText)
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          // The author embedded object is null only when all six author columns are NULL. If any
          // one of them is set, userId, nickname and tags are read as non-null text.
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
            val _tmpText_1: String
            _tmpText_1 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmpText_1)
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
          val _tmpText_2: TranslatableTextEntity
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_3: String
          val _tmpLanguage: String
          _tmpText_3 = _stmt.getText(_columnIndexOfTextOriginalText)
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpText_3,
            language = _tmpLanguage,
          )
          // The translation is treated as absent only when both its text and its language are
          // NULL. Either one alone makes both be read as non-null.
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
          _tmpText_2 = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          // The medias object is null only when the images column and every video column are NULL.
          // Otherwise the images column is read as non-null text and converted to a list.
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
            val _tmpText_5: String
            _tmpText_5 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmpText_5)
            // The video is null only when all seven video columns are NULL. The images column is
            // not part of this check, so a post with images and no video gets video = null.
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
              val _tmpText_6: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpText_6 = null
              } else {
                _tmpText_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmp_1: MediaEntity.ResourceEntity?
              _tmp_1 = __converters.toMediaSource(_tmpText_6)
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
              // The video id is read as non-null text even though the other video fields are
              // nullable. A row with some video column set needs this id too.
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
          // Whether a poll exists is decided by the answers column alone. Poll results live under
          // the counters and are read separately.
          val _tmpPoll: PostEntity.PollEntity?
          if (_stmt.isNull(_columnIndexOfPollAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmpText_7)
            _tmpPoll = PostEntity.PollEntity(
              answers = _tmpAnswers,
            )
          }
          // comments is always a FeedsEntity, even when both feed ids are NULL. Callers get an
          // object with two null ids, never a null.
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(
            descendingId = _tmpDescendingId,
            ascendingId = _tmpAscendingId,
          )
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          // Counts are stored as 64-bit integers and narrowed with toInt(), which keeps only the
          // low 32 bits.
          _tmpViewCount = (_stmt.getLong(_columnIndexOfCountersViewCount)).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = (_stmt.getLong(_columnIndexOfCountersCommentCount)).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmpText_8: String
          _tmpText_8 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmpText_8)
          val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>?
          val _tmpText_9: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmpText_9 = null
          } else {
            _tmpText_9 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // A NULL pollResults column gives a null list without calling the converter. An empty
          // list is only produced when the stored text decodes to one.
          if (_tmpText_9 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmpText_9)
          }
          _tmpCounters = PostEntity.CountersEntity(
            viewCount = _tmpViewCount,
            commentCount = _tmpCommentCount,
            reactions = _tmpReactions,
            pollResults = _tmpPollResults,
          )
          // The reaction is null only when both unicode and id are NULL. If either one is set,
          // both are read as non-null.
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
          // The client object is null only when its id and all eight text columns are NULL.
          // Otherwise the id is read as non-null, while catchPhrase and ctaText are each optional
          // on their own.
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
              val _tmpText_10: TranslatableTextEntity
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
              _tmpText_10 = TranslatableTextEntity(
                original = _tmpOriginal_1,
                translated = _tmpTranslated_1,
              )
              _tmpCatchPhrase = _tmpText_10
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpText_13: TranslatableTextEntity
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
              _tmpText_13 = TranslatableTextEntity(
                original = _tmpOriginal_2,
                translated = _tmpTranslated_2,
              )
              _tmpCtaText = _tmpText_13
            }
            _tmpClientObject = PostEntity.ClientObjectEntity(
              id = _tmpId_3,
              catchPhrase = _tmpCatchPhrase,
              ctaText = _tmpCtaText,
            )
          }
          // The custom action is null when its target URL and all four cta columns are NULL.
          // targetUrl may be null on a present action, but the cta original text and language are
          // required.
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
          _item = PostEntity(
            id = _tmpId,
            parentId = _tmpParentId,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText_2,
            medias = _tmpMedias,
            poll = _tmpPoll,
            comments = _tmpComments,
            counters = _tmpCounters,
            reaction = _tmpReaction,
            userVoteId = _tmpUserVoteId,
            clientObject = _tmpClientObject,
            customAction = _tmpCustomAction,
            canAccess = _tmpCanAccess,
            canCreateChildren = _tmpCanCreateChildren,
          )
          val _tmpTopic: TopicEntity?
          val _tmpKey: String
          // The key is read from the same parentId column as in the first pass, so it always
          // matches a key placed in the map there.
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          // get returns null both for a key the fetch left at null and for an absent key, so a
          // post whose parent has no topic row still appears in the result, with topic = null.
          _tmpTopic = _collectionTopic.get(_tmpKey)
          _result.add(PostWithTopicEntity(post = _item, topic = _tmpTopic))
        }
        // When no post matches, both loops are skipped and an empty list is emitted. The
        // relationship fetch is still called, with an empty map.
        _result
      } finally {
        // The statement is closed even when a converter or error() throws mid-row, or when
        // collection of the flow is cancelled.
        _stmt.close()
      }
    }
  }

}
