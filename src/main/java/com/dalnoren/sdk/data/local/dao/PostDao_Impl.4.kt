package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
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
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO implementation for posts. Reads map embedded column groups back into nested entities,
 * and each nullable group becomes null only when all of its columns are null.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN"])
public class PostDao_Impl(
    private val __db: RoomDatabase,
) : PostDao {
  /**
   * One converter instance per DAO turns the text columns that hold lists, such as reasons, tags,
   * images, answers, reactions and results, back into typed values.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  override fun getAllPosts(): Flow<List<PostWithTopicEntity>> {
    // Newest posts come first, and the second loop appends rows in this order, so the emitted list
    // keeps it.
    val _sql: String = "SELECT * FROM posts ORDER BY createdAt DESC"
    // Both tables are observed. A write to either posts or topics re-runs the whole block and
    // emits a fresh list, so topic edits also refresh the posts. The true flag runs both passes in
    // one transaction, so they see the same data.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once per query, not per row. A column missing from SELECT * throws
        // here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // parentId is read into the entity id and also serves as the key into the topic map, in
        // both passes.
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "parentId")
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
        // The video id gets its own index, distinct from the post id index resolved above, because
        // both columns end in "id".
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
        // These are the custom action's CTA columns, kept apart from the client object's CTA
        // columns above that share the same suffixes.
        val _columnIndexOfCtaTextOriginalText_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCtaTextOriginalLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCtaTextTranslatedText_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCtaTextTranslatedLanguage_1: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        // Topics are loaded in two passes over the same statement. The first pass only collects
        // the parentId of every post as a map key, so the related topics can be fetched in one
        // batch instead of one lookup per post. Posts that share a parentId collapse into a single
        // key, so each topic is requested once.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfEntityId)
          _collectionTopic.put(_key, null)
        }
        // Rewinds the statement so the second loop starts again from the first row. If the
        // relationship fetch ran before this reset, or the reset were dropped, the second loop
        // would not see the rows the first loop consumed.
        _stmt.reset()
        // Fills the null placeholders in _collectionTopic with the matching topic rows. This must
        // finish before the second pass reads from the map.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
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
          // Booleans are stored as integers. Any non-zero value reads as true, not just 1.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          // The status value is stored as text and mapped back to the Value enum on each row.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          // All reasons are kept in one text column. The converter turns it into the list.
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          // The author is absent only when all six author columns are null. If any one of them is
          // set, an author is built, and userId, nickname and tags are read as non-null text.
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
              // The source text is nullable in the column but required by VideoEntity. If the
              // converter yields null, error() throws IllegalStateException. That fails the whole
              // query and the Flow collection, not just this row.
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
          // Feeds is always built, even when both ids are null, so callers get a FeedsEntity
          // rather than null.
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
          // The counts are stored as 64-bit and narrowed to Int, so values past Int.MAX_VALUE
          // wrap. For example, 2_147_483_648 becomes -2_147_483_648.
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
          // A null column gives null results, not an empty list, and the converter is never called
          // with null.
          _tmpPollResults = if (_tmp_7 == null) null else __converters.toPollAResultEntityList(_tmp_7)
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
          // Arguments are positional and must match the PostEntity constructor order. For example,
          // userVoteId goes after reaction here, not where it was read.
          _item = PostEntity(_tmpId, _tmpEntityId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText, _tmpMedias, _tmpPoll, _tmpFeeds,
              _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject, _tmpCustomAction,
              _tmpCanAccess, _tmpCanCreateChildren)
          val _tmpTopic: TopicEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfEntityId)
          // A parentId with no matching row in topics keeps its null placeholder, so the post is
          // still returned, with a null topic.
          _tmpTopic = _collectionTopic.get(_tmpKey_1)
          _result.add(PostWithTopicEntity(_item, _tmpTopic))
        }
        _result
      } finally {
        // Runs on success and on any exception, including the error() for a missing video source,
        // so the statement is never left open.
        _stmt.close()
      }
    }
  }
}
