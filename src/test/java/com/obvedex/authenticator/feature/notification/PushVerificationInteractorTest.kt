package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor.PushVerificationInput
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor.PushVerificationResult
import com.obvedex.authenticator.network.twofactor.PushResponse
import com.obvedex.authenticator.network.twofactor.VerificationInfo
import com.obvedex.authenticator.network.twofactor.VerificationRepository
import com.obvedex.authenticator.network.twofactor.VerificationResult
import com.obvedex.authenticator.timesync.SyncResult
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.totp.RealTotpProvider
import com.obvedex.authenticator.totp.TotpClock
import com.obvedex.authenticator.totp.base.TotpCalculationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushVerificationInteractorTest {
    private val totp = RealTotpProvider(object : TotpClock() {
        override fun nowMillis() = 1_111_111_111_000L
    })
    private val account = Account("old@example.com", "Issuer", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 6, 30, "SHA1", "subject-1")
    private val accounts = AccountRepository(AccountDbModule().provideAccountDb(RuntimeEnvironment.getApplication()), AppDispatcherProvider())

    /** The server: it takes only the code of its own clock. */
    private class Server(val expectedCode: String) : VerificationRepository {
        val received = mutableListOf<VerificationInfo>()
        override suspend fun verify(verificationInfo: VerificationInfo): VerificationResult {
            received += verificationInfo
            return if (verificationInfo.code == expectedCode) VerificationResult.SUCCESS else VerificationResult.INVALID_CODE
        }
    }

    /** The time server, [serverOffsetMillis] ahead; a sync stores that offset. */
    private class Time(val serverOffsetMillis: Long) : TimeRepository {
        var offset = 0L
        var syncs = 0
        override suspend fun syncTime(): SyncResult {
            syncs++
            val changed = offset != serverOffsetMillis
            offset = serverOffsetMillis
            return if (changed) SyncResult.OffsetChange else SyncResult.NoChange
        }
        override suspend fun getTimeOffsetMillis() = offset
    }

    private val events = mutableListOf<String>()
    private val analytics = object : VerifyAnalytics {
        override fun logVerification() { events += "verification" }
        override fun logTimeCorrectedVerification() { events += "timeCorrected" }
    }

    private fun code(offsetMillis: Long) =
        (totp.getCurrentCode(account.secret, 6, 30_000L, "SHA1", offsetMillis) as TotpCalculationResult.Success).passcode

    private fun approve(server: Server, time: Time) = runBlocking {
        accounts.storeAccount(account)
        PushVerificationInteractor(totp, server, accounts, time, analytics)
            .acceptVerification(PushVerificationInput("subject-1", "new@example.com", "push-token"))
    }

    @Test
    fun approvesWithTheCurrentCode() {
        val server = Server(code(0))
        val time = Time(0)

        assertEquals(PushVerificationResult.Success, approve(server, time))
        assertEquals(listOf(VerificationInfo("subject-1", "push-token", PushResponse.Accepted, "050471")), server.received)
        assertEquals(0, time.syncs)
        assertEquals(listOf("verification"), events)
        assertEquals("new@example.com", runBlocking { accounts.getAccount("subject-1") }?.email)
    }

    @Test
    fun retriesOnceAfterATimeSyncWhenTheCodeIsInvalid() {
        val server = Server(code(120_000L))
        val time = Time(120_000L)

        assertEquals(PushVerificationResult.Success, approve(server, time))
        assertEquals(listOf(code(0), code(120_000L)), server.received.map { it.code })
        assertEquals(1, time.syncs)
        assertEquals(listOf("timeCorrected", "verification"), events)
    }
}
