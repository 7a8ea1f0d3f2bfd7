/*
 * Adapts a flow of nullable profile entities into a flow of nullable domain profiles. Each
 * collection subscribes to the source with a collector that maps every value through
 * ProfileMapper.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.OtherUserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEntityToDomainFlow(
    private val flow: Flow<PublicProfileEntity?>,
    private val mapper: ProfileMapper,
) : Flow<OtherUserProfile?> {
    override suspend fun collect(collector: FlowCollector<OtherUserProfile?>) {
        // Nothing runs until collect is called, and each call collects the source flow again.
        flow.collect(ProfileEntityToDomainFlowCollector(collector, mapper))
    }
}
