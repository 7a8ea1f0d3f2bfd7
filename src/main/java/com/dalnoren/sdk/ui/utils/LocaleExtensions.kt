package com.dalnoren.sdk.ui.utils

import android.content.res.Configuration
import android.icu.text.CompactDecimalFormat
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The first locale of [configuration], which is the one the resources are read in; the JVM's
 * default when the configuration has none.
 */
internal fun getCurrentLocale(configuration: Configuration): Locale =
    ConfigurationCompat.getLocales(configuration)[0] ?: Locale.getDefault()

/** The number in the short form of [locale]: 1234 reads "1.2K" in English. */
internal fun Int.toCompactString(locale: Locale): String =
    CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT).format(this)
