/*
 * Forwards each emitted profile entity to a downstream collector after mapping it to a domain
 * profile, so mapping happens while the source flow is being collected.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.OtherUserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEntityToDomainFlowCollector(
    private val collector: FlowCollector<OtherUserProfile?>,
    private val mapper: ProfileMapper,
) : FlowCollector<PublicProfileEntity?> {
    override suspend fun emit(value: PublicProfileEntity?) {
        // A null entity is passed on as null, so the mapper runs only for present profiles.
        collector.emit(value?.let { mapper.toDomain(it) })
    }
}
