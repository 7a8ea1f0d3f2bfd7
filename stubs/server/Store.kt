// Stand-in for the community backend: its in-memory state (users, sign-in tokens, topics,
// sections, posts, comments, replies, reactions, poll votes, reports, notifications) and the rules the services
// apply to it. One lock guards it all; every rpc runs its work under that lock.
package com.dalnoren.stubs.server

import com.dalnoren.GrpcModelProto.Aggregate
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Content.KindCase
import com.dalnoren.GrpcModelProto.Image
import com.dalnoren.GrpcModelProto.MinimalProfile
import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.GrpcModelProto.PollResult
import com.dalnoren.GrpcModelProto.ReactionCtx
import com.dalnoren.GrpcModelProto.ReactionData
import com.dalnoren.GrpcModelProto.RequesterCtx
import com.dalnoren.GrpcModelProto.StatusValue
import com.dalnoren.GrpcModelProto.StrictMedia
import com.dalnoren.GrpcModelProto.Topic.FollowStatus
import com.dalnoren.NotificationServiceProto.Notification
import com.dalnoren.NotificationServiceProto.NotificationSettings
import com.dalnoren.UserServiceProto.PrivateGamificationScore
import com.dalnoren.UserServiceProto.PrivateProfile
import io.grpc.Status
import io.grpc.StatusException
import java.io.File
import java.util.UUID

class Store {
    class User(val id: String, val clientUserId: String?, val createdAt: Long) {
        val profile: PrivateProfile.Builder = PrivateProfile.newBuilder().setId(id)
            .setDescPostFeedId("desc:posts:$id").setAscPostFeedId("asc:posts:$id")
            .setDescCommentFeedId("desc:comments:$id").setAscCommentFeedId("asc:comments:$id")
        var banned = false
        /** The topics this user chose to follow or not, with the time of that choice. */
        val follows = HashMap<String, Pair<Boolean, Long>>()
        var notificationSettings: NotificationSettings = NotificationSettings.getDefaultInstance()
        /** Newest first. */
        val notifications = ArrayList<Notification>()
    }

    class Report(val reporterId: String, val targetId: String, val reasons: List<String>)

    /** A magic link waits for its confirming call before it signs its e-mail in. */
    class MagicLink(val email: String, var confirmed: Boolean = false)

    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>()
    val objects = LinkedHashMap<String, OctoObject>()
    val authors = HashMap<String, String>()
    val views = HashMap<String, Int>()
    val reports = ArrayList<Report>()
    val magicLinks = HashMap<String, MagicLink>()
    val trackedEvents = ArrayList<Any>()
    /** The groups that no one may enter; a test may add to them. */
    val closedGroups = HashSet<String>()
    /** The community config that GetConfig serves; a test may change it. */
    var config = Seed.config()
    private val mediaFolder by lazy { File.createTempFile("stand-in-media", "").apply { delete(); mkdirs(); deleteOnExit() } }
    private var sequence = 0
    private var clock = 0L

    init {
        Seed.fill(this)
    }

    inline fun <T> locked(block: Store.() -> T): T = synchronized(this) { block() }

    fun newId(kind: String) = "$kind-${++sequence}"

