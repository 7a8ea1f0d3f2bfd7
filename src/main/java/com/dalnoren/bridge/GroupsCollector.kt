/*
 * Serializes each emitted group list with Bridge.groupsToJson and hands the JSON string to
 * Bridge.onGroupsChanged.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.domain.model.OctopusGroup
import kotlinx.coroutines.flow.FlowCollector

internal object GroupsCollector : FlowCollector<List<OctopusGroup>> {
    override suspend fun emit(value: List<OctopusGroup>) {
        Bridge.onGroupsChanged(Bridge.groupsToJson(value))
    }
}
