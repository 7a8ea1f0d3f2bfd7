/*
 * Forwards each related-post update for one object to Bridge.listener if set, otherwise to Unity's
 * OctopusChannel.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.domain.model.OctopusPost
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.flow.FlowCollector

internal class ClientObjectRelatedPostCollector(private val objectId: String) : FlowCollector<OctopusPost?> {
    override suspend fun emit(value: OctopusPost?) {
        val json = value?.let { Bridge.clientPostToJson(it) } ?: "null"
        // Payload is objectId, a newline, then the JSON; objectId abc with a null post gives abc,
        // newline, null.
        val payload = "$objectId\n$json"
        val listener = Bridge.listener
        if (listener != null) listener.onClientObjectRelatedPostChanged(payload)
        else UnityPlayer.UnitySendMessage("OctopusChannel", "OnClientObjectRelatedPostChanged", payload)
    }
}
