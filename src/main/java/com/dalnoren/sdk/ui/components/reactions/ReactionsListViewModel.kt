package com.dalnoren.sdk.ui.components.reactions

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.ProfileReaction
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReactionsRepository
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Who reacted to a content: one tab for all reactions, then one per kind, each loaded a page at a
 * time as the user scrolls.
 */
internal class ReactionsListViewModel(
    commonParameters: CommonParameters,
    private val reactionsRepository: ReactionsRepository,
    private val contentId: String,
    reactions: List<OctopusItem.ReactionCount>,
) : OctopusViewModel(commonParameters) {

    /** A null kind is the tab of all reactions. */
    data class Tab(val kind: OctopusItem.Reaction.Kind?, val count: Int)

    /** A tab's loaded reactions; [nextCursor] is null once the last page is in. */
    data class Content(
        val reactions: List<ProfileReaction> = emptyList(),
        val nextCursor: String? = null,
        val isLoading: Boolean = false,
        val isComplete: Boolean = false,
        val error: UiText? = null,
    )

    data class UiState(
        val tabs: List<Tab>,
        val selectedTabIndex: Int = 0,
        val contents: Map<Tab, Content> = emptyMap(),
    ) {
        fun content(tab: Tab): Content = contents[tab] ?: Content()
    }

    private val _state = MutableStateFlow(
        UiState(tabs = listOf(Tab(null, reactions.sumOf { it.count })) + reactions.map { Tab(it.reactionKind, it.count) })
    )
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        loadMore(_state.value.tabs.first())
    }

    /** Selects a tab and loads its first page if it has none yet. */
    fun selectTab(index: Int) {
        val tab = _state.value.tabs.getOrNull(index) ?: return
        _state.update { it.copy(selectedTabIndex = index) }
        if (_state.value.content(tab).reactions.isEmpty()) loadMore(tab)
    }

    /** Loads the tab's next page, unless one is loading or the last one is in. */
    fun loadMore(tab: Tab) {
        val content = _state.value.content(tab)
        if (content.isLoading || content.isComplete) return
        setContent(tab) { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = reactionsRepository.getReactions(contentId, tab.kind, content.nextCursor)) {
                is OctopusResult.Success -> setContent(tab) {
                    it.copy(
                        reactions = it.reactions + result.data.reactions,
                        nextCursor = result.data.nextCursor,
                        isLoading = false,
                        isComplete = result.data.nextCursor == null,
                    )
                }
                is OctopusResult.Failure -> setContent(tab) { it.copy(isLoading = false, error = result.getErrorText()) }
            }
        }
    }

    fun retry(tab: Tab) = loadMore(tab)

    fun onProfileClick(reaction: ProfileReaction) {
        reaction.author?.let { navigateToProfile(it) }
    }

    private fun setContent(tab: Tab, change: (Content) -> Content) {
        _state.update { it.copy(contents = it.contents + (tab to change(it.content(tab)))) }
    }
}
