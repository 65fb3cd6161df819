/*
 * Timber tree that sends warnings and errors to Crashlytics as log lines and reports any attached
 * throwable to Crashlytics and New Relic. Lower priorities are dropped.
 */
package com.obvedex.authenticator.feature.core

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

class ProductionLoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority >= Log.WARN) {
            FirebaseCrashlytics.getInstance().log(message)
            if (throwable != null) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                // New Relic takes an Exception, so any other Throwable is wrapped in a
                // RuntimeException.
                NewRelic.recordHandledException(
                    throwable as? Exception ?: RuntimeException(throwable)
                )
            }
        }
    }
}
