/*
 * Keeps key input as at most 26 characters grouped in fours by spaces, reformatting the whole text
 * after every edit. beforeTextChanged records whether a single space is being deleted;
 * afterTextChanged then removes the character before it, strips spaces and font spans, trims and
 * reinserts spaces. The isRunning flag makes both callbacks ignore the events fired by the
 * watcher's own edits.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan

internal class KeyFormatter : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        if (s == null || isRunning) return

        isDeleting = count > after
        shouldPerformExtraDelete = false
        cursorDeletePosition = -1
        // Only a deletion of exactly one character, with nothing inserted, can need the extra
        // delete.
        if (!isDeleting || count != 1) return

        shouldPerformExtraDelete = s[start] == ' ' && start != s.length
        cursorDeletePosition = start
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || isRunning) return

        isRunning = true
        if (shouldPerformExtraDelete) {
            // Whitespace characters are re-added automatically by the formatting below, so deleting
            // only a space would have no visible effect. If the user deleted a single whitespace
            // character, also delete the character that comes before it.
            editable.delete(cursorDeletePosition - 1, cursorDeletePosition)
        }
        // Spaces go before trimming, so the length limit counts key characters only.
        editable.removeWhitespace()
        editable.removeMetricAffectingSpans()
        editable.trimToLength(RAW_KEY_LENGTH)
        editable.addKeyFormattingWhitespace()

        isRunning = false
    }

    private fun Editable.removeWhitespace() {
        // Walks backwards so each delete does not shift indexes still to be visited.
        for (i in this.lastIndex downTo 0) {
            if (this[i].isWhitespace()) delete(i, i + 1)
        }
    }

    private fun Editable.addKeyFormattingWhitespace() {
        // Highest position first, so each insert leaves lower positions on the same raw
        // characters; 10 raw characters get spaces at 8 then 4, giving ABCD EFGH IJ, with no
        // trailing space.
        for (index in FORMATTED_SPACE_POSITIONS) {
            if (index < this.length) this.insert(index, " ")
        }
    }

    private fun Editable.trimToLength(maxLength: Int) {
        // Shorter text is left alone; at exactly the limit the delete removes nothing.
        if (this.length < maxLength) return

        delete(maxLength, this.length)
    }

    private fun Editable.removeMetricAffectingSpans() {
        getSpans(0, length, MetricAffectingSpan::class.java).forEach { removeSpan(it) }
    }

    companion object {
        const val RAW_KEY_LENGTH: Int = 26
        val FORMATTED_SPACE_POSITIONS: Array<Int> = arrayOf(24, 20, 16, 12, 8, 4)
    }

    /**
     * True only while afterTextChanged edits the text.
     */
    private var isRunning: Boolean = false
    private var isDeleting: Boolean = false
    private var cursorDeletePosition: Int = 0
    private var shouldPerformExtraDelete: Boolean = false
}
