package com.dalnoren.sdk.domain

/**
 * Holds the bridge share token provider, called with the fingerprint of a post shared from the
 * host to obtain a token.
 */
internal class BridgeShareTokenProviderHolder {
    /**
     * Volatile makes a provider set on one thread visible to readers on others; null means none.
     */
    @Volatile
    var tokenProvider: (suspend (fingerprint: String) -> String?)? = null
}
