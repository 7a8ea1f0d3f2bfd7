package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileFieldsLock
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.repository.FakeTrackerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** Keeps every emitted event, in order. */
internal class RecordingEventRepository : EventRepository {
    val events = mutableListOf<Any>()
    /**
     * Events are only collected in the list; this flow never emits.
     */
    override val eventsFlow: Flow<Any> = emptyFlow()
    override suspend fun emitEvent(event: Any) {
        events += event
    }
}

/** Serves one config; its gamification gives 10 points for every action. */
internal class FakeCommunityConfigRepository(
    private val config: CommunityConfig? = MockCommunityConfig.default,
) : CommunityConfigRepository {
    /**
     * Records each fetchCommunityConfig call, and other fakes may append to this same list to
     * check ordering across repositories.
     */
    val calls = mutableListOf<String>()
    override val communityConfigFlow: Flow<CommunityConfig?> = flowOf(config)
    override suspend fun getCommunityConfig() = config
    override suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, OctopusResult.Failure.Connection> {
        calls += "fetchCommunityConfig"
        // A null config turns a fetch into NoNetwork instead of a success, so
        // FakeCommunityConfigRepository(null) models a config that cannot be fetched.
        return config?.let { OctopusResult.Success(it) } ?: OctopusResult.Failure.NoNetwork
    }
    /**
     * The debug overrides are accepted and ignored, leaving the served config unchanged.
     */
    override fun debugOverrideProfileFieldsLock(lock: ProfileFieldsLock?) = Unit
    override fun debugOverrideContentOptions(options: CommunityConfig.ContentOptions?) = Unit
    override fun debugOverrideExposeClientUserId(enabled: Boolean?) = Unit
    override fun debugOverrideTermsAcceptanceMode(mode: CommunityConfig.TermsAcceptanceMode?) = Unit
}

/** Translation toggles in memory; content not toggled counts as translated. */
internal class FakeTranslationRepository(vararg toggled: Pair<String, Boolean>) : TranslationRepository {
    /**
     * Seeded from the vararg pairs and held in a StateFlow, so both getTranslationsFlow and
     * getTranslationFlow see a toggle immediately.
     */
    private val translations = MutableStateFlow(mapOf(*toggled))
    override fun getTranslationsFlow(): Flow<Map<String, Boolean>> = translations
    /**
     * A missing id maps to true, so content that has never been toggled counts as translated.
     */
    override fun getTranslationFlow(contentId: String) = translations.map { it[contentId] ?: true }
    override suspend fun toggleTranslation(contentId: String): Boolean {
        // For example, an unseen id reads as true, so the first toggle stores and returns false
        // and the second stores and returns true.
        val state = !(translations.value[contentId] ?: true)
        translations.value += contentId to state
        return state
    }
}

