/*
 * Picks the errors of type R from an invalid-arguments failure and wraps getErrorMessage's result
 * as a ValidationError, or returns null when that result is null.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.network.getErrorMessage

internal inline fun <reified R : ServerError> OctopusResult.Failure.InvalidArguments<*>.findError():
    ValidationError? {
    return getErrorMessage(this.errors.filterIsInstance<R>())?.let { ValidationError(it) }
}
