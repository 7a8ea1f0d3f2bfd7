package com.dalnoren.sdk

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

object OctopusSDK {

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var profileRepository: ProfileRepository
        private set

    private val events: Flow<OctopusEvent>
        get() = internalEvents.filterIsInstance<OctopusEvent>()

    /**
     * A missing config counts as no access.
     */
    val hasAccessToCommunity: Flow<Boolean>
        get() = userConfig.map { it?.canAccessCommunity ?: false }

    val notSeenNotificationsCount: Flow<Int>
        get() = currentUserProfile.map { it?.notSeenNotificationsCount ?: 0 }

    private val currentUserProfile: Flow<CurrentUserProfile?>
        get() = TODO()
    private val userConfig: Flow<UserConfig?>
        get() = TODO()
    private val internalEvents: Flow<Any>
        get() = TODO()

    fun communityDataFlow(userId: String): Flow<DalnoRenData?> =
        otherUserProfileFlow(userId).map { it?.let(::toDalnoRenData) }

    fun communityDataFlowByClientUserId(clientUserId: String): Flow<DalnoRenData?> =
        flow {
            // A failed fetch and an unknown client id both end as null, so collectors then get one
            // null and completion.
            val profile = profileRepository
                .fetchProfileByClientUserId(clientUserId)
                .getOrNull()

            val userId = profile?.userId
            if (userId == null) {
                emit(null)
            } else {
                // Forwards every later update for the resolved user.
                emitAll(communityDataFlow(userId))
            }
        }

    private fun otherUserProfileFlow(userId: String): Flow<OtherUserProfile?> =
        TODO()
}
