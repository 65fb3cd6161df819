/*
 * Bundles the analytics settings: a component id, a function that supplies the user profile, a
 * debug flag and a log sink. The default sink joins the message and the throwable's stack trace,
 * if there is one, with a newline. It writes the result to Logcat under one tag, at debug or error
 * level according to the event type.
 */
package com.obvedex.beanie.analytics

import android.util.Log
import com.obvedex.beanie.analytics.data.BeanieProfile
import java.io.PrintWriter
import java.io.StringWriter

data class BeanieAnalyticsConfig(
    val appComponentId: String,
    val userProfileProvider: () -> BeanieProfile,
    val isDebug: Boolean = false,
    val logger: (BeanieLogEvent) -> Unit = defaultLogger,
) {
    companion object {

        val defaultLogger: (BeanieLogEvent) -> Unit = { logEvent ->
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            val stack = logEvent.throwable?.let {
                it.printStackTrace(pw)
                pw.flush()
                sw.toString()
            }
            // Long output is split into chunks of at most LOG_LIMIT characters per log call
            listOfNotNull(logEvent.message, stack)
                .joinToString("\n")
                .chunked(LOG_LIMIT)
                .forEach { message ->
                    when (logEvent) {
                        is BeanieLogEvent.Debug -> Log.d(DEFAULT_LOG_TAG, message)
                        is BeanieLogEvent.Error -> Log.e(DEFAULT_LOG_TAG, message)
                    }
                }
        }

        /**
         * With this limit a 9000-character text is logged as three calls of 4000, 4000 and 1000
         * characters.
         */
        private const val LOG_LIMIT = 4000
        private const val DEFAULT_LOG_TAG = "BeanieAnalytics"
    }
}
