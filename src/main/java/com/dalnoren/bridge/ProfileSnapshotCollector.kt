/*
 * Turns each profile snapshot into JSON and delivers it to Bridge.listener if set, otherwise to
 * Unity's OctopusChannel.
 */
package com.dalnoren.bridge

import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.flow.FlowCollector

internal object ProfileSnapshotCollector : FlowCollector<ProfileSnapshot?> {
    override suspend fun emit(value: ProfileSnapshot?) {
        // A null snapshot is sent as the text null; a missing clientUserId is written as JSON
        // null, not omitted.
        val json = value?.let {
            org.json.JSONObject()
                .put("entitlements", org.json.JSONArray(it.entitlements.toList()))
                .put("clientUserId", it.clientUserId ?: org.json.JSONObject.NULL)
                .put("isGuest", it.isGuest)
                .toString()
        } ?: "null"
        val listener = Bridge.listener
        if (listener != null) listener.onProfileChanged(json)
        else UnityPlayer.UnitySendMessage("OctopusChannel", "OnProfileChanged", json)
    }
}
