/*
 * Registers every data mapper as a Koin single. Koin resolves each get() by the constructor
 * parameter's type when a mapper is first requested, so the order of these lines does not affect
 * resolution. It only has to be possible to resolve every parameter type in the graph.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.CommunityConfigMapper
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.GroupMapper
import com.dalnoren.sdk.data.mapper.MediaMapper
import com.dalnoren.sdk.data.mapper.ModerationMapper
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.SectionMapper
import com.dalnoren.sdk.data.mapper.StatusMapper
import com.dalnoren.sdk.data.mapper.TranslationMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal val mapperModule: Module = module {
    single { MediaMapper(get(), get()) }
    single { ModerationMapper() }
    single { StatusMapper(get()) }
    single { SectionMapper() }
    single { ReactionMapper() }
    single { TranslationMapper() }
    single { GroupMapper(get(), get(), get(), get()) }
    single { CommunityConfigMapper() }
    single { UserMapper(get()) }
    single { ProfileMapper() }
    single { FeedMapper() }
    // PostMapper takes seven dependencies, so a change to its constructor's parameters means
    // changing the number of get() calls here.
    single { PostMapper(get(), get(), get(), get(), get(), get(), get()) }
    single { CommentMapper(get(), get(), get(), get(), get(), get()) }
}
