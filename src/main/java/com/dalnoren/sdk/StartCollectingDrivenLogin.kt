/*
 * Delegates to OctopusSDK's use case and suspends until its invocation returns.
 */
package com.dalnoren.sdk

internal suspend fun startCollectingDrivenLogin() {
    OctopusSDK.startCollectingDrivenLoginUseCase.invoke()
}