    /** Creation times only grow, so that feeds can page by them. */
    fun now(): Long = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }

    fun newUser(clientUserId: String? = null, guest: Boolean = false, nickname: String? = null): User {
        val user = User(newId("user"), clientUserId, now())
        user.profile.setIsGuest(guest).setAccountCreatedAt(user.createdAt)
            .setNickname(nickname ?: "Octo${user.id.substringAfter('-')}")
            .setHasConfirmedNickname(nickname != null)
        users[user.id] = user
        return user
    }

    fun issueToken(user: User): String = "stand-in-jwt-${UUID.randomUUID()}".also { tokens[it] = user.id }

    /** The user whose token the call carries, or null for a call without a known token. */
    fun requester(): User? = BEARER.get()?.let { tokens[it] }?.let { users[it] }

    fun signedIn(): User = requester() ?: throw status(Status.UNAUTHENTICATED, "No signed-in user")

    fun kindOf(id: String): KindCase? = objects[id]?.content?.kindCase

    fun find(id: String, vararg kinds: KindCase): OctoObject =
        objects[id]?.takeIf { it.content.kindCase in kinds } ?: throw status(Status.NOT_FOUND, "No such content: $id")

    /** Stores a new content written by [author] under [parentId]. */
    fun create(author: User?, parentId: String, content: Content): OctoObject {
        val id = newId(content.kindCase.name.lowercase())
        val now = now()
        val stored = OctoObject.newBuilder().setId(id).setParentId(parentId).setCreatedAt(now).setUpdatedAt(now)
            .setStatus(OctoObject.Status.newBuilder().setValue(StatusValue.PUBLISHED))
            .setContent(content).setDescChildrenFeedId("desc:children:$id").setAscChildrenFeedId("asc:children:$id")
            .build()
        objects[id] = stored
        if (author != null) authors[id] = author.id
        notifyParentAuthor(author, parentId, content.kindCase, now)
        return stored
    }

    /** The author of a content hears of the comments, replies and reactions others add under it. */
    private fun notifyParentAuthor(author: User?, parentId: String, kind: KindCase, now: Long) {
        val what = when (kind) {
            KindCase.COMMENT -> "commented on your post"
            KindCase.REPLY -> "replied to your comment"
            KindCase.REACTION -> "reacted to your content"
            else -> return
        }
        val parentAuthor = authors[parentId]?.let { users[it] }
        if (author == null || parentAuthor == null || parentAuthor == author) return
        parentAuthor.notifications.add(
            0,
            Notification.newBuilder().setId(newId("notification")).setCreatedAt(now)
                .setText("${author.profile.nickname} $what").build()
        )
    }

    /** Removes a content and everything under it. */
    fun delete(id: String) {
        objects.remove(id)
        authors.remove(id)
        objects.values.filter { it.parentId == id }.map { it.id }.forEach(::delete)
    }

    fun checkAuthor(id: String, user: User) {
        if (authors[id] != user.id) throw status(Status.PERMISSION_DENIED, "Only its author may change $id")
    }

    /** Uploaded image bytes are kept in a file, whose URL the stored image gets instead. */
    fun storeMedia(media: StrictMedia): StrictMedia = media.toBuilder().clearImages()
        .addAllImages(media.imagesList.map { image -> if (image.bytes.isEmpty) image else storeImage(image) }).build()

    private fun storeImage(image: Image): Image = image.toBuilder()
        .setUrl(saveFile(image.bytes.toByteArray(), image.name.ifEmpty { "image" })).clearBytes().build()

    fun saveFile(bytes: ByteArray, name: String): String =
        File(mediaFolder, "${++sequence}-${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}")
            .apply { writeBytes(bytes); deleteOnExit() }.let { "file://${it.absolutePath}" }

    /** The content as [viewer] sees it: its author's current profile and the viewer's follow status. */
    fun view(content: OctoObject, viewer: User?): OctoObject {
        val builder = content.toBuilder()
        authors[content.id]?.let { users[it] }?.let { builder.setCreatedBy(minimal(it)) }
        if (content.content.hasTopic()) {
            val topic = content.content.topic.toBuilder().setFollowStatus(followStatus(content, viewer))
            builder.setContent(content.content.toBuilder().setTopic(topic))
        }
        return builder.build()
    }

    fun minimal(user: User): MinimalProfile = MinimalProfile.newBuilder().setProfileId(user.id)
        .setNickname(user.profile.nickname).addAllTags(user.profile.tagsList)
        .setGamificationLevel(gamification(user).levelIndex)
        .apply { if (user.profile.hasPictureUrl()) pictureUrl = user.profile.pictureUrl }
        .apply { user.clientUserId?.let { clientUserId = it } }.build()

    /** A topic's stored follow status is its default; forced ones win over the user's choice. */
    fun followStatus(topic: OctoObject, user: User?): FollowStatus {
        val default = topic.content.topic.followStatus
        if (default == FollowStatus.TOPIC_FORCE_FOLLOWED || default == FollowStatus.TOPIC_FORCE_NOT_FOLLOWED) return default
        val followed = user?.follows?.get(topic.id)?.first ?: (default == FollowStatus.TOPIC_FOLLOWED)
        return if (followed) FollowStatus.TOPIC_FOLLOWED else FollowStatus.TOPIC_NOT_FOLLOWED
    }

    private fun childrenOf(id: String, kind: KindCase) = objects.values.filter { it.parentId == id && it.content.kindCase == kind }

    fun aggregate(content: OctoObject): Aggregate {
        val children = objects.values.count {
            it.parentId == content.id && it.content.kindCase in listOf(KindCase.POST, KindCase.COMMENT, KindCase.REPLY)
        }
        val reactions = childrenOf(content.id, KindCase.REACTION).groupingBy { it.content.reaction.unicode }.eachCount()
        val votes = childrenOf(content.id, KindCase.POLLVOTE).groupingBy { it.content.pollVote.pollAnswerId }.eachCount()
        return Aggregate.newBuilder().setChildrenCount(children).setViewCount(views[content.id] ?: 0)
            .addAllReactions(reactions.map { (unicode, count) -> ReactionData.newBuilder().setUnicode(unicode).setCount(count).build() })
            .addAllPollResults(content.content.post.poll.answersList.map { answer ->
                PollResult.newBuilder().setAnswerId(answer.id).setVoteCount(votes[answer.id] ?: 0).build()
            }).build()
    }

    /** What [user] did on a content: their reaction and their poll answer. */
    fun requesterCtx(content: OctoObject, user: User?): RequesterCtx {
        val builder = RequesterCtx.newBuilder()
        if (user == null) return builder.build()
        childrenOf(content.id, KindCase.REACTION).firstOrNull { authors[it.id] == user.id }?.let {
            builder.reactionCtx = ReactionCtx.newBuilder().setUnicode(it.content.reaction.unicode).setReactionId(it.id).build()
        }
        childrenOf(content.id, KindCase.POLLVOTE).firstOrNull { authors[it.id] == user.id }?.let {
            builder.pollAnswerId = it.content.pollVote.pollAnswerId
        }
        return builder.build()
    }

    /**
     * The contents of a feed, oldest first, without those of profiles the viewer blocked. Feed
     * ids read `order:kind:key`: the children of a content, the posts or the comments and
     * replies of a profile, or all posts.
     */
    fun feed(feedId: String, viewer: User?): List<OctoObject> {
        val parts = feedId.split(":", limit = 3)
        if (parts.size != 3 || parts[0] !in listOf("asc", "desc")) throw status(Status.NOT_FOUND, "No such feed: $feedId")
        val (_, kind, key) = parts
        val written = listOf(KindCase.POST, KindCase.COMMENT, KindCase.REPLY)
        val blocked = viewer?.profile?.usersBlockListList.orEmpty()
        return objects.values.filter {
            val contentKind = it.content.kindCase
            when (kind) {
                "children" -> it.parentId == key && contentKind in written
                "posts" -> authors[it.id] == key && contentKind == KindCase.POST
                "comments" -> authors[it.id] == key && (contentKind == KindCase.COMMENT || contentKind == KindCase.REPLY)
                "all" -> contentKind == KindCase.POST
                else -> throw status(Status.NOT_FOUND, "No such feed: $feedId")
            } && authors[it.id] !in blocked
        }.sortedBy { it.createdAt }
    }

    /** One page of a feed; its cursor is the feed id and the creation time of the page's last item. */
    fun feedPage(feedId: String, after: Long?, size: Int, viewer: User?): Pair<List<OctoObject>, String?> {
        val descending = feedId.startsWith("desc:")
        val all = feed(feedId, viewer).let { if (descending) it.reversed() else it }
        val rest = if (after == null) all else all.filter { if (descending) it.createdAt < after else it.createdAt > after }
        val page = rest.take(if (size > 0) size else DEFAULT_PAGE_SIZE)
        return page to if (rest.size > page.size) "$feedId|${page.last().createdAt}" else null
    }

    fun totalMessages(user: User) =
        authors.count { (id, author) -> author == user.id && kindOf(id) in listOf(KindCase.POST, KindCase.COMMENT, KindCase.REPLY) }

    /** Points for each content a user wrote and each reaction and vote they gave, as the config counts them. */
    fun gamification(user: User): PrivateGamificationScore {
        val points = config.gamificationConfig
        val score = authors.filterValues { it == user.id }.keys.sumOf {
            when (kindOf(it)) {
                KindCase.POST -> points.postPts
                KindCase.COMMENT -> points.commentPts
                KindCase.REPLY -> points.replyPts
                KindCase.REACTION -> points.reactPts
                KindCase.POLLVOTE -> points.votePts
                else -> 0
            }
        }
        val levels = points.gamificationLevelsList
        val level = (levels.firstOrNull { it.hasNextLevelAt() && score < it.nextLevelAt } ?: levels.lastOrNull())?.level ?: 0
        return PrivateGamificationScore.newBuilder().setLevelIndex(level).setScore(score).build()
    }

    fun privateProfile(user: User): PrivateProfile = user.profile.clone()
        .setTotalMessages(totalMessages(user)).setGamificationScore(gamification(user))
        .setNotSeenNotificationsCount(user.notifications.count { !it.isRead }).build()

    companion object {
        const val DEFAULT_PAGE_SIZE = 20

        fun status(status: Status, description: String) = StatusException(status.withDescription(description))
    }
}
