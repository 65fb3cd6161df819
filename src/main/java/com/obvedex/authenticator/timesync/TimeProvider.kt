package com.obvedex.authenticator.timesync

/**
 * Implementations return UTC epoch millis, which the repository subtracts from server time.
 */
interface TimeProvider {
    /**
     * Returns current milliseconds for UTC, same result as System.currentTimeMillis()
     * @return current milliseconds for UTC
     */
    fun currentTimeMillis(): Long
}
