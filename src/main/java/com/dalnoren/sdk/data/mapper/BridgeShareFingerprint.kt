package com.dalnoren.sdk.data.mapper

import java.security.MessageDigest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Lowercase hex SHA-256 of a JSON object of the shared content, so the same share is recognised
 * again. Absent values are left out and keys go in a fixed order, as in the client-post
 * fingerprint.
 */
internal object BridgeShareFingerprint {
    fun compute(
        targetUrl: String?,
        label: String?,
        imageFingerprint: String?,
        text: String,
    ): String {
        val payload = buildJsonObject {
            targetUrl?.let { put("ctaTarget", it) }
            label?.let { put("ctaText", it) }
            imageFingerprint?.let { put("image", it) }
            put("text", text)
        }
        val bytes = MessageDigest.getInstance("SHA-256").digest(payload.toString().toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
