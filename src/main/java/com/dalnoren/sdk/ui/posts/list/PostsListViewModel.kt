package com.dalnoren.sdk.ui.posts.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.common.PostViewModel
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
 * Pages through the posts of one feed. The pages give the order; each post is then followed in the
 * local store, so a reaction or a vote shows in the list as soon as it is stored, and a post that
 * leaves the store leaves the list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal open class PostsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    private val feedId: String,
) : PostViewModel(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
    pollVoteUseCase,
) {
    data class UiState(
        val posts: List<Post> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val hasMore: Boolean = false,
        val hasLoadFailure: Boolean = false,
        val loadFailureIsNoNetwork: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val postIds = MutableStateFlow<List<String>>(emptyList())
    private var nextPageCursor: String? = null
    private var isLoadingMore = false
    private var firstPageGeneration = 0

    init {
        viewModelScope.launch {
            postIds.flatMapLatest { ids ->
                if (ids.isEmpty()) flowOf(emptyList())
                else combine(ids.map { postRepository.getLocalItemFlow(it) }) { posts -> posts.filterNotNull() }
            }.collect { posts -> _state.update { it.copy(posts = posts) } }
        }
        viewModelScope.launch { loadFirstPage() }
        viewModelScope.launch {
            // A post the user just wrote heads the feed on return.
            eventRepository.eventsFlow.collect { if (it is OctopusEvent.PostCreated) loadFirstPage() }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = true) }
            loadFirstPage()
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    /** Loads the next page, unless one is loading already or the feed has no more. */
    fun loadMore() {
        val cursor = nextPageCursor ?: return
        if (isLoadingMore) return
        isLoadingMore = true
        viewModelScope.launch {
            val generation = firstPageGeneration
            when (val result = postRepository.getFeedNextPage(cursor, PAGE_SIZE)) {
                // A page fetched from a cursor of a list that has since been reloaded is dropped.
                is OctopusResult.Success -> if (generation == firstPageGeneration) {
                    nextPageCursor = result.data.nextPageCursor
                    postIds.update { ids -> (ids + result.data.posts.map { it.id }).distinct() }
                    _state.update { it.copy(hasMore = nextPageCursor != null) }
                }
                is OctopusResult.Failure -> showError(result)
            }
            isLoadingMore = false
        }
    }

    private suspend fun loadFirstPage() {
        when (val result = postRepository.getFeedFirstPage(feedId, PAGE_SIZE)) {
            is OctopusResult.Success -> {
                firstPageGeneration++
                nextPageCursor = result.data.nextPageCursor
                postIds.value = result.data.posts.map { it.id }
                _state.update {
                    it.copy(isLoading = false, hasMore = nextPageCursor != null, hasLoadFailure = false)
                }
            }
            is OctopusResult.Failure -> {
                // A failure replaces the list only while it is empty; otherwise the snackbar tells.
                if (_state.value.posts.isNotEmpty()) showError(result)
                _state.update {
                    it.copy(
                        isLoading = false,
                        hasLoadFailure = true,
                        loadFailureIsNoNetwork = result is OctopusResult.Failure.NoNetwork,
                    )
                }
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
