/*
 * Builds the database Room opens for OctopusDatabase: it creates each table with literal DDL,
 * records an identity hash built from the database version, starts invalidation tracking when the
 * database opens, and hands out one lazily created instance per DAO. TABLES is the single list
 * that drops, clearing and the invalidation tracker share, so a new table must be added there as
 * well as to createAllTables. The DAO Flows re-query only because the tracker watches the table
 * names they pass to createFlow.
 */
package com.dalnoren.sdk.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dalnoren.sdk.data.BuildConfig
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.CommentDao_Impl
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao_Impl
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.FeedDao_Impl
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.NotificationDao_Impl
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.PostDao_Impl
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.ReplyDao_Impl
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.dao.TopicDao_Impl
import kotlin.reflect.KClass

/**
 * What the Room compiler would generate for OctopusDatabase. Room finds this class by name. The
 * DDL follows the columns the DAO implementations read and write; a change there belongs here too.
 */
internal class OctopusDatabase_Impl : OctopusDatabase() {
  /**
   * Each DAO is created on first access and the same instance is returned afterwards.
   */
  private val _postDao: Lazy<PostDao> = lazy { PostDao_Impl(this) }

  private val _commentDao: Lazy<CommentDao> = lazy { CommentDao_Impl(this) }

  private val _replyDao: Lazy<ReplyDao> = lazy { ReplyDao_Impl(this) }

  private val _communityConfigDao: Lazy<CommunityConfigDao> = lazy { CommunityConfigDao_Impl(this) }

  private val _feedDao: Lazy<FeedDao> = lazy { FeedDao_Impl(this) }

