/*
 * A log record carrying a message and an optional throwable; the subclass selects debug or error
 * level.
 */
package com.obvedex.beanie.analytics

sealed class BeanieLogEvent(val message: String, val throwable: Throwable?) {
    class Debug(message: String, throwable: Throwable?) : BeanieLogEvent(message, throwable)
    class Error(message: String, throwable: Throwable?) : BeanieLogEvent(message, throwable)
}
