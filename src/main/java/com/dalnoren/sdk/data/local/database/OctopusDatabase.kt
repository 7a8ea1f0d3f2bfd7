/*
 * Declares the SDK's Room database: the eight entity tables, one abstract accessor per DAO, and
 * the JSON converters that DAO implementations call to flatten lists, maps and media sources into
 * single text columns. OctopusDatabase_Impl supplies the schema, the DAO instances and the table
 * list. Each converter pair uses the default Json instance, so what a from function writes is
 * exactly what its to function must read back.
 */
package com.dalnoren.sdk.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dalnoren.sdk.data.BuildConfig
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.FeedItemEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.domain.model.Gamification
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The SDK's cache. The Room compiler is not run: OctopusDatabase_Impl and the DAO
 * implementations are written by hand, so this annotation only documents the schema.
 */
@Database(
    entities = [
        PostEntity::class, CommentEntity::class, ReplyEntity::class, TopicEntity::class,
        CommunityConfigEntity::class, FeedItemEntity::class, RootFeedEntity::class, NotificationEntity::class,
    ],
    version = BuildConfig.DATABASE_VERSION,
    exportSchema = false,
)
/**
 * Room instantiates OctopusDatabase_Impl for this class, so the abstract DAO accessors are
 * implemented there.
 */
internal abstract class OctopusDatabase : RoomDatabase() {
    abstract fun postDao(): PostDao
    abstract fun commentDao(): CommentDao
    abstract fun replyDao(): ReplyDao
    abstract fun communityConfigDao(): CommunityConfigDao
    abstract fun feedDao(): FeedDao
    abstract fun notificationDao(): NotificationDao
    abstract fun topicDao(): TopicDao

    /**
     * Lists, maps and media sources are stored as JSON text in a single column.
     */
    class Converters {
        /**
         * The default Json instance rejects unknown keys, so a stored value with a field later
         * removed from its class fails to decode and throws.
         */
        fun fromReactionsEntityList(value: List<ReactionCountEntity>): String = Json.encodeToString(value)
        fun toReactionsEntityList(value: String): List<ReactionCountEntity> = Json.decodeFromString(value)

        fun fromPollResultEntityList(value: List<PostEntity.PollEntity.ResultEntity>): String = Json.encodeToString(value)
        fun toPollResultEntityList(value: String): List<PostEntity.PollEntity.ResultEntity> = Json.decodeFromString(value)

        fun fromPollAnswerEntityList(value: List<PostEntity.PollEntity.AnswerEntity>): String = Json.encodeToString(value)
        fun toPollAnswerEntityList(value: String): List<PostEntity.PollEntity.AnswerEntity> = Json.decodeFromString(value)

        fun fromReasonEntityList(value: List<ModerationEntity.ReasonEntity>): String = Json.encodeToString(value)
        /**
         * TopicDao_Impl stores status_reasons with this pair.
         */
        fun toReasonEntityList(value: String): List<ModerationEntity.ReasonEntity> = Json.decodeFromString(value)

        fun fromProfileTagEntityList(value: List<ProfileTagEntity>): String = Json.encodeToString(value)
        fun toProfileTagEntityList(value: String): List<ProfileTagEntity> = Json.decodeFromString(value)

        fun fromMediaImageEntityList(value: List<MediaEntity.ImageEntity>): String = Json.encodeToString(value)
        fun toMediaImageEntityList(value: String): List<MediaEntity.ImageEntity> = Json.decodeFromString(value)

        /**
         * Null passes through both ways, which keeps nullable media source columns as SQL NULL.
         */
        fun fromMediaSource(value: MediaEntity.ResourceEntity?): String? = value?.let { Json.encodeToString(it) }
        fun toMediaSource(value: String?): MediaEntity.ResourceEntity? = value?.let { Json.decodeFromString(it) }

        /**
         * listOf("a", "b") is stored as ["a","b"] and an empty list as [].
         */
        fun fromStringList(value: List<String>): String = Json.encodeToString(value)
        fun toStringList(value: String): List<String> = Json.decodeFromString(value)

        /**
         * A map with enum keys is written as a JSON object keyed by the enum names, so renaming a
         * Gamification.Action constant breaks decoding of stored maps.
         */
        fun fromActionsPointsEntityMap(value: Map<Gamification.Action, Int>): String = Json.encodeToString(value)
        fun toActionsPointsEntityMap(value: String): Map<Gamification.Action, Int> = Json.decodeFromString(value)

        fun fromLevelEntityList(value: List<CommunityConfigEntity.GamificationEntity.LevelEntity>): String = Json.encodeToString(value)
        fun toLevelEntityList(value: String): List<CommunityConfigEntity.GamificationEntity.LevelEntity> = Json.decodeFromString(value)
    }
}