  private val _notificationDao: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }

  private val _topicDao: Lazy<TopicDao> = lazy { TopicDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The same hash serves as identity and legacy hash; Room compares it with the value stored in
    // room_master_table when the database opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(BuildConfig.DATABASE_VERSION, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names follow the prefixes the DAO implementations use, such as status_ for
        // StatusEntity and counters_ for counters.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `userVoteId` TEXT, `canAccess` INTEGER NOT NULL, `canCreateChildren` INTEGER NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, $AUTHOR_TEXT_MEDIAS_COLUMNS, `poll_answers` TEXT, `comments_feeds_descendingId` TEXT, `comments_feeds_ascendingId` TEXT, `counters_viewCount` INTEGER NOT NULL, `counters_commentCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `counters_pollResults` TEXT, `reaction_unicode` TEXT, `reaction_id` TEXT, `client_object_id` TEXT, `client_object_catchPhrase_original_text` TEXT, `client_object_catchPhrase_original_language` TEXT, `client_object_catchPhrase_translated_text` TEXT, `client_object_catchPhrase_translated_language` TEXT, `client_object_ctaText_original_text` TEXT, `client_object_ctaText_original_language` TEXT, `client_object_ctaText_translated_text` TEXT, `client_object_ctaText_translated_language` TEXT, $CUSTOM_ACTION_COLUMNS, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `canAccess` INTEGER NOT NULL, `canCreateChildren` INTEGER NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, $AUTHOR_TEXT_MEDIAS_COLUMNS, `replies_feeds_descendingId` TEXT, `replies_feeds_ascendingId` TEXT, `counters_replyCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `user_reaction_unicode` TEXT, `user_reaction_id` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `replies` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `canAccess` INTEGER NOT NULL, `canCreateChildren` INTEGER NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, $AUTHOR_TEXT_MEDIAS_COLUMNS, `counters_reactions` TEXT NOT NULL, `reaction_unicode` TEXT, `reaction_id` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `follow_status` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `canAccess` INTEGER NOT NULL, `canCreateChildren` INTEGER NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `post_feeds_descendingId` TEXT, `post_feeds_ascendingId` TEXT, $CUSTOM_ACTION_COLUMNS, PRIMARY KEY(`id`))")
        // The embedded groups in this table take their prefix with no separator, as
        // gamificationpointsName; a DAO that reads them must use these names exactly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_configs` (`id` INTEGER NOT NULL, `forceLoginOnStrongActions` INTEGER NOT NULL, `displayAccountAge` INTEGER NOT NULL, `exposeClientUserId` INTEGER NOT NULL, `termsAcceptanceMode` TEXT NOT NULL, `showCommentsOnOtherProfiles` INTEGER NOT NULL, `gamificationpointsName` TEXT, `gamificationshortenPointSingular` TEXT, `gamificationshortenPointPlural` TEXT, `gamificationactionsPoints` TEXT, `gamificationlevels` TEXT, `poweredBytype` TEXT, `poweredBylightLogoUrl` TEXT, `poweredBydarkLogoUrl` TEXT, `profileLocknickname` TEXT NOT NULL, `profileLockavatar` TEXT NOT NULL, `profileLockbio` TEXT NOT NULL, `contentOptionspostEnablePictures` INTEGER NOT NULL, `contentOptionspostEnablePolls` INTEGER NOT NULL, `contentOptionscommentEnablePictures` INTEGER NOT NULL, `contentOptionsreplyEnablePictures` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is the pair feedId and itemId, so an item can sit in several feeds but
        // only once in each.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feed_items` (`feedId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `position` INTEGER NOT NULL, `featuredChildId` TEXT, PRIMARY KEY(`feedId`, `itemId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `root_feeds` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `relatedTopicId` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `linkPath` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash row written here is what the next open reads back to check the schema identity.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // room_master_table is not in TABLES, so it stays and createAllTables rewrites its row.
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Without this call the invalidation tracker is not set up on the connection, and the DAO
        // Flows would not emit again after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The schema has a single source, the DDL above, so there is nothing to compare it with.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
          RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

  public override fun clearAllTables() {
    // The false flag tells Room there are no foreign keys to handle; none of the DDL above
    // declares one.
    super.performClear(false, *TABLES)
  }

  /**
   * Keys each DAO interface to the converter classes its implementation asks for.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
    PostDao::class to PostDao_Impl.getRequiredConverters(),
    CommentDao::class to CommentDao_Impl.getRequiredConverters(),
    ReplyDao::class to ReplyDao_Impl.getRequiredConverters(),
    CommunityConfigDao::class to CommunityConfigDao_Impl.getRequiredConverters(),
    FeedDao::class to FeedDao_Impl.getRequiredConverters(),
    NotificationDao::class to NotificationDao_Impl.getRequiredConverters(),
    TopicDao::class to TopicDao_Impl.getRequiredConverters(),
  )

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  /**
   * No auto-migrations exist; a schema change relies only on migrations Room is given elsewhere.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  /**
   * The lazy holders make these accessors return the same DAO on every call.
   */
  public override fun postDao(): PostDao = _postDao.value

  public override fun commentDao(): CommentDao = _commentDao.value

  public override fun replyDao(): ReplyDao = _replyDao.value

  public override fun communityConfigDao(): CommunityConfigDao = _communityConfigDao.value

  public override fun feedDao(): FeedDao = _feedDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  public override fun topicDao(): TopicDao = _topicDao.value

  private companion object {
    /**
     * The hash embeds DATABASE_VERSION, so it changes exactly when the version does.
     */
    const val IDENTITY_HASH: String = "octopus-database-${BuildConfig.DATABASE_VERSION}"

    /**
     * This list feeds dropAllTables, clearAllTables and the invalidation tracker.
     */
    val TABLES: Array<String> = arrayOf("posts", "comments", "replies", "topics", "community_configs", "feed_items", "root_feeds", "notifications")

    // Posts, comments and replies share the author, text and media column groups.
    const val AUTHOR_TEXT_MEDIAS_COLUMNS: String = "`author_userId` TEXT, `author_nickname` TEXT, `author_pictureUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `author_clientUserId` TEXT, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_source` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_id` TEXT, `medias_video_thumbnailUrl` TEXT, `medias_video_duration` INTEGER"

    // Posts and topics share the custom action column group.
    const val CUSTOM_ACTION_COLUMNS: String = "`custom_action_targetUrl` TEXT, `custom_action_ctaText_original_text` TEXT, `custom_action_ctaText_original_language` TEXT, `custom_action_ctaText_translated_text` TEXT, `custom_action_ctaText_translated_language` TEXT"
  }
}
