package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.domain.model.ClientPost
import java.security.MessageDigest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Lowercase hex SHA-256 of a JSON object built from the post's catch
 * phrase, object id, CTA text, attachment fingerprint, text and topic id.
 */
internal suspend fun ClientPost.toFingerprint(postMapper: PostMapper): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // Absent optional fields are left out rather than written as null. Keys go in a fixed order,
    // so reordering these puts changes every fingerprint.
    val payload = buildJsonObject {
        catchPhrase?.let { put("catchPhrase", it) }
        put("clientObjectId", objectId)
        viewObjectButtonText?.let { put("ctaText", it) }
        attachment
            ?.let { postMapper.mediaMapper.toFingerprint(it) }
            ?.let { put("image", it) }
        put("text", text)
        groupId?.let { put("topicId", it) }
    }
    val bytes = digest.digest(payload.toString().toByteArray(Charsets.UTF_8))
    // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters.
    return bytes.joinToString("") { "%02x".format(it) }
}
