package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.catchingMediaEncoding
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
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
) : ReplyRepository {

    override fun getLocalItemFlow(id: String): Flow<Comment.Reply?> =
        replyDao.getReply(id).map { entity -> entity?.let { commentMapper.toDomain(it.reply, it.comment) } }

    override suspend fun sendReply(
        draft: Comment.Reply.Draft,
        shouldUseTranslatedContent: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError> = catchingMediaEncoding({ it.toReplyFileError() }) {
        callWithValidation<_, Comment.Reply.CreationError> {
            objectService.putReply(commentMapper.toProto(draft, shouldUseTranslatedContent))
        }.andThen { response ->
            when {
                response.hasSuccess() -> callWithValidation {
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
            val response = objectService.get(reply.id)
            store(commentMapper.toReplyEntity(response.octoObject, response.aggregateOrNull, response.requesterCtxOrNull))
        }

    override suspend fun resetCache() {
        // The ids are deleted in chunks to stay below SQLite's bound-variable limit.
        replyDao.getAllReplyIds().chunked(900).forEach { replyDao.deleteRepliesIn(it) }
    }

    /**
     * Returns the stored reply with its parent comment when that is stored too.
     */
    private suspend fun store(entity: ReplyEntity): Comment.Reply {
        replyDao.upsertReply(entity)
        val stored = replyDao.getReply(entity.id).first()
        return commentMapper.toDomain(entity, stored?.comment)
    }
}
