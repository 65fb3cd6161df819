/*
 * Drives TokenRefreshWorkerInteractor with in-memory fakes: a registration server that answers
 * from a queue and records what it is sent, a time repository that never corrects, a fixed device
 * token and name, and a TOTP clock stopped at 59 000 ms. The only stored account is subject-1, so
 * each queued answer maps to one result of refreshToken.
 */
package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.core.DeviceNameProvider
import com.obvedex.authenticator.core.DeviceTokenProvider
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.network.twofactor.DeviceInfo
import com.obvedex.authenticator.network.twofactor.RegistrationRepository
import com.obvedex.authenticator.network.twofactor.RegistrationResult
import com.obvedex.authenticator.timesync.SyncResult
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.totp.RealTotpProvider
import com.obvedex.authenticator.totp.TotpClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenRefreshWorkerInteractorTest {
    private val answers = ArrayDeque<RegistrationResult>()
    private val sent = mutableListOf<DeviceInfo>()
    private val server = object : RegistrationRepository {
        override suspend fun registerDevice(deviceInfo: DeviceInfo): RegistrationResult {
            sent += deviceInfo
            // removeFirst throws on an empty queue, so every call that reaches the server needs a
            // queued answer.
            return answers.removeFirst()
        }
    }
    private val time = object : TimeRepository {
        // Sync never changes the clock, and the offset stays 0.
        override suspend fun syncTime() = SyncResult.NoChange
        override suspend fun getTimeOffsetMillis() = 0L
    }
    private val interactor = TokenRefreshWorkerInteractor(
        server,
        object : DeviceTokenProvider {
            override suspend fun getToken() = DeviceTokenProvider.DeviceTokenResult.Success("fcm-token")
        },
        AccountRepository(AccountDbModule().provideAccountDb(RuntimeEnvironment.getApplication()), AppDispatcherProvider()).also {
            runBlocking { it.storeAccount(Account("a@example.com", "Issuer", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 6, 30, "SHA1", "subject-1")) }
        },
        time,
        object : DeviceNameProvider {
            override fun getName() = "Pixel"
        },
        RealTotpProvider(object : TotpClock() {
            // 59 000 ms is step 1 of 30-second steps. The code in the registration is therefore
            // fixed and can be compared exactly.
            override fun nowMillis() = 59_000L
        }),
    )

    @Test
    fun decidesSuccessRetryAndFailureFromTheServersAnswers() = runBlocking {
        // The answers are consumed in order: the first call gets Success, the second OtherFailure
        // and the third InvalidCode.
        answers += listOf(RegistrationResult.Success("subject-1"), RegistrationResult.OtherFailure, RegistrationResult.InvalidCode)

        assertEquals(RefreshTokenResult.Success, interactor.refreshToken("subject-1"))
        // The registration carries the account's email, the device name, the device token and the
        // current code.
        assertEquals(DeviceInfo("a@example.com", "Pixel", "fcm-token", "287082"), sent.single())
        assertEquals(RefreshTokenResult.RecoverableFailure, interactor.refreshToken("subject-1"))
        // An invalid code with the clock already right cannot succeed later.
        assertTrue(interactor.refreshToken("subject-1") is RefreshTokenResult.UnrecoverableFailure)
        // Only three answers are queued, so this call for an unknown subject must fail before any
        // registration is sent.
        assertTrue(interactor.refreshToken("unknown") is RefreshTokenResult.UnrecoverableFailure)
    }
}
