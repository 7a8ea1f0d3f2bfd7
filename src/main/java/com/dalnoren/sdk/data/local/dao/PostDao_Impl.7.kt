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

/**
 * Implementation of PostDao over a RoomDatabase. Embedded objects are stored as flat columns with
 * name prefixes (author_, text_, medias_, client_object_, custom_action_ and so on) and are
 * rebuilt into nested entities when rows are read.
 */
public class PostDao_Impl(
    __db: RoomDatabase,
) : PostDao {
    private val __db: RoomDatabase

    /**
     * One converters instance is taken from the database and shared by every mapping in this
     * class. It turns the stored text columns back into lists and objects.
     */
    private val __converters: OctopusDatabase.Converters =
            __db.getTypeConverter(OctopusDatabase.Converters::class)

    init {
        this.__db = __db
    }

    /**
     * Emits the post with the given id together with its topic, found through the post's parentId.
     * It emits null when no post has that id, and emits again after any change to the posts or
     * topics tables.
     */
    public override fun getPostFlow(id: String): Flow<PostWithTopicEntity?> {
        val _sql: String = "SELECT * FROM posts WHERE id = ?"
        // The query runs in a transaction so the post row and the topic lookup see the same
        // database state. Both "topics" and "posts" are observed because the result depends on
        // both tables, so a change to either re-runs the query and emits again.
        return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bind indices start at 1, matching the single "?" in the query.
                _stmt.bindText(_argIndex, id)
                // Each column index is resolved by name once, before stepping. A column missing
                // from the result set throws here instead of reading a wrong index later.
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
                // Every parent id seen is stored as a key with a null value. Duplicate parent ids
                // collapse into one key, so each topic is fetched once.
                while (_stmt.step()) {
                    val _key: String
                    _key = _stmt.getText(_columnIndexOfParentId)
                    _collectionTopic.put(_key, null)
                }
                // Rewind the statement so the next step() re-reads the same first row. Without
                // this reset the mapping step below would find no row left and always emit null.
                _stmt.reset()
                // Fills the values of the map in place, one lookup for all collected parent ids. A
                // parent id with no matching topic keeps its null placeholder, which becomes a
                // null topic in the result.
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
                    // Booleans are stored as integers. Any non-zero value reads as true and only 0
                    // reads as false.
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
                    // Reasons are stored as one text column and converted back into a list by the
                    // shared converters.
                    _tmpReasons = __converters.toReasonEntityList(_tmp_3)
                    _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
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
                            val _tmp_5: Int
                            // Integers are stored as 64-bit values and narrowed with toInt(),
                            // which keeps the low 32 bits. For example, 4294967297 (2^32 + 1)
                            // would read back as 1.
                            _tmp_5 = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
                            _tmpGamificationLevelIndex = _tmp_5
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
                            val _tmp_8: MediaEntity.ResourceEntity?
                            _tmp_8 = __converters.toMediaSource(_tmp_7)
                            // A video is present here because at least one video column is
                            // non-null, so its source must convert to a value. A null from the
                            // converter, including when only the source column is null, throws
                            // IllegalStateException. That fails this emission of the flow instead
                            // of producing a partial video.
                            if (_tmp_8 == null) {
                                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
                            } else {
                                _tmpSourceVideo = _tmp_8
                            }
                            val _tmpWidth: Int?
                            if (_stmt.isNull(_columnIndexOfVideoWidth)) {
                                _tmpWidth = null
                            } else {
                                val _tmp_9: Int
                                _tmp_9 = _stmt.getLong(_columnIndexOfVideoWidth).toInt()
                                _tmpWidth = _tmp_9
                            }
                            val _tmpHeight: Int?
                            if (_stmt.isNull(_columnIndexOfVideoHeight)) {
                                _tmpHeight = null
                            } else {
                                val _tmp_10: Int
                                _tmp_10 = _stmt.getLong(_columnIndexOfVideoHeight).toInt()
                                _tmpHeight = _tmp_10
                            }
                            val _tmpSize: Long?
                            if (_stmt.isNull(_columnIndexOfVideoSize)) {
                                _tmpSize = null
                            } else {
                                _tmpSize = _stmt.getLong(_columnIndexOfVideoSize)
                            }
                            val _tmpId_1: String
                            // The video id is read as a required value once the video is known to
                            // be present, unlike the other video columns, which may be null.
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
                    val _tmpComments: FeedsEntity
                    // The comments feed is always built, even when both feed ids are null. Only
                    // its two ids are nullable.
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
                    // Both feed ids may be null at the same time. The feed object itself is never
                    // null.
                    _tmpComments = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
                    val _tmpCounters: PostEntity.CountersEntity
                    val _tmpViewCount: Int
                    // Counts are narrowed from Long to Int the same way, so a stored value above
                    // Int.MAX_VALUE would wrap. For example, 2147483648 reads back as -2147483648.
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
                    // A null poll results column stays null, and the converter is only called for
                    // non-null text.
                    val _tmpPollResults = if (_tmp_13 == null) {
                        null
                    } else {
                        __converters.toPollAResultEntityList(_tmp_13)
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
                            // The catch phrase original text and language are required once any of
                            // the four catch phrase columns is set.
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
                            // The CTA text original text and language are required once any of the
                            // four CTA text columns is set.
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
                        _tmpComments, _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject,
                        _tmpCustomAction, _tmpCanAccess, _tmpCanCreateChildren)
                    val _tmpTopic: TopicEntity?
                    val _key_1: String
                    // The parent id is read again from the current row to find the topic loaded by
                    // the first pass. It is null when no topic matched that id.
                    _key_1 = _stmt.getText(_columnIndexOfParentId)
                    _tmpTopic = _collectionTopic.get(_key_1)
                    _result = PostWithTopicEntity(_tmpPostEntity, _tmpTopic)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in every case, including when a converter or the error()
                // call above throws.
                _stmt.close()
            }
        }
    }

}
