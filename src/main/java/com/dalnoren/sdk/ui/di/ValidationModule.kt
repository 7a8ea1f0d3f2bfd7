/*
 * Registers the email, image and text validators as Koin singletons, so each injection of one
 * validator type returns the same instance.
 */
package com.dalnoren.sdk.ui.di

import com.dalnoren.sdk.ui.common.validation.ValidateEmail
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import org.koin.dsl.module

internal val octopusValidationModule = module {
    single<ValidateEmail> { ValidateEmail() }

    single<ValidateImage> { ValidateImage() }

    single<ValidateText> { ValidateText() }
}
