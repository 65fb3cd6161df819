/*
 * Sends the library's log events to one optional callback, and also provides a default callback
 * that writes them through Timber. d, e and eventQueued each wrap their arguments in a
 * BeanieLogEvent and invoke the callback. They return null when no callback is set. The default
 * logger appends any throwable's stack trace to the message and splits the text into pieces of at
 * most 3999 characters, all logged under one tag.
 */
package com.obvedex.beanie.internal

import com.obvedex.beanie.BeanieLogEvent
import com.obvedex.beanie.internal.events.AssembledBeanieEvent
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter

object BeanieLog {

    /**
     * Null turns logging off; Injection.init replaces it with config.logger.
     */
    var onLog: ((BeanieLogEvent) -> Unit)? = null

    fun d(message: String, throwable: Throwable? = null): Unit? {
        return onLog?.invoke(BeanieLogEvent.DebugMessage(message, throwable))
    }

    fun e(message: String, throwable: Throwable? = null): Unit? {
        return onLog?.invoke(BeanieLogEvent.ErrorMessage(message, throwable))
    }

    fun eventQueued(event: AssembledBeanieEvent): Unit? {
        return onLog?.invoke(BeanieLogEvent.EventQueued(event))
    }

    private const val LOG_LIMIT = 3999
    private const val DEFAULT_LOG_TAG = "BeanieAnalytics"

    val defaultLogger: (BeanieLogEvent) -> Unit = { event ->
        when (event) {
            is BeanieLogEvent.EventQueued ->  printLog("Queued event '${event.assembledBeanieEvent.eventName}'", null) { t, m -> Timber.tag(t).d(m)}
            is BeanieLogEvent.DebugMessage -> printLog(event.message, event.throwable) { t, m -> Timber.tag(t).d(m)}
            is BeanieLogEvent.ErrorMessage -> printLog(event.message, event.throwable) { t, m -> Timber.tag(t).e(m)}
        }
    }

    private fun printLog(message: String, throwable: Throwable?, logFunction: (String, String) -> Unit) {
        @Suppress("BlockingMethodInNonBlockingContext")
        val stringWriter = StringWriter(256)
        PrintWriter(stringWriter, false).apply {
            throwable?.printStackTrace(this)
            flush()
        }

        // Without a throwable the trace is null and dropped by listOfNotNull, so no empty trailing
        // line is joined onto the message.
        val stackTrace = if (throwable == null) null else stringWriter.toString()
        // chunked splits by character count, so a 5000-character text is logged as two calls of
        // 3999 and 1001 characters.
        @Suppress("UnsafeCast")
        listOfNotNull(message, stackTrace).joinToString(separator = "\n").chunked(LOG_LIMIT).forEach { logFunction(DEFAULT_LOG_TAG, it) }
    }
}
