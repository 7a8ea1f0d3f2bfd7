package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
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
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves every read from this DAO. It turns the stored text columns into
   * lists, for example reasons, tags, images, answers and reactions.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  init {
    this.__db = __db
  }

  override fun getPostsByIds(ids: List<String>): Flow<List<PostWithTopicEntity>> {
    // One placeholder is emitted per id and the ids are bound in the same order below. For
    // example, three ids give "IN (?,?,?)" bound at indexes 1, 2 and 3.
    val _sql: String = buildString {
      append("SELECT * FROM posts WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    // The flow is tied to both tables because each row depends on a topic row as well as a post
    // row. A change to either table re-runs the whole query, including the topic lookup.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, not 0.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Every column is resolved by name before any row is read. A renamed or missing column
        // throws here, before either pass.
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
        // The first pass only gathers parent ids as map keys. Duplicates collapse, so three posts
        // under two topics give two keys and each topic is fetched once.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpKey, null)
        }
        // Rewinds the statement so the same bound query is stepped a second time. Without the
        // reset the second loop below would see no rows and the result would always be empty.
        _stmt.reset()
        // The topic lookup has to run between the two passes. The second pass reads topics from
        // this map and never queries them itself.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        // Items are added in the order of the second pass, which repeats the row order of the
        // first pass.
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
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
          // Booleans are stored as integers, and any nonzero value reads as true. For example, 1
          // and 2 both give true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfCanAccess).toInt()
          _tmpCanAccess = _tmp != 0
          val _tmpCanCreateChildren: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanCreateChildren).toInt()
          _tmpCanCreateChildren = _tmp_1 != 0
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfValue))
          val _tmpReasons: List<ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfReasons)
          // The status reasons are read as required text and always go through the converter,
          // whatever the status value is.
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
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
            _tmpTags = __converters.toProfileTagEntityList(_tmp_3)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              // The level is stored as a 64-bit integer and narrowed to Int. Values outside the
              // Int range keep only their low 32 bits.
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
              // A video block with any non-null column must convert to a non-null source. A null
              // from the converter aborts the whole read with an IllegalStateException, and the
              // flow ends with that exception.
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
                _tmpVideo = VideoEntity(_tmpSource_1,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
              }
            } else {
              _tmpVideo = null
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          } else {
            _tmpMedias = null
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
          val _tmpComments: FeedsEntity
          // Both comment feed ids are optional and read independently. FeedsEntity itself is
          // always built, even when both ids are null.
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
          _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          // Counts are narrowed from Long to Int the same way, keeping only the low 32 bits.
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          val _tmpPollResults: List<ResultEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPollResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPollResults)
          }
          // The converter is called only for non-null text, so a missing pollResults column value
          // stays null instead of being decoded.
          if (_tmp_7 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmp_7)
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
          // The parent id is read again here as the topic key. It is the same value as
          // _tmpParentId, so the lookup matches the key gathered in the first pass.
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
          // ArrayMap.get returns null both for a missing key and for a key still mapped to null,
          // so a post whose topic row was not found gets a null topic rather than an error.
          _tmpTopic = _collectionTopic.get(_tmpKey_1)
          // Rows come back in the order SQLite returns them, not in the order of ids. An id listed
          // twice still matches its row only once, so it yields a single item.
          _item_1 = PostWithTopicEntity(PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction,_tmpCanAccess,_tmpCanCreateChildren),_tmpTopic)
          _result.add(_item_1)
        }
        // When no id matches, the result is an empty list and never null.
        _result
      } finally {
        // The statement is closed in every case, including when a converter or the missing-source
        // check throws mid-row.
        _stmt.close()
      }
    }
  }
}