/** Answers with the results set on it and records what it was asked. */
internal class FakePostRepository : PostRepository {
    /**
     * Stays null until a test sets it; sendPost applies !! to it, so sending without setting a
     * result throws.
     */
    var sendResult: OctopusResult<Post, PostCreationError>? = null
    var voteResult: OctopusResult<Post, PollVoteError>? = null
    var reactionResult: OctopusResult<Unit, SetReactionError> = OctopusResult.Success(Unit)
    /**
     * Holds the draft for sendPost, a Triple of post id, answer id and translation flag for
     * pollVote, a pair of post id and kind for setReaction, and the string "resetCache".
     */
    val calls = mutableListOf<Any>()
    override fun getLocalItemFlow(id: String): Flow<Post?> = emptyFlow()
    override suspend fun fetchItem(id: String) = OctopusResult.Failure.NoNetwork
    /**
     * The call is recorded only after !! succeeds, so an unset result leaves calls untouched.
     */
    override suspend fun sendPost(draft: Post.Draft, creationSource: CreationSource, tokenProvider: (suspend (String) -> String?)?) =
        sendResult!!.also { calls += draft }
    override suspend fun pollVote(post: Post, answer: Post.Poll.Answer, shouldUseTranslatedContent: Boolean) =
        voteResult!!.also { calls += Triple(post.id, answer.id, shouldUseTranslatedContent) }
    /**
     * Unlike the two nullable results, reactionResult starts as Success(Unit), so reactions work
     * without any setup.
     */
    override suspend fun setReaction(post: Post, kind: OctopusItem.Reaction.Kind?) = reactionResult.also { calls += (post.id to kind) }
    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun getFeedNextPage(cursor: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun deletePost(postId: String) = OctopusResult.Failure.NoNetwork
    override suspend fun reportContent(contentId: String, reasons: List<Moderation.ReportReason>) = OctopusResult.Failure.NoNetwork
    override fun getClientObjectRelatedPostFlow(objectId: String): Flow<OctopusPost?> = emptyFlow()
    override suspend fun getOrCreateClientObjectRelatedPost(clientPost: ClientPost, tokenProvider: (suspend (String) -> String?)?) =
        OctopusResult.Failure.NoNetwork
    override suspend fun resetCache() {
        calls += "resetCache"
    }
}

/**
 * Records only resetCache, and every other member returns a fixed result, either a failure or
 * Success(Unit).
 */
internal class FakeCommentRepository : CommentRepository {
    val calls = mutableListOf<Any>()
    override fun getLocalItemFlow(id: String): Flow<Comment?> = emptyFlow()
    override suspend fun deleteComment(commentId: String) = OctopusResult.Failure.NoNetwork
    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun getFeedNextPage(cursor: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun fetchItem(id: String, hasVideo: Boolean?, incrementViewCount: Boolean) = OctopusResult.Failure.ContentUnavailable
    override suspend fun fetchCounters(commentId: String) = OctopusResult.Success(Unit)
    override suspend fun sendComment(draft: Comment.Draft) = OctopusResult.Failure.NoNetwork
    override suspend fun setReaction(comment: Comment, kind: OctopusItem.Reaction.Kind?) = OctopusResult.Success(Unit)
    override suspend fun resetCache() {
        calls += "resetCache"
    }
}

/**
 * Records sendReply as a pair of draft and translation flag, and resetCache as a string; sendReply
 * applies !! to sendResult, so a test must set it first.
 */
internal class FakeReplyRepository : ReplyRepository {
    var sendResult: OctopusResult<Comment.Reply, Comment.Reply.CreationError>? = null
    val calls = mutableListOf<Any>()
    override fun getLocalItemFlow(id: String): Flow<Comment.Reply?> = emptyFlow()
    override suspend fun deleteReply(replyId: String) = OctopusResult.Failure.NoNetwork
    override suspend fun getFeedFirstPage(feedId: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun getFeedNextPage(cursor: String, pageSize: Int) = OctopusResult.Failure.NoNetwork
    override suspend fun sendReply(draft: Comment.Reply.Draft, shouldUseTranslatedContent: Boolean) =
        sendResult!!.also { calls += (draft to shouldUseTranslatedContent) }
    override suspend fun setReaction(reply: Comment.Reply, kind: OctopusItem.Reaction.Kind?) = OctopusResult.Success(Unit)
    override suspend fun resetCache() {
        calls += "resetCache"
    }
}

/** The connection state is set by the test; refreshEntitlements answers refreshResult. */
internal class FakeConnectionRepository(state: ConnectionState = ConnectionState.NotConnected) : ConnectionRepository {
    /**
     * Public so that a test can switch the state at any point, and getConnectionStateFlow exposes
     * this same flow.
     */
    val state = MutableStateFlow(state)
    var refreshResult: OctopusResult<Unit, RefreshEntitlementsError> = OctopusResult.Success(Unit)
    /**
     * Incremented on every refreshEntitlements call, whether refreshResult is a success or a
     * failure.
     */
    var refreshCount = 0
    override val connectionMode: ConnectionMode = ConnectionMode.OctopusAuth
    override val clientUserFlow: Flow<ClientUser?> = flowOf(null)
    override suspend fun getUser() = null
    override suspend fun connectAsGuest() = OctopusResult.Failure.NoNetwork
    override suspend fun connectUser(clientUser: ClientUser, tokenProvider: suspend () -> String) = OctopusResult.Failure.NoNetwork
    override suspend fun sendMagicLink(email: String) = OctopusResult.Failure.NoNetwork
    override suspend fun confirmMagicLink() = OctopusResult.Failure.NoNetwork
    override suspend fun logout() {
        // logout is the one member that changes the state by itself.
        state.value = ConnectionState.NotConnected
    }
    /**
     * Yields a profile only in the Connected state, so NotConnected gives null.
     */
    override suspend fun getProfile() = (state.value as? ConnectionState.Connected)?.profile
    override suspend fun fetchProfile() = OctopusResult.Failure.NoNetwork
    override suspend fun getConnectionState() = state.value
    override fun getConnectionStateFlow(): Flow<ConnectionState> = state
    override suspend fun refreshEntitlements() = refreshResult.also { refreshCount++ }

    companion object {
        /**
         * Builds a Connected state whose profile copy carries the same isGuest flag as the state,
         * so the two always match.
         */
        fun connected(isGuest: Boolean, profile: CurrentUserProfile = MockCurrentUserProfiles.default) =
            ConnectionState.Connected(profile.copy(isGuest = isGuest), isGuest)
    }
}

/** Sessions kept in memory, as a data store would keep them. */
internal class FakeSessionRepository(app: Sessions.Session.App? = null) : SessionRepository {
    /**
     * Kept in a plain var, while the Octopus session lives in a StateFlow because only that one is
     * exposed as a flow.
     */
    var app: Sessions.Session.App? = app
    val octopus = MutableStateFlow<Sessions.Session.Octopus?>(null)
    override val octopusSessionFlow: Flow<Sessions.Session.Octopus?> = octopus
    override suspend fun getAppSession() = app
    override suspend fun getOctopusSession() = octopus.value
    /**
     * Works like a data store update. The transform receives the current value, and its result is
     * both stored and returned, so returning null clears the session.
     */
    override suspend fun updateAppSession(transform: (Sessions.Session.App?) -> Sessions.Session.App?) =
        transform(app).also { app = it }
    override suspend fun updateOctopusSession(transform: (Sessions.Session.Octopus?) -> Sessions.Session.Octopus?) =
        transform(octopus.value).also { octopus.value = it }
    override suspend fun refreshSession(accessToken: String) = Unit
}

/** Keeps what trackEvent and trackVideosPlayed were given. */
internal class RecordingTrackerRepository : FakeTrackerRepository() {
    val tracked = mutableListOf<Any>()
    /**
     * The superclass runs first, and the event is recorded only after it returns.
     */
    override suspend fun trackEvent(event: TrackerEvent) = super.trackEvent(event).also { tracked += event }
    /**
     * The played videos are copied with toList, so later changes to the caller's collection do not
     * alter what was recorded.
     */
    override suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>) =
        super.trackVideosPlayed(videos).also { tracked.add(videos.toList()) }
}
