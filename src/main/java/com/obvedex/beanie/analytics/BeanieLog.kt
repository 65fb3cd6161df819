/*
 * Forwards debug and error messages to the onLog callback; while it is null, calls do nothing and
 * return null.
 */
package com.obvedex.beanie.analytics

internal object BeanieLog {

    var onLog: ((BeanieLogEvent) -> Unit)? = null

    fun d(message: String, throwable: Throwable? = null): Unit? =
        onLog?.invoke(BeanieLogEvent.Debug(message, throwable))

    fun e(message: String, throwable: Throwable? = null): Unit? =
        onLog?.invoke(BeanieLogEvent.Error(message, throwable))
}
