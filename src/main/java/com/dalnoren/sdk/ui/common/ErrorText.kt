package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.network.getErrorMessage
import com.dalnoren.sdk.ui.R

/**
 * Why a request failed, for the user: the server's own message when it gave one, else whether the
 * network was missing.
 */
internal fun OctopusResult.Failure<*>.getErrorText(): UiText = when (this) {
    is OctopusResult.Failure.InvalidArguments ->
        errors.filterIsInstance<ServerError>().getErrorMessage()?.let { UiText.DynamicString(it) }
            ?: UiText.StringResource(R.string.error_unknown)
    is OctopusResult.Failure.NoNetwork -> UiText.StringResource(R.string.error_no_network)
    else -> UiText.StringResource(R.string.error_unknown)
}
