package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.domain.network.OctopusResult

/** Which failure state a screen shows in place of content it could not load. */
internal enum class ScreenStateFailure {
    NoNetwork,
    Error;

    companion object {
        fun from(failure: OctopusResult.Failure<*>): ScreenStateFailure =
            if (failure is OctopusResult.Failure.NoNetwork) NoNetwork else Error
    }
}
