/*
 * Computes time-based one-time passcodes and the time left until the current one expires.
 * TotpClock gives wall-clock milliseconds, plus an optional correction, which are cut to whole
 * seconds. TotpCounter divides those seconds by the period to get a step counter.
 * PasscodeGenerator then turns the counter into the digits, using an HMAC-SHA1 Mac keyed with the
 * Base32-decoded secret.
 */
package com.obvedex.authenticator.totp

import com.obvedex.authenticator.totp.base.TotpCalculationResult
import com.obvedex.authenticator.totp.base.TotpProvider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class RealTotpProvider(private val totpClock: TotpClock) : TotpProvider {

    private val totpCounter = TotpCounter()

    companion object {
        private const val VALID_PERIOD_MILLIS: Long = 30000 // 30s
        private val VALID_HASH_ALGORITHM : String = "SHA1"
        private val VALID_PASSCODE_LENGTHS = setOf(6, 8)
    }

    override fun getCurrentCode(
        secret: String,
        digits: Int,
        periodMillis: Long,
        algorithm: String,
        correctionMillis: Long
    ): TotpCalculationResult {

        // Every exception below, including failed require checks, is returned as an Error result
        // instead of being thrown.
        return try {
            require(secret.length > 0) { "Secret cannot be empty" }
            require(algorithm == VALID_HASH_ALGORITHM)
            require(periodMillis == VALID_PERIOD_MILLIS)
            require(VALID_PASSCODE_LENGTHS.contains(digits))

            val correctedTime = totpClock.nowMillis() + correctionMillis

            // Example: a corrected time of 95000 ms gives 95 s, and 95 / 30 gives counter 3.
            val tCounter = totpCounter.getCounterAtTime(
                correctedTime.toSeconds(),
                periodMillis.toSeconds()
            )
            TotpCalculationResult.Success(computePin(secret, tCounter, digits))

        } catch (e: Exception) {
            TotpCalculationResult.Error(e)
        }
    }

    /**
     * Uses the raw clock with no correction, and TotpCounter's require failures propagate to the
     * caller.
     */
    override fun timeToPasscodeExpiry(periodMillis: Long): Long {
        val currentTime = totpClock.nowMillis()
        val nextCounter = totpCounter.getCounterAtTime(
            currentTime.toSeconds(),
            periodMillis.toSeconds()
        ) + 1
        // Example: at 95000 ms with a 30000 ms period the next counter is 4, which starts at
        // 120000 ms, so 25000 ms remain.
        val nextCountStart =
            totpCounter.getCounterStartTime(nextCounter, periodMillis.toSeconds())
                .toMillis()

        return nextCountStart - currentTime
    }

    private fun computePin(secret: String, tCounter: Long, digits: Int): String {
        return PasscodeGenerator.generateResponseCode(
            tCounter, getSigningOracle(secret),
            digits
        )
    }

    private fun getSigningOracle(secret: String): Mac {
        val keyBytes = Base32String.decode(secret)
        val mac: Mac = Mac.getInstance("HMACSHA1")
        mac.init(SecretKeySpec(keyBytes, ""))
        return mac
    }

    private fun Long.toSeconds() = this / 1000
    private fun Long.toMillis() = this * 1000
}
