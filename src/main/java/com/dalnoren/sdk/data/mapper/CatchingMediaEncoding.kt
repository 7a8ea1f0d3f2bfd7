/*
 * Runs a request-building block and turns a MediaEncodingException thrown inside it into a typed
 * InvalidArguments failure.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError

internal inline fun <Data, Error : ServerError> catchingMediaEncoding(
    onEncodingFailure: (MediaEncodingException) -> Error,
    block: () -> OctopusResult<Data, Error>,
): OctopusResult<Data, Error> {
    return try {
        block()
    } catch (e: MediaEncodingException) {
        // Only MediaEncodingException is caught here, so any other exception still reaches the
        // caller.
        OctopusResult.Failure.InvalidArguments(onEncodingFailure(e))
    }
}
