/*
 * Declares the callbacks through which the bridge reports SDK events, results and errors as string
 * payloads, and asks its host for tokens and signatures. Only resolveUrlStrategy returns a value:
 * OctopusUI treats 0 as "return to the game" and any other code as "open in Octopus". A missing
 * listener, or one that throws, is treated as 1.
 */
package com.dalnoren.bridge

/**
 * Receiver of the bridge's callbacks and requests.
 */
interface OctopusBridgeListener {
    fun onEvent(json: String)
    fun onProfileChanged(json: String)
    fun onCommunityDataChanged(json: String)
    fun onClientPostObservationStarted(payload: String)
    fun onClientObjectRelatedPostChanged(payload: String)
    fun onClientPostResult(payload: String)
    fun onClientPostError(payload: String)
    fun onSetReactionResult(payload: String)
    fun onSetReactionError(payload: String)
    fun onFetchCommunityDataResult(payload: String)
    fun onFetchCommunityDataError(payload: String)
    fun onGroupFollowUnfollowResult(payload: String)
    fun onGroupFollowUnfollowError(payload: String)
    fun onDebugGetCommunityConfigResult(payload: String)
    fun onDebugGetCommunityConfigError(payload: String)
    fun onGroupAccessDenied(groupId: String)
    fun onConnectUserSucceeded(payload: String)
    fun onConnectUserFailed(payload: String)
    fun onNavigateToProfile(payload: String)
    fun requestToken()
    fun requestClientPostSignature(payload: String)
    fun requestBridgeShareSignature(fingerprint: String)

    /**
     * Decides how a tapped link is opened; returns a strategy code.
     */
    fun resolveUrlStrategy(url: String): Int
}
