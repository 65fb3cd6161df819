/*
 * Normalizes email input as it is typed: after each edit it strips font-changing and alignment
 * spans, such as those carried in by pasted styled text, and lowercases ASCII capitals in place.
 * Only afterTextChanged does any work.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import android.text.Editable
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.MetricAffectingSpan
import java.util.Locale
import java.util.regex.Pattern

class EmailTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(s: Editable) {
        s.removeMetricAffectingSpans()
        s.removeAlignmentSpans()
        s.toLowercase()
    }

    private fun Editable.toLowercase() {
        // The matcher reads this Editable live, and each replacement has the same length, so match
        // offsets still line up with the edited text.
        val matcher = UPPER_CASE_REGEX.matcher(this)
        while (matcher.find()) {
            val sequence = subSequence(matcher.start(), matcher.end())
            replace(
                matcher.start(),
                matcher.end(),
                sequence.toString().lowercase(Locale.ENGLISH),
            )
        }
    }

    private fun Editable.removeMetricAffectingSpans() {
        getSpans(0, length, MetricAffectingSpan::class.java).forEach { span ->
            removeSpan(span)
        }
    }

    private fun Editable.removeAlignmentSpans() {
        getSpans(0, length, AlignmentSpan::class.java).forEach { span ->
            removeSpan(span)
        }
    }

    companion object {
        val UPPER_CASE_REGEX: Pattern = Pattern.compile("[A-Z]")
    }
}
