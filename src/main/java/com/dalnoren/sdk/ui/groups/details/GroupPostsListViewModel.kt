/*
 * Shows the posts list for one group's feed and reports that the group detail screen was
 * displayed. Loading, reactions, poll votes and translations all come from PostsListViewModel,
 * which receives feedId unchanged. Only groupId and origin are kept here, and both are used only
 * to build a single GroupDetail screen-displayed event through the inherited eventRepository.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.list.PostsListViewModel
import kotlinx.coroutines.launch

internal class GroupPostsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    feedId: String,
    private val groupId: String,
    private val origin: OctopusDestination.Origin
) : PostsListViewModel(
    commonParameters = commonParameters,
    postRepository = postRepository,
    translationRepository = translationRepository,
    toggleTranslationUseCase = toggleTranslationUseCase,
    setReactionUseCase = setReactionUseCase,
    pollVoteUseCase = pollVoteUseCase,
    feedId = feedId
) {
    init {
        // Init runs once per instance, so the event is sent once per view model and not on each
        // recomposition, and the coroutine is bound to this view model's scope.
        viewModelScope.launch {
            // The when has no else branch, so a new Origin value needs a mapping here before this
            // compiles; CLIENT_APP maps to BRIDGE and SDK maps to COMMUNITY.
            val source =
                when (origin) {
                    OctopusDestination.Origin.CLIENT_APP -> OctopusEvent.ScreenDisplayed.GroupDetail.Source.BRIDGE
                    OctopusDestination.Origin.SDK -> OctopusEvent.ScreenDisplayed.GroupDetail.Source.COMMUNITY
                }
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.GroupDetail(groupId, source))
        }
    }
}
