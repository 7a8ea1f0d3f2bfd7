/*
 * Keeps replies in a local table and reaches the server for reply feeds, sending, reactions and
 * deletion. Sending and reacting store the server's reply and return it joined with its parent
 * comment when that comment is stored. Feed pages store their replies but return them without a
 * parent comment. resetCache deletes every stored reply.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.FeedServiceProto
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.SQLITE_CHUNK_SIZE
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.catchingMediaEncoding
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.RepliesPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ReplyRepositoryImpl(
    private val replyDao: ReplyDao,
    private val objectService: ObjectService,
    private val commentMapper: CommentMapper,
    private val reactionMapper: ReactionMapper,
    private val feedService: FeedService,
) : ReplyRepository {

    /**
     * Each reply row comes with its parent comment, which is null when that comment is not stored.
     */
    override fun getLocalItemFlow(id: String): Flow<Comment.Reply?> =
        replyDao.getReply(id).map { entity -> entity?.let { commentMapper.toDomain(it.reply, it.comment) } }

    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<RepliesPage, *> = call {
        // The first page opens the feed by id, and later pages use the cursor it returned.
        feedService.initializeFeedWithOctoObject(feedId, pageSize).toRepliesPage()
    }

    override suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<RepliesPage, *> = call {
        feedService.getFeedWithOctoObjectPage(cursor, pageSize).toRepliesPage()
    }

    override suspend fun sendReply(
        draft: Comment.Reply.Draft,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError> = catchingMediaEncoding({ it.toReplyFileError() }) {
        callWithValidation<_, Comment.Reply.CreationError> {
            objectService.putReply(commentMapper.toProto(draft, shouldUseTranslatedContent))
        }.andThen { response ->
            when {
                response.hasSuccess() -> callWithValidation {
                    // The new reply is stored without aggregate or requester context, which the
                    // put response does not carry.
                    store(commentMapper.toReplyEntity(response.success.reply, null, null))
                }
                response.hasFail() -> OctopusResult.Failure.InvalidArguments(
                    with(commentMapper) { response.fail.errorsList.map { it.toDomain() } }
                )
                else -> OctopusResult.Failure.InvalidArguments(with(commentMapper) { response.error.toDomain() })
            }
        }
    }

    override suspend fun setReaction(reply: Comment.Reply, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError> =
        objectService.setReaction(reactionMapper, reply.id, reply.userReaction, kind) {
            // After the reaction changes, the reply is fetched again so its stored counts match
            // the server.
            val response = objectService.get(reply.id)
            store(commentMapper.toReplyEntity(response.octoObject, response.aggregateOrNull, response.requesterCtxOrNull))
        }

    override suspend fun deleteReply(replyId: String): OctopusResult<Unit, *> = call {
        objectService.deleteReply(replyId)
        // The local row goes only after the server call returned, so a failed delete keeps the
        // reply.
        replyDao.deleteReply(replyId)
    }

    override suspend fun resetCache() {
        // The ids are deleted in chunks to stay below SQLite's bound-variable limit.
        replyDao.getAllReplyIds().chunked(SQLITE_CHUNK_SIZE).forEach { replyDao.deleteRepliesIn(it) }
    }

    /**
     * Stores the page's replies and returns them in feed order.
     */
    private suspend fun FeedServiceProto.GetFeedWithOctoObjectPageResponse.toRepliesPage(): RepliesPage {
        // Items that are not replies are dropped, so a page may hold fewer replies than its size.
        val entities = itemsList.filter { it.octoObject.content.hasReply() }.map { item ->
            val aggregate = item.aggregate.takeIf { item.hasAggregate() }
            commentMapper.toReplyEntity(
                item.octoObject,
                aggregate?.aggregate?.takeIf { aggregate.hasAggregate() },
                aggregate?.requesterCtx?.takeIf { aggregate.hasRequesterCtx() },
            )
        }
        replyDao.upsertReplies(entities)
        // Built from the new entities, not read back, so page replies carry no parent comment.
        return RepliesPage(
            replies = entities.map { commentMapper.toDomain(it, null) },
            nextPageCursor = nextPageCursor.takeIf { hasNextPageCursor() && it.isNotEmpty() },
        )
    }

    /**
     * Returns the stored reply with its parent comment when that is stored too.
     */
    private suspend fun store(entity: ReplyEntity): Comment.Reply {
        replyDao.upsertReply(entity)
        // The row is read back only for its parent comment; the returned reply is built from the
        // entity just written.
        val stored = replyDao.getReply(entity.id).first()
        return commentMapper.toDomain(entity, stored?.comment)
    }
}
