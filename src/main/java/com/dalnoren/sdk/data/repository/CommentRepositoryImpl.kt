/*
 * Keeps the local comment table in step with the server. Comments read from a feed or by id are
 * upserted first and then mapped to domain models from the stored entity, and the per-id flow
 * follows that table. Writes call the object service first and touch the table only after that
 * call returns, so a call that throws leaves local rows as they were. resetCache removes every
 * stored comment.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.FeedServiceProto
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.SQLITE_CHUNK_SIZE
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.catchingMediaEncoding
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CommentsPage
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CommentRepositoryImpl(
    private val commentDao: CommentDao,
    private val objectService: ObjectService,
    private val commentMapper: CommentMapper,
    private val reactionMapper: ReactionMapper,
    private val feedService: FeedService,
) : CommentRepository {

    /**
     * The flow emits null whenever the DAO emits no row for the id.
     */
    override fun getLocalItemFlow(id: String): Flow<Comment?> =
        commentDao.getComment(id).map { entity -> entity?.let { commentMapper.toDomain(it.comment) } }

    /**
     * The get request has no view-count field, so the server counts views by itself and the view
     * flags change nothing here.
     */
    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int): OctopusResult<CommentsPage, *> = call {
        feedService.initializeFeedWithOctoObject(feedId, pageSize).toCommentsPage()
    }

    override suspend fun getFeedNextPage(cursor: String, pageSize: Int): OctopusResult<CommentsPage, *> = call {
        // The first and later pages share toCommentsPage, so both store their comments before
        // returning them.
        feedService.getFeedWithOctoObjectPage(cursor, pageSize).toCommentsPage()
    }

    override suspend fun fetchItem(id: String, hasVideo: Boolean?, incrementViewCount: Boolean): OctopusResult<Comment, *> =
        call { fetchAndStore(id) }

    override suspend fun fetchCounters(commentId: String): OctopusResult<Unit, *> = call {
        // The whole object is fetched, but only counters and requester context are written, and
        // the stored content stays as it is.
        val response = objectService.get(commentId)
        commentDao.updateCommentCounters(
            commentMapper.toCountersUpdate(commentId, response.aggregateOrNull, response.requesterCtxOrNull)
        )
    }

    override suspend fun sendComment(draft: Comment.Draft): OctopusResult<Comment, Comment.CreationError> =
        catchingMediaEncoding({ it.toCommentFileError() }) {
            callWithValidation<_, Comment.CreationError> {
                // The draft is mapped to a PutRequest here; the lambda given to
                // catchingMediaEncoding turns its error into a comment error with
                // toCommentFileError.
                objectService.putComment(commentMapper.toProto(draft))
            }.andThen { response ->
                when {
                    response.hasSuccess() -> callWithValidation {
                        // The new comment is stored with a null aggregate and requester context,
                        // and the value returned is mapped from that stored entity.
                        val entity = commentMapper.toEntity(response.success.comment, null, null)
                        commentDao.upsertComment(entity)
                        commentMapper.toDomain(entity)
                    }
                    // A fail response can hold several errors, each mapped on its own. Any other
                    // non-success response is read as a single error.
                    response.hasFail() -> OctopusResult.Failure.InvalidArguments(
                        with(commentMapper) { response.fail.errorsList.map { it.toDomain() } }
                    )
                    else -> OctopusResult.Failure.InvalidArguments(with(commentMapper) { response.error.toDomain() })
                }
            }
        }

    override suspend fun setReaction(comment: Comment, kind: OctopusItem.Reaction.Kind?): OctopusResult<Unit, SetReactionError> =
        objectService.setReaction(reactionMapper, comment.id, comment.userReaction, kind) { fetchAndStore(comment.id) }

    override suspend fun deleteComment(commentId: String): OctopusResult<Unit, *> = call {
        objectService.deleteComment(commentId)
        // Runs only after the server delete returns.
        commentDao.deleteComment(commentId)
    }

    override suspend fun resetCache() {
        // The ids are deleted in chunks to stay below SQLite's bound-variable limit.
        commentDao.getAllCommentIds().chunked(SQLITE_CHUNK_SIZE).forEach { commentDao.deleteCommentsIn(it) }
    }

    /**
     * Stores the page's comments and returns them in feed order.
     */
    private suspend fun FeedServiceProto.GetFeedWithOctoObjectPageResponse.toCommentsPage(): CommentsPage {
        // Items whose content is not a comment are dropped, so a page can hold fewer comments than
        // pageSize.
        val entities = itemsList.filter { it.octoObject.content.hasComment() }.map { item ->
            val aggregate = item.aggregate.takeIf { item.hasAggregate() }
            commentMapper.toEntity(
                item.octoObject,
                aggregate?.aggregate?.takeIf { aggregate.hasAggregate() },
                aggregate?.requesterCtx?.takeIf { aggregate.hasRequesterCtx() },
            )
        }
        commentDao.upsertComments(entities)
        return CommentsPage(
            comments = entities.map { commentMapper.toDomain(it) },
            nextPageCursor = nextPageCursor.takeIf { hasNextPageCursor() && it.isNotEmpty() },
        )
    }

    private suspend fun fetchAndStore(id: String): Comment {
        // get(id) also asks for the aggregate and requester context, so the stored row is complete
        // before it is mapped.
        val response = objectService.get(id)
        val entity = commentMapper.toEntity(response.octoObject, response.aggregateOrNull, response.requesterCtxOrNull)
        commentDao.upsertComment(entity)
        return commentMapper.toDomain(entity)
    }
}
