/*
 * Pages a comment's replies into an ordered list of ids, and turns those ids into replies by
 * combining each id's local-store flow, so changes in the store show without a refetch.
 * ReplyCreated and ReplyDeleted events add or remove ids, and a new reply is brought into view.
 * The screen calls onResume to load the first page and setListState to turn on paging, then
 * didScrollToIndex once it has scrolled. Unlike the comments list, scrollToIndex here is the
 * reply's own position, with no header offset.
 */
package com.dalnoren.sdk.ui.comments.replies.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.RepliesPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pages through the replies of [comment], oldest first, and follows each one in the local store.
 * The list hands over its scroll state, so the next page loads when the end comes near.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class RepliesListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val replyRepository: ReplyRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    private val comment: Comment,
    private var scrollToLatest: Boolean,
    private var scrollToId: String?,
) : OctopusItemViewModel<Comment.Reply>(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
) {
    /**
     * scrollToIndex is a one-shot request: requestScroll sets it and didScrollToIndex clears it.
     */
    data class UiState(
        val data: List<Comment.Reply> = emptyList(),
        val isRefreshing: Boolean = false,
        val scrollToIndex: Int? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * The order of the ids is the display order; appends go through distinct() so that an id is
     * never repeated.
     */
    private val replyIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Prefers the ascending feed. With only a descending one, a new reply reloads the first page
     * instead of being appended; with no feed at all, loads do nothing.
     */
    private val feedId = comment.repliesFeeds.ascendingId ?: comment.repliesFeeds.descendingId
    private var nextPageCursor: String? = null
    private var isLoadingMore = false
    /**
     * Counts successful first-page loads, so a next page fetched before a reload can be recognised
     * and dropped.
     */
    private var firstPageGeneration = 0
    private var isFirstResume = true
    /**
     * Held so that a new list state replaces the watcher of the old one.
     */
    private var listStateJob: Job? = null

    init {
        viewModelScope.launch {
            // flatMapLatest drops the previous combine whenever the ids change; filterNotNull
            // leaves out ids that are not in the store.
            replyIds.flatMapLatest { ids ->
                if (ids.isEmpty()) flowOf(emptyList())
                else combine(ids.map { replyRepository.getLocalItemFlow(it) }) { it.filterNotNull() }
            }.collect { replies ->
                _state.update { it.copy(data = replies) }
                // Checked on every emission, so a waiting scroll request is met as soon as its
                // reply appears.
                requestScroll(replies)
            }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.ReplyCreated -> if (event.commentId == comment.id) {
                        // Set before the id is added, so the emission that lists the reply finds
                        // the request.
                        scrollToId = event.reply.id
                        if (comment.repliesFeeds.ascendingId != null) {
                            // Appended last, which matches oldest-first order; distinct() covers
                            // an id already brought in by a page load.
                            replyIds.update { ids -> (ids + event.reply.id).distinct() }
                        } else {
                            // loadFirstPage suspends, so this collector takes no further events
                            // until the reload finishes.
                            loadFirstPage()
                        }
                    }
                    is OctopusEvent.ReplyDeleted -> replyIds.update { ids -> ids - event.replyId }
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

    /**
     * isRefreshing stays true for the whole first-page load, and it is reset even when the load
     * fails, because loadFirstPage returns either way.
     */
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = true) }
            loadFirstPage()
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun didScrollToIndex() = _state.update { it.copy(scrollToIndex = null) }

    /** Watches the list: once its last visible row is within three of the end, the next page loads. */
    fun setListState(listState: LazyListState) {
        // Cancelling first keeps only one watcher running, on the latest list state.
        listStateJob?.cancel()
        listStateJob = viewModelScope.launch {
            // snapshotFlow runs again whenever the layout info it reads changes. With 20 rows, a
            // last visible index of 17 gives 17 >= 17, which is true; an empty list gives -1,
            // which is false.
            snapshotFlow {
                val info = listState.layoutInfo
                val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                last >= 0 && last >= info.totalItemsCount - 3
            }.distinctUntilChanged().filter { it }.collect { loadMore() }
        }
    }

    /**
     * Called only when the near-end flag turns true, since distinctUntilChanged and filter pass
     * each change to true just once.
     */
    private fun loadMore() {
        // A null cursor means that the last page has been reached or that no first page has loaded
        // yet.
        val cursor = nextPageCursor ?: return
        if (isLoadingMore) return
        isLoadingMore = true
        viewModelScope.launch {
            // Captured before the request, so a reload that finishes during the fetch changes the
            // counter and the page is dropped.
            val generation = firstPageGeneration
            val result = replyRepository.getFeedNextPage(cursor, PAGE_SIZE)
            // A page fetched from a cursor of a list that has since been reloaded is dropped.
            if (generation == firstPageGeneration) result.onPage { page ->
                replyIds.update { ids -> (ids + page.replies.map { it.id }).distinct() }
            }
            // Reset whether the page was used, dropped or failed; a failure leaves the cursor
            // unchanged, so the next near-end signal tries again.
            isLoadingMore = false
        }
    }

    private suspend fun loadFirstPage() {
        val feedId = feedId ?: return
        // The counter and the ids change only on success, so a failed reload keeps the current
        // list and its cursor.
        replyRepository.getFeedFirstPage(feedId, PAGE_SIZE).onPage { page ->
            firstPageGeneration++
            replyIds.value = page.replies.map { it.id }
        }
    }

    private inline fun OctopusResult<RepliesPage, *>.onPage(block: (RepliesPage) -> Unit) {
        when (this) {
            is OctopusResult.Success -> {
                // Every successful page, first or next, replaces the cursor; a null cursor from
                // the last page stops loadMore.
                nextPageCursor = data.nextPageCursor
                block(data)
            }
            is OctopusResult.Failure -> showError(this)
        }
    }

    /** A requested scroll is given once, as soon as its reply is in the list. */
    private fun requestScroll(replies: List<Comment.Reply>) {
        val index = when {
            // scrollToLatest takes precedence over scrollToId; with three replies and
            // scrollToLatest true, the index is 2.
            scrollToLatest && replies.isNotEmpty() -> replies.lastIndex
            // indexOfFirst gives -1 when the reply is absent, and takeIf turns that into null, so
            // the request waits for a later emission.
            scrollToId != null -> replies.indexOfFirst { it.id == scrollToId }.takeIf { it >= 0 }
            else -> null
        } ?: return
        // Both requests are cleared, so one request leads to one scroll.
        scrollToLatest = false
        scrollToId = null
        // There is no header offset here: the reply at position 2 asks for index 2.
        _state.update { it.copy(scrollToIndex = index) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
