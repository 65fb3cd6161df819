package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.di.TwoFactorModule
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor.PushVerificationInput
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor.PushVerificationResult
import com.obvedex.authenticator.network.twofactor.UserVerificationRepository
import com.obvedex.authenticator.timesync.DeviceTimeProvider
import com.obvedex.authenticator.timesync.RealTimeRepository
import com.obvedex.authenticator.timesync.TimePersistence
import com.obvedex.authenticator.timesync.di.TimeModule
import com.obvedex.authenticator.totp.RealTotpProvider
import com.obvedex.authenticator.totp.TotpClock
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushVerificationInteractorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started for each test instance; applySetting points the JVM's proxy and trust settings at
     * it, and tearDown clears them before closing.
     */
    private val standIn = BackendStandIn().start().apply { applySetting() }
    private val enrolment = standIn.enrol("a@example.com")
    private val accounts = AccountRepository(AccountDbModule().provideAccountDb(app), AppDispatcherProvider())
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        standIn.clearSetting()
        standIn.close()
    }

    /** Approves a push the stand-in opened, through the real repositories. */
    private fun approve(): PushVerificationResult = runBlocking {
        // The stored email differs from the enrolment's, so the first test can show it is replaced
        // by the push's email.
        accounts.storeAccount(Account("old@example.com", "Issuer", enrolment.secret, 6, 30, "SHA1", enrolment.subjectId))
        val push = standIn.openPush(enrolment.subjectId)
        val client = OkHttpClient()
        val twoFactor = TwoFactorModule().provideRetrofit(app, client)
        val time = RealTimeRepository(TimePersistence(app, AppDispatcherProvider()), DeviceTimeProvider(), TimeModule().provideTimeService(client))
        // Records each callback in call order for the assertions.
        val analytics = object : VerifyAnalytics {
            override fun logVerification() { events += "verification" }
            override fun logTimeCorrectedVerification() { events += "timeCorrected" }
        }
        PushVerificationInteractor(
            RealTotpProvider(TotpClock()),
            UserVerificationRepository(TwoFactorModule().provideVerificationService(twoFactor)),
            accounts, time, analytics,
        ).acceptVerification(PushVerificationInput(push.getValue("subjectId"), push.getValue("email"), push.getValue("token")))
    }

    @Test
    fun approvesWithTheCurrentCode() {
        assertEquals(PushVerificationResult.Success, approve())
        // Exactly one verification is recorded by the server, and it was accepted.
        assertEquals(listOf("Accepted"), standIn.verifications().map { it.pushResponse })
        assertEquals(listOf("verification"), events)
        // The stored email follows the one the push names.
        assertEquals("a@example.com", runBlocking { accounts.getAccount(enrolment.subjectId) }?.email)
    }

    @Test
    fun retriesOnceAfterATimeSyncWhenTheCodeIsInvalid() {
        // The server's clock is 2.5 minutes ahead: the device's first code is refused; after the sync
        // (corrections are whole minutes) its code is one step behind, which the server accepts.
        standIn.clockOffsetMillis = 150_000L

        assertEquals(PushVerificationResult.Success, approve())
        // The refused first attempt does not appear among the recorded verifications; only the
        // accepted retry does.
        assertEquals(listOf("Accepted"), standIn.verifications().map { it.pushResponse })
        assertEquals(listOf("timeCorrected", "verification"), events)
    }
}
