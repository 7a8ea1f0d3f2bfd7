/*
 * Unit tests for text helpers, run with Robolectric's application context. They cover localized
 * account ages and compact counts, truncation by length and by lines, and the conversion of
 * markdown into an AnnotatedString with link annotations.
 */
package com.dalnoren.sdk.ui.utils

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TextAndFormatTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Counts back from the current time, so the returned date is exactly that many whole days old.
     */
    private fun daysAgo(days: Long) = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))

    @Test
    fun `an account's age is told in its largest whole unit`() {
        assertEquals("3 days", daysAgo(3).getLocalizedAge(context, Locale.US))
        // 15 days is two whole weeks plus a day, so the age is given in weeks; 95 days gives 3
        // months and 400 days gives 1 year, each cut down to whole units.
        assertEquals("2 weeks", daysAgo(15).getLocalizedAge(context, Locale.US))
        assertEquals("3 months", daysAgo(95).getLocalizedAge(context, Locale.US))
        assertEquals("1 year", daysAgo(400).getLocalizedAge(context, Locale.US))
        // Under Locale.US, 1234 becomes thousands with one decimal.
        assertEquals("1.2K", 1234.toCompactString(Locale.US))
    }

    @Test
    fun `a text is cut at its line or length cap, and only a cut text is marked truncated`() {
        // Three lines capped at two: the third line is dropped and the result is marked truncated,
        // while the 100-character cap does not come into play.
        val lines = "one\ntwo\nthree".ellipsized(TextTruncation(maxLength = 100, maxLines = 2))
        assertEquals("one\ntwo", lines.value)
        assertTrue(lines.isTruncated)
        // The trailing newlines are trimmed, but trimming alone does not count as truncation.
        val short = "short\n\n".ellipsized(TextTruncation.Summary)
        assertEquals("short", short.value)
        assertFalse(short.isTruncated)
    }

    @Test
    fun `markdown turns into styles and links, and bare addresses are linked`() {
        val text = AnnotatedString.Builder()
            .apply { appendRichText("**Meetup** at [the harbour](https://example.org/harbour), see example.com", linkStyle = SpanStyle()) }
            .toAnnotatedString()

        // The markdown markers and link syntax are removed from the visible text.
        assertEquals("Meetup at the harbour, see example.com", text.text)
        val links = text.getLinkAnnotations(0, text.length).map { text.text.substring(it.start, it.end) to (it.item as LinkAnnotation.Url).url }
        // Links are listed in the order they appear; the bare domain gets an http scheme added.
        assertEquals(listOf("the harbour" to "https://example.org/harbour", "example.com" to "http://example.com"), links)
    }
}
