/*
 * Checks which otpauth URIs QrCodeParser accepts and what it reads from them. Each case compares
 * the whole Result, so any changed field or default fails the test. Robolectric runs it with the
 * plain framework Application rather than the app's own.
 */
package com.obvedex.authenticator.feature.qrcapture

import com.obvedex.authenticator.feature.qrcapture.QrCodeParser.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeParserTest {
    // The issuer the parser accepts, as the backend stand-in reads it from the app
    private val issuer = BackendStandIn.issuer.replaceFirstChar { it.uppercase() }
    private val parser = QrCodeParser()

    @Test
    fun splitsTheIssuerPrefixFromTheEmail() {
        // With no digits, period or algorithm in the URI, the expected result takes 6, 30 and
        // "SHA1".
        assertEquals(
            Result.ValidQrCode("$issuer", "JBFHX9CSUMMI2IFV", "user@example.com", 6, 30, "SHA1"),
            parser.parse("otpauth://totp/$issuer:user@example.com?secret=JBFHX9CSUMMI2IFV&issuer=$issuer")
        )
    }

    @Test
    fun takesTheIssuerFromTheLabelAlone() {
        // An upper-case issuer in the label, with no issuer parameter, is still accepted and kept
        // in that case, and digits=8 comes through.
        assertEquals(
            Result.ValidQrCode("${issuer.uppercase()}", "JBFHX9CSUMMI2IFV", "user@example.com", 8, 30, "SHA1"),
            parser.parse("otpauth://totp/${issuer.uppercase()}:user@example.com?secret=JBFHX9CSUMMI2IFV&digits=8")
        )
    }

    @Test
    fun rejectsCodesOutsideTheRules() {
        // Rejected in turn: hotp, no issuer or another issuer in the label, an issuer parameter
        // that disagrees with the label, a slash in the issuer, an 8 in the secret (not a base32
        // character), 7 digits and a 60 s period; each URI is its own failure message.
        listOf(
            "otpauth://hotp/$issuer:user@example.com?secret=JBFHX9CSUMMI2IFV",
            "otpauth://totp/user@example.com?secret=JBFHX9CSUMMI2IFV",
            "otpauth://totp/Other:user@example.com?secret=JBFHX9CSUMMI2IFV",
            "otpauth://totp/$issuer:user@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Other",
            "otpauth://totp/$issuer/more:user@example.com?secret=JBFHX9CSUMMI2IFV",
            "otpauth://totp/$issuer:user@example.com?secret=JBGHM7CQUGMR3WK6",
            "otpauth://totp/$issuer:user@example.com?secret=JBFHX9CSUMMI2IFV&digits=7",
            "otpauth://totp/$issuer:user@example.com?secret=JBFHX9CSUMMI2IFV&period=60",
        ).forEach { assertEquals(it, Result.InvalidQrCode, parser.parse(it)) }
    }
}
