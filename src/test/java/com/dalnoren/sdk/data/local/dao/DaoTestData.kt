/*
 * Holds the fixtures the DAO tests share: a fresh in-memory OctopusDatabase, minimal post, comment
 * and reply rows, a FULL_POST with every column group filled, and a TOPIC row written with raw
 * SQL. The minimal builders fix timestamps, locale and status, so two rows built with the same id
 * compare equal. post defaults its parent to TOPIC.id, so a test that reads a post joined to its
 * topic must call insertTopic first.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity

// Shared rows for the DAO tests: each test builds a fresh in-memory database.

internal fun inMemoryDatabase(): OctopusDatabase =
    Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OctopusDatabase::class.java).build()

/**
 * Every minimal row is published with no moderation reasons.
 */
private val published = StatusEntity(StatusEntity.Value.PUBLISHED, emptyList())

/**
 * Text with English content and null as the second part.
 */
internal fun text(value: String) = TranslatableTextEntity(TranslatableTextEntity.ContentEntity(value, "en"), null)

/**
 * Posts join to TOPIC once insertTopic has run. A clientObjectId, when given, makes the post one
 * that deletePostsNotIn keeps and getNonBridgePostIds leaves out.
 */
internal fun post(id: String, parentId: String = TOPIC.id, clientObjectId: String? = null) = PostEntity(
    id = id, parentId = parentId, createdAt = 1, updatedAt = 2, localeLanguage = "en", status = published,
    author = null, text = text("post $id"), medias = null, poll = null, commentsFeeds = FeedsEntity(null, null),
    clientObject = clientObjectId?.let { PostEntity.ClientObjectEntity(it) }, customAction = null,
)

/**
 * Comments carry FeedsEntity("desc", null) as their replies feeds, so that column is not null in
 * comment rows.
 */
internal fun comment(id: String, parentId: String) = CommentEntity(
    id = id, parentId = parentId, createdAt = 1, updatedAt = 2, localeLanguage = "en", status = published,
    author = null, text = text("comment $id"), medias = null, repliesFeeds = FeedsEntity("desc", null),
)

/**
 * Replies have no child feeds, unlike posts and comments.
 */
internal fun reply(id: String, parentId: String) = ReplyEntity(
    id = id, parentId = parentId, createdAt = 1, updatedAt = 2, localeLanguage = "en", status = published,
    author = null, text = text("reply $id"), medias = null,
)

/**
 * A post with every column group filled, so that a read-back compares every column and converter.
 */
internal val FULL_POST = PostEntity(
    id = "full", parentId = "topic-1", createdAt = 10, updatedAt = 20, localeLanguage = "fr",
    status = StatusEntity(StatusEntity.Value.MODERATED, listOf(ModerationEntity.ReasonEntity("SPAM", null))),
    author = MinimalProfileEntity("u1", "nick", "https://pic", listOf(ProfileTagEntity.ADMIN), 3, "client-u1"),
    text = TranslatableTextEntity(TranslatableTextEntity.ContentEntity("bonjour", "fr"), TranslatableTextEntity.ContentEntity("hello", "en")),
    medias = MediasEntity(
        images = listOf(MediaEntity.ImageEntity(MediaEntity.ResourceEntity(value = "https://img"), 4, 3, 100, "a.png", "image/png")),
        video = MediaEntity.VideoEntity(MediaEntity.ResourceEntity(MediaEntity.ResourceEntity.Type.LOCAL, "content://v"), 16, 9, 2000, "v1", null, 1500),
    ),
    poll = PostEntity.PollEntity(listOf(PostEntity.PollEntity.AnswerEntity("a1", text("yes")))),
    commentsFeeds = FeedsEntity("desc", "asc"),
    counters = PostEntity.CountersEntity(7, 2, listOf(ReactionCountEntity("❤️", 4)), listOf(PostEntity.PollEntity.ResultEntity("a1", 3))),
    userReaction = ReactionEntity("❤️", "r1"),
    userVoteId = "a1",
    clientObject = PostEntity.ClientObjectEntity("obj-1", text("catch"), null),
    customAction = PostEntity.CustomActionEntity(text("go"), "https://target"),
    canAccess = true,
    canCreateChildren = false,
)

/**
 * Must match, field for field, the row that insertTopic writes, because PostDaoTest compares the
 * joined topic to this value.
 */
internal val TOPIC = TopicEntity(
    id = "topic-1", parentId = "root", createdAt = 1, updatedAt = 2, localeLanguage = "en", status = published,
    name = "Topic", description = null, followStatus = TopicEntity.FollowStatus.FOLLOWED,
    postsFeeds = FeedsEntity("posts-desc", null), sectionIds = listOf("s1", "s2"),
)

/**
 * No DAO writes topics yet, so the test row goes in with plain SQL.
 */
internal fun OctopusDatabase.insertTopic() {
    // The statement writes column names and encodings by hand: the follow status as its enum name,
    // sectionIds and status_reasons as JSON arrays, and canAccess and canCreateChildren as 1. If a
    // column name or converter changes, this SQL must change with it, or the read-back no longer
    // equals TOPIC.
    openHelper.writableDatabase.execSQL(
        "INSERT INTO topics (id, parentId, createdAt, updatedAt, localeLanguage, name, follow_status, sectionIds, canAccess, canCreateChildren, status_value, status_reasons, post_feeds_descendingId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        arrayOf<Any>(TOPIC.id, TOPIC.parentId, 1, 2, "en", TOPIC.name, "FOLLOWED", "[\"s1\",\"s2\"]", 1, 1, "PUBLISHED", "[]", "posts-desc"),
    )
}
