/*
 * Registers the domain use cases with Koin. The two state holders are singles. The use cases are
 * factories, so each injection builds a fresh use case, and Koin resolves its get() arguments by
 * type at that moment. Which graph entries each use case receives depends on its constructor's
 * parameter types.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.domain.BridgeShareTokenProviderHolder
import com.dalnoren.sdk.domain.DrivenLoginTracker
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.domain.usecase.OverrideDefaultLocaleUseCase
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.RefreshEntitlementsUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.StartAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingDrivenLoginUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

internal val octopusUseCaseModule: Module = module {
    // Singles: each holds state that its writers and readers must share.
    single { DrivenLoginTracker() }
    single { BridgeShareTokenProviderHolder() }
    // factory gives a new instance on every get. State that must outlive one call or be seen by
    // other users belongs in a single, like the two above.
    factory { DisconnectUseCase(get()) }
    factory { FollowGroupUseCase(get(), get()) }
    factory { OverrideDefaultLocaleUseCase(get(), get()) }
    factory { PollVoteUseCase(get(), get(), get(), get()) }
    factory { RefreshEntitlementsUseCase(get(), get(), get(), get(), get()) }
    factory { SendPostUseCase(get(), get(), get(), get()) }
    factory { SendReplyUseCase(get(), get(), get(), get()) }
    factory { SetReactionUseCase(get(), get(), get(), get(), get()) }
    factory { StartAppSessionUseCase(get(), get(), get()) }
    factory { StartCollectingDrivenLoginUseCase(get(), get(), get()) }
    factory { StartCollectingSessionsUseCase(get(), get(), get(), get()) }
    factory { ToggleTranslationUseCase(get(), get()) }
    factory { UpdateProfileUseCase(get(), get()) }
}
