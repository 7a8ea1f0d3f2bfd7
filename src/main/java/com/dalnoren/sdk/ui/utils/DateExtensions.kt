package com.dalnoren.sdk.ui.utils

import android.content.Context
import android.text.format.DateUtils
import com.dalnoren.sdk.ui.R
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** How long ago [date] was, in the short relative form of the device's language ("5 min. ago"). */
internal fun getElapsedTime(date: Date): String =
    DateUtils.getRelativeTimeSpanString(
        date.time,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_RELATIVE,
    ).toString()

/**
 * The time since this date in its largest whole unit: years from a year on, then months, weeks
 * and days, so an account of 400 days reads "1 year".
 */
internal fun Date.getLocalizedAge(context: Context, locale: Locale): String {
    val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time).toInt()
    val (plural, value) = when {
        days >= 365 -> R.plurals.common_duration_year_value to days / 365
        days >= 30 -> R.plurals.common_duration_month_value to days / 30
        days >= 7 -> R.plurals.common_duration_week_value to days / 7
        else -> R.plurals.common_duration_day_value to days
    }
    return context.resources.getQuantityString(plural, value, NumberFormat.getInstance(locale).format(value))
}
