/*
 * Supplies the current wall-clock time in milliseconds, and nowMillis can be overridden.
 */
package com.obvedex.authenticator.totp

open class TotpClock {
    open fun nowMillis(): Long {
        return System.currentTimeMillis()
    }
}
