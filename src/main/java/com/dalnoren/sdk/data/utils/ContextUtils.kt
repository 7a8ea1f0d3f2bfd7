package com.dalnoren.sdk.data.utils

import android.content.Context
import java.util.Locale

/// Primary locale of the device, read from the app's Android resources configuration.
val Context.locale: Locale
    get() = resources.configuration.locales[0]

/// Language tag (e.g. "fr-CA") of the device's primary locale.
val Context.localeIdentifier: String
    get() = locale.identifier

val Locale.identifier: String
    get() {
        val languageCode = language.takeIf { it.isNotEmpty() }
        val regionCode = country.takeIf { it.isNotEmpty() }

        // Variant and script are ignored: "fr" with no country gives "fr", and both empty give "".
        return listOfNotNull(languageCode, regionCode).joinToString(separator = "-")
    }
