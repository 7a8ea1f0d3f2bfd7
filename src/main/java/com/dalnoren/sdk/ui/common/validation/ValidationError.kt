package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.common.UiText

/**
 * A field's error; the subclasses tell what was checked. A server's message comes as plain text.
 */
internal open class ValidationError(open val message: UiText?) {
    constructor(message: String) : this(UiText.DynamicString(message))
}

internal sealed class EmailValidationError(message: UiText?) : ValidationError(message) {
    data object InvalidFormat : EmailValidationError(null)
}
