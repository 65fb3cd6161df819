/*
 * Declares how to compute the current passcode and the time left before it expires.
 */
package com.obvedex.authenticator.totp.base

interface TotpProvider {
    /**
     * correctionMillis has no default, so every caller must pass it.
     */
    fun getCurrentCode(
        secret: String,
        digits: Int = 6,
        periodMillis: Long = 30_000L,
        algorithm: String = "SHA1",
        correctionMillis: Long
    ): TotpCalculationResult

    fun timeToPasscodeExpiry(periodMillis: Long = 30_000L): Long
}
