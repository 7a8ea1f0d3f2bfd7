package com.dalnoren.sdk.domain

/**
 * Holds the bridge share token provider, called with an attachment id to obtain a token.
 */
internal class BridgeShareTokenProviderHolder {
    /**
     * Volatile makes a provider set on one thread visible to readers on others; null means none.
     */
    @Volatile
    var tokenProvider: (suspend (attachmentId: String) -> String?)? = null
}
