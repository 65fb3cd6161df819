/*
 * Checks RealTotpProvider against the RFC 6238 SHA1 vectors by fixing its clock. It runs once at 8
 * digits with no correction and once at 6 digits with a time correction.
 */
package com.obvedex.authenticator.totp

import com.obvedex.authenticator.totp.base.TotpCalculationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealTotpProviderTest {
    // RFC 6238 appendix B, SHA1: the ASCII seed "12345678901234567890" in base 32
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val vectors = mapOf(
        59L to "94287082",
        1111111109L to "07081804",
        1111111111L to "14050471",
        1234567890L to "89005924",
        2000000000L to "69279037",
        20000000000L to "65353130"
    )

    /**
     * The overridden clock fixes the current time for each call, so a code depends only on the
     * arguments.
     */
    private fun provider(nowMillis: Long) = RealTotpProvider(object : TotpClock() {
        override fun nowMillis() = nowMillis
    })

    @Test
    fun eightDigitCodesMatchTheRfcVectors() {
        vectors.forEach { (seconds, code) ->
            assertEquals(TotpCalculationResult.Success(code),
                provider(seconds * 1000).getCurrentCode(secret, 8, 30_000L, "SHA1", 0L))
        }
    }

    @Test
    fun sixDigitCodesUseTheCorrectedTime() {
        val correction = 120_000L
        // The clock is set to the vector time minus 120 s, and adding the 120 s correction lands
        // back on the vector time: for 59 s, 59_000 − 120_000 + 120_000 = 59_000 ms. The 6 digits
        // are the last six of the 8-digit code, for example "287082".
        vectors.forEach { (seconds, code) ->
            assertEquals(TotpCalculationResult.Success(code.takeLast(6)),
                provider(seconds * 1000 - correction).getCurrentCode(secret, 6, 30_000L, "SHA1", correction))
        }
    }
}
