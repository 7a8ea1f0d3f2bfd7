package com.dalnoren.sdk.ui.comments.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CommentsPage
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pages through the comments of [post], oldest first, and follows each one in the local store.
 * It can bring the latest comment, or the one with [scrollToId], into view once it is loaded;
 * the list's header comes first, so each comment's list index is its position plus one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class CommentsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val commentRepository: CommentRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    private val post: Post,
    private var scrollToLatest: Boolean,
    private var scrollToId: String?,
) : OctopusItemViewModel<Comment>(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
) {
    data class UiState(
        val items: List<Comment> = emptyList(),
        val isRefreshing: Boolean = false,
        val scrollToIndex: Int? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val commentIds = MutableStateFlow<List<String>>(emptyList())
    private val feedId = post.commentsFeeds.ascendingId ?: post.commentsFeeds.descendingId
    private var nextPageCursor: String? = null
    private var isLoadingMore = false
    private var firstPageGeneration = 0
    private var isFirstResume = true

    init {
        viewModelScope.launch {
            commentIds.flatMapLatest { ids ->
                if (ids.isEmpty()) flowOf(emptyList())
                else combine(ids.map { commentRepository.getLocalItemFlow(it) }) { it.filterNotNull() }
            }.collect { comments ->
                _state.update { it.copy(items = comments) }
                requestScroll(comments)
            }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    // A new comment of this post is added to the list and brought into view once listed.
                    is OctopusEvent.CommentCreated -> if (event.comment.parentId == post.id) {
                        scrollToId = event.comment.id
                        if (post.commentsFeeds.ascendingId != null) {
                            commentIds.update { ids -> (ids + event.comment.id).distinct() }
                        } else {
                            loadFirstPage()
                        }
                    }
                    is OctopusEvent.CommentDeleted -> commentIds.update { ids -> ids - event.commentId }
                    else -> Unit
                }
            }
        }
    }

    /** The first resume loads the list; later ones find it loaded. */
    fun onResume() {
        if (!isFirstResume) return
        isFirstResume = false
        viewModelScope.launch { loadFirstPage() }
    }

    /** Nothing runs while the screen is paused, so there is nothing to stop. */
    fun onPause() = Unit

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = true) }
            loadFirstPage()
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun onScrollCompleted() = _state.update { it.copy(scrollToIndex = null) }

    /** Loads the next page, unless one is loading already or the feed has no more. */
    fun onScrollNearEnd() {
        val cursor = nextPageCursor ?: return
        if (isLoadingMore) return
        isLoadingMore = true
        viewModelScope.launch {
            val generation = firstPageGeneration
            val result = commentRepository.getFeedNextPage(cursor, PAGE_SIZE)
            // A page fetched from a cursor of a list that has since been reloaded is dropped.
            if (generation == firstPageGeneration) result.onPage { page ->
                commentIds.update { ids -> (ids + page.comments.map { it.id }).distinct() }
            }
            isLoadingMore = false
        }
    }

    fun onSeeRepliesClicked(comment: Comment) = navigateToCommentDetails(comment, scrollToLatestReply = false)

    private suspend fun loadFirstPage() {
        val feedId = feedId ?: return
        commentRepository.getFeedFirstPage(feedId, PAGE_SIZE).onPage { page ->
            firstPageGeneration++
            commentIds.value = page.comments.map { it.id }
        }
    }

    private inline fun OctopusResult<CommentsPage, *>.onPage(block: (CommentsPage) -> Unit) {
        when (this) {
            is OctopusResult.Success -> {
                nextPageCursor = data.nextPageCursor
                block(data)
            }
            is OctopusResult.Failure -> showError(this)
        }
    }

    /** A requested scroll is given once, as soon as its comment is in the list. */
    private fun requestScroll(comments: List<Comment>) {
        val index = when {
            scrollToLatest && comments.isNotEmpty() -> comments.lastIndex
            scrollToId != null -> comments.indexOfFirst { it.id == scrollToId }.takeIf { it >= 0 }
            else -> null
        } ?: return
        scrollToLatest = false
        scrollToId = null
        _state.update { it.copy(scrollToIndex = index + 1) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
