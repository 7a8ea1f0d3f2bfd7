/*
 * Loads a user's comments for one feed page by page from the user comment repository, publishes
 * them through a UiState flow, and keeps the shown items current by watching locally stored posts,
 * comments and replies. refresh runs loadFirstPage, which replaces the list and cursor and bumps a
 * generation counter. onLoadMoreVisible runs loadNextPage, which appends a page and drops it if
 * the generation changed while it was in flight. After each successful load, observeLiveUpdates
 * cancels the previous watcher and starts a new one over the whole list, rewriting items through
 * refreshed.
 */
package com.dalnoren.sdk.ui.profile.comments

import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.UserCommentRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * pageSize is passed to both the first-page and the next-page requests.
 */
internal class ProfileCommentsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val userCommentRepository: UserCommentRepository,
    private val postRepository: PostRepository,
    private val commentRepository: CommentRepository,
    private val replyRepository: ReplyRepository,
    private val feedId: String,
    private val pageSize: Int = 20,
) : OctopusViewModel(commonParameters) {

    /**
     * comments stays null until a first page succeeds or feedId is empty, so null means nothing
     * loaded yet, while an empty list means loaded with no results; isLoading starts true because
     * init refreshes at once.
     */
    @Stable
    data class UiState(
        val comments: List<UserComment>? = null,
        val isLoading: Boolean = true,
        val hasMore: Boolean = true,
        val error: UiText? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Holds the cursor from the last successful page; while it is null, onLoadMoreVisible does
     * nothing.
     */
    private var nextPageCursor: String? = null
    /**
     * Set and cleared around loadFirstPage, so a refresh issued while one is running returns
     * without fetching.
     */
    private var isFetching = false
    /**
     * Set before launching rather than inside the coroutine, so a second call made before the
     * coroutine starts is already rejected.
     */
    private var isLoadingMore = false
    /**
     * Incremented on each successful first page; loadNextPage captures it before its request and
     * compares after.
     */
    private var firstPageGeneration = 0
    /**
     * The single live-update collector, replaced whenever the list changes and cancelled in
     * onCleared.
     */
    private var observationJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            if (isFetching) return@launch
            isFetching = true
            // Clearing error lets the screen show loading instead of a stale error message.
            _state.update { it.copy(isLoading = true, error = null) }

            loadFirstPage()

            // loadFirstPage handles both success and failure itself, so these lines run after
            // either outcome.
            _state.update { it.copy(isLoading = false) }
            isFetching = false
        }
    }

    fun onLoadMoreVisible() {
        val cursor = nextPageCursor ?: return
        if (isLoadingMore) return

        isLoadingMore = true
        viewModelScope.launch {
            loadNextPage(cursor)
            // A failed page leaves nextPageCursor unchanged, so clearing the flag lets a later
            // scroll retry the same cursor.
            isLoadingMore = false
        }
    }

    fun onOpenPost(postId: String) {
        navigateTo(
            OctopusDestination.PostDetails(
                postId = postId,
                origin = OctopusDestination.Origin.SDK,
            )
        )
    }

    fun onOpenComment(commentId: String, replyId: String? = null) {
        navigateTo(
            OctopusDestination.CommentDetails(
                commentId = commentId,
                replyId = replyId,
                false,
            )
        )
    }

    private suspend fun loadFirstPage() {
        // With no feed id, no request is made and the list is shown as empty with no more pages.
        if (feedId.isEmpty()) {
            _state.update { it.copy(comments = emptyList(), hasMore = false) }
            return
        }

        when (val result = userCommentRepository.firstPage(feedId = feedId, pageSize = pageSize)) {
            is OctopusResult.Success -> {
                // Bumping before the state update invalidates any next-page request that is still
                // in flight.
                firstPageGeneration++
                nextPageCursor = result.data.nextPageCursor
                _state.update {
                    it.copy(
                        comments = result.data.comments,
                        hasMore = result.data.nextPageCursor != null,
                        error = null,
                    )
                }
                observeLiveUpdates(result.data.comments)
            }

            is OctopusResult.Failure -> {
                _state.update {
                    it.copy(
                        hasMore = false,
                        error = if (it.comments.isNullOrEmpty()) result.getErrorText() else null,
                    )
                }
                showError(result)
            }
        }
    }

    private suspend fun loadNextPage(cursor: String) {
        val generation = firstPageGeneration
        when (val result = userCommentRepository.nextPage(cursor = cursor, pageSize = pageSize)) {
            is OctopusResult.Success -> {
                // A page fetched from a cursor of a list that has since been reloaded is dropped.
                if (generation != firstPageGeneration) return
                nextPageCursor = result.data.nextPageCursor
                // Appends to the current state, which live updates may have refreshed; for example
                // 20 shown plus 20 fetched gives 40, and the observer restarts over all 40.
                val mergedComments = _state.value.comments.orEmpty() + result.data.comments
                _state.update {
                    it.copy(
                        comments = mergedComments,
                        hasMore = result.data.nextPageCursor != null,
                    )
                }
                observeLiveUpdates(mergedComments)
            }

            is OctopusResult.Failure -> {
                showError(result)
            }
        }
    }

    private fun observeLiveUpdates(comments: List<UserComment>) {
        // Cancelling first ensures only one collector writes to the state.
        observationJob?.cancel()

        val postIds = comments.map { it.post.id }.distinct()
        // Both content comments and parent comments go into one id list, because refreshed looks
        // up both in the same map.
        val commentIds = comments.flatMap {
            buildList {
                (it.content as? UserComment.Content.OfComment)?.let { content ->
                    add(content.comment.id)
                }
                it.parentComment?.let { parent ->
                    add(parent.id)
                }
            }
        }.distinct()
        val replyIds = comments.mapNotNull {
            (it.content as? UserComment.Content.OfReply)?.reply?.id
        }.distinct()

        // With nothing to watch, no new job starts; the old one was already cancelled above.
        if (postIds.isEmpty() && commentIds.isEmpty() && replyIds.isEmpty()) return

        observationJob = viewModelScope.launch {
            // distinctUntilChanged skips emissions whose three maps equal the previous ones,
            // avoiding redundant state updates.
            combine(
                idFlow(postIds) { postRepository.getLocalItemFlow(it) },
                idFlow(commentIds) { commentRepository.getLocalItemFlow(it) },
                idFlow(replyIds) { replyRepository.getLocalItemFlow(it) },
            ) { posts, commentContents, replyContents ->
                Triple(posts, commentContents, replyContents)
            }
                .distinctUntilChanged()
                .collect { (posts, commentContents, replyContents) ->
                    _state.update { state ->
                        state.copy(
                            comments = state.comments?.map { userComment ->
                                userComment.refreshed(
                                    posts = posts,
                                    comments = commentContents,
                                    replies = replyContents,
                                )
                            }
                        )
                    }
                }
        }
    }

    // Combines one flow per id into a map holding only the ids that currently have a value.
    private fun <T> idFlow(
        ids: List<String>,
        flowFor: (String) -> Flow<T?>,
    ): Flow<Map<String, T>> {
        // An empty list gets a single empty map, so the outer combine receives a value for this
        // slot and is not held back.
        if (ids.isEmpty()) return flowOf(emptyMap())

        // The result emits once every per-id flow has emitted; for ids a and b where b yields
        // null, the map is {a to value}, and refreshed keeps b's existing copy.
        return combine(ids.map { id -> flowFor(id).map { id to it } }) { pairs ->
            pairs.mapNotNull { (id, value) -> value?.let { id to it } }.toMap()
        }
    }

    private fun UserComment.refreshed(
        posts: Map<String, Post>,
        comments: Map<String, Comment>,
        replies: Map<String, Comment.Reply>,
    ): UserComment {
        // Each part falls back to the item's current value when its id has no local entry.
        val refreshedContent = when (val value = content) {
            is UserComment.Content.OfComment ->
                comments[value.comment.id]?.let { UserComment.Content.OfComment(it) } ?: value
            is UserComment.Content.OfReply ->
                replies[value.reply.id]?.let { UserComment.Content.OfReply(it) } ?: value
        }

        return copy(
            content = refreshedContent,
            post = posts[post.id] ?: post,
            parentComment = parentComment?.let { comments[it.id] ?: it },
        )
    }

    override fun onCleared() {
        // Stops the live-update collector when the view model is cleared.
        observationJob?.cancel()
        super.onCleared()
    }
}
