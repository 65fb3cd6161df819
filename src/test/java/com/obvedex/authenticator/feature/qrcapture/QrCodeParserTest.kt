package com.obvedex.authenticator.feature.qrcapture

import com.obvedex.authenticator.feature.qrcapture.QrCodeParser.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeParserTest {
    private val parser = QrCodeParser()

    @Test
    fun splitsTheIssuerPrefixFromTheEmail() {
        assertEquals(
            Result.ValidQrCode("Xero", "JBSWY3DPEHPK3PXP", "user@example.com", 6, 30, "SHA1"),
            parser.parse("otpauth://totp/Xero:user@example.com?secret=JBSWY3DPEHPK3PXP&issuer=Xero")
        )
    }

    @Test
    fun takesTheIssuerFromTheLabelAlone() {
        assertEquals(
            Result.ValidQrCode("XERO", "JBSWY3DPEHPK3PXP", "user@example.com", 8, 30, "SHA1"),
            parser.parse("otpauth://totp/XERO:user@example.com?secret=JBSWY3DPEHPK3PXP&digits=8")
        )
    }

    @Test
    fun rejectsCodesOutsideTheRules() {
        listOf(
            "otpauth://hotp/Xero:user@example.com?secret=JBSWY3DPEHPK3PXP",
            "otpauth://totp/user@example.com?secret=JBSWY3DPEHPK3PXP",
            "otpauth://totp/Other:user@example.com?secret=JBSWY3DPEHPK3PXP",
            "otpauth://totp/Xero:user@example.com?secret=JBSWY3DPEHPK3PXP&issuer=Other",
            "otpauth://totp/Xero/more:user@example.com?secret=JBSWY3DPEHPK3PXP",
            "otpauth://totp/Xero:user@example.com?secret=JBSWY3DPEHPK3PX8",
            "otpauth://totp/Xero:user@example.com?secret=JBSWY3DPEHPK3PXP&digits=7",
            "otpauth://totp/Xero:user@example.com?secret=JBSWY3DPEHPK3PXP&period=60",
        ).forEach { assertEquals(it, Result.InvalidQrCode, parser.parse(it)) }
    }
}
