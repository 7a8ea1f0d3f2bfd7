package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.PostEntity

// Holds the database handle and the upsert and counter-update adapters, along with
// the suspending methods that run post and comment writes through them, some inside
// a transaction.
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __db: RoomDatabase

  private val __updateAdapterOfCountersUpdateAsPostEntity: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>

  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CountersEntity.Update>

  private val __upsertAdapterOfPostEntity: EntityUpsertAdapter<PostEntity>

  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>

  init {
    this.__db = __db
    this.__updateAdapterOfCountersUpdateAsPostEntity = object : EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
      // Only the two counters change. An id with no matching row is updated zero times rather than
      // inserted, and a constraint failure aborts the statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `likes_count` = ?,`comments_count` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
        statement.bindLong(1, entity.likesCount.toLong())
        statement.bindLong(2, entity.commentsCount.toLong())
        statement.bindText(3, entity.uuid)
      }
    }
    this.__updateAdapterOfUpdateAsCommentEntity = object : EntityDeleteOrUpdateAdapter<CountersEntity.Update>() {
      // Only `likes_count` is written. `user_liked` and the other comment columns keep their
      // stored values.
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `likes_count` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountersEntity.Update) {
        statement.bindLong(1, entity.likesCount.toLong())
        statement.bindText(2, entity.uuid)
      }
    }
    // Upserts go through this pair: the insert runs first, and when it fails on a primary-key or
    // unique conflict, the update below runs instead. An existing post is therefore overwritten
    // column by column and never deleted and reinserted.
    this.__upsertAdapterOfPostEntity = EntityUpsertAdapter<PostEntity>(object : EntityInsertAdapter<PostEntity>() {
      // The placeholder positions are 1-based and must follow this column order. Reordering a
      // column here without changing bind() shifts every later value into the wrong column.
      protected override fun createQuery(): String = "INSERT INTO `posts` (`id`,`user_id`,`title`,`content`,`image_url`,`video_url`,`images`,`videos`,`link`,`likes_count`,`comments_count`,`views_count`,`user_liked`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.userUuid)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        // Nullable columns get an explicit NULL bind. Non-null fields such as `images` and
        // `videos` are always bound as text.
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        val _tmpVideoUrl: String? = entity.videoUrl
        if (_tmpVideoUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVideoUrl)
        }
        statement.bindText(7, entity.images)
        statement.bindText(8, entity.videos)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLink)
        }
        // Int counters are widened to Long because SQLite binds integers as 64-bit values. For
        // example, 42 is bound as 42L.
        statement.bindLong(10, entity.likesCount.toLong())
        statement.bindLong(11, entity.commentsCount.toLong())
        statement.bindLong(12, entity.viewsCount.toLong())
        // The boolean is stored as an integer: 1 for true, 0 for false.
        val _tmp: Int = if (entity.userLiked) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindText(14, entity.status)
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUpdatedAt)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PostEntity>() {
      // The WHERE key and the SET `id` both bind the same uuid, so a row's key is rewritten to its
      // own value and never changes.
      protected override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`user_id` = ?,`title` = ?,`content` = ?,`image_url` = ?,`video_url` = ?,`images` = ?,`videos` = ?,`link` = ?,`likes_count` = ?,`comments_count` = ?,`views_count` = ?,`user_liked` = ?,`status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.userUuid)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        val _tmpVideoUrl: String? = entity.videoUrl
        if (_tmpVideoUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVideoUrl)
        }
        statement.bindText(7, entity.images)
        statement.bindText(8, entity.videos)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLink)
        }
        statement.bindLong(10, entity.likesCount.toLong())
        statement.bindLong(11, entity.commentsCount.toLong())
        statement.bindLong(12, entity.viewsCount.toLong())
        val _tmp: Int = if (entity.userLiked) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindText(14, entity.status)
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUpdatedAt)
        }
        // Index 17 is the WHERE placeholder. Dropping it would leave the key unbound and match no
        // row.
        statement.bindText(17, entity.uuid)
      }
    })
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`post_id`,`user_id`,`parent_comment_id`,`content`,`likes_count`,`user_liked`,`images`,`videos`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.postUuid)
        statement.bindText(3, entity.userUuid)
        val _tmpParentCommentUuid: String? = entity.parentCommentUuid
        if (_tmpParentCommentUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentCommentUuid)
        }
        statement.bindText(5, entity.content)
        statement.bindLong(6, entity.likesCount.toLong())
        val _tmp: Int = if (entity.userLiked) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindText(8, entity.images)
        statement.bindText(9, entity.videos)
        statement.bindText(10, entity.status)
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdatedAt)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
      // Both `id` and `post_id` are rewritten on update, so an upsert can move an existing comment
      // to another post.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`post_id` = ?,`user_id` = ?,`parent_comment_id` = ?,`content` = ?,`likes_count` = ?,`user_liked` = ?,`images` = ?,`videos` = ?,`status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.postUuid)
        statement.bindText(3, entity.userUuid)
        val _tmpParentCommentUuid: String? = entity.parentCommentUuid
        if (_tmpParentCommentUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentCommentUuid)
        }
        statement.bindText(5, entity.content)
        statement.bindLong(6, entity.likesCount.toLong())
        val _tmp: Int = if (entity.userLiked) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindText(8, entity.images)
        statement.bindText(9, entity.videos)
        statement.bindText(10, entity.status)
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdatedAt)
        }
        statement.bindText(13, entity.uuid)
      }
    })
  }

  /**
   * The arguments are not read-only and run in a transaction, so the write holds the writer
   * connection until it ends.
   */
  public override suspend fun updatePostCounters(counters: PostEntity.CountersUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handle(_connection, counters)
  }

  /**
   * The whole list runs inside one transaction, so a failing row rolls back the rows already
   * updated in this call.
   */
  public override suspend fun updatePostsCounters(counters: List<PostEntity.CountersUpdate>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handleMultiple(_connection, counters)
  }

  public override suspend fun updateCommentsCounters(counters: List<CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handleMultiple(_connection, counters)
  }

  /**
   * The default body from PostDao runs inside a single transaction, so posts and comments are
   * committed together or not at all.
   */
  public override suspend fun upsertPostsAndComments(posts: List<PostEntity>, comments: List<CommentEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.upsertPostsAndComments(posts, comments)
  }

  /**
   * Post and comment counter updates commit as one unit, so a reader never sees one set applied
   * without the other.
   */
  public override suspend fun updatePostsAndCommentsCounters(counters: List<PostEntity.CountersUpdate>, commentsCounters: List<CountersEntity.Update>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.updatePostsAndCommentsCounters(counters, commentsCounters)
  }

  /**
   * Every step of the inherited body shares one transaction, and a failure partway through leaves
   * the previous posts untouched.
   */
  public override suspend fun replaceAllPosts(posts: List<PostEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.replaceAllPosts(posts)
  }

  public override suspend fun upsertPost(post: PostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, post)
  }

  /**
   * The list is upserted in one transaction, and each element independently takes the insert or
   * the update path.
   */
  public override suspend fun upsertPosts(posts: List<PostEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, posts)
  }

  /**
   * As with posts, an existing comment id falls through to the full-row update instead of failing
   * the batch.
   */
  public override suspend fun upsertComments(comments: List<CommentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comments)
  }

}
