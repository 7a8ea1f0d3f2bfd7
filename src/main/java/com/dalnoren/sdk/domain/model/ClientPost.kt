package com.dalnoren.sdk.domain.model

/**
 * A post built from client content: an object id, a text and optional attachment and display texts.
 */
data class ClientPost(
    val objectId: String,
    val text: String,
    val attachment: Resource? = null,
    val catchPhrase: String? = null,
    val viewObjectButtonText: String? = null,
    val groupId: String? = null,
) {
    /**
     * Const values are inlined into callers at compile time, so changes need callers recompiled.
     */
    companion object {
        const val IMAGE_UPLOAD_MAX_SIZE = 1500
        const val IMAGE_UPLOAD_QUALITY = 80
    }
}
