/*
 * Checks that the registration and verification repositories turn each kind of server answer into
 * its result, using the module's own Retrofit. A Call.Factory sends every request to a local
 * MockWebServer. The server hands out the queued answers one per call, in the order they were
 * enqueued, so the assertions must follow that same order. After the calls, the first recorded
 * request is checked for its path and body.
 */
package com.obvedex.authenticator.network.twofactor

import com.obvedex.authenticator.di.TwoFactorModule
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFactorRepositoriesTest {
    private val server = MockWebServer()
    private val client = OkHttpClient()

    // The module's Retrofit, its calls sent to the local server instead of the production host
    private val retrofit = TwoFactorModule().provideRetrofit(RuntimeEnvironment.getApplication(), Call.Factory {
        // Keeps the path and query from the module's base URL and swaps only the scheme, host and
        // port.
        client.newCall(it.newBuilder().url(it.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
    })

    /**
     * Shuts the server down after each test, whether it passed or failed.
     */
    @After
    fun tearDown() = server.shutdown()

    private fun answer(status: Int, body: String) = server.enqueue(MockResponse().setResponseCode(status).setBody(body))

    @Test
    fun registrationMapsEachAnswer() = runBlocking {
        val repository = DeviceRegistrationRepository(TwoFactorModule().provideRegistrationService(retrofit))
        val device = DeviceInfo("a@example.com", "Pixel", "token", "123456")
        answer(200, """{"code":"SUCCESS","subjectId":"subject-1"}""")
        answer(400, """{"code":"INVALID_CODE"}""")
        answer(200, """{"code":"REGISTRATION_FAILED"}""")
        answer(423, """{"code":"USER_LOCKED_OUT"}""")
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals(RegistrationResult.Success("subject-1"), repository.registerDevice(device))
        assertEquals(RegistrationResult.InvalidCode, repository.registerDevice(device))
        // REGISTRATION_FAILED on a 200 maps to DeviceTokenFailure.
        assertEquals(RegistrationResult.DeviceTokenFailure, repository.registerDevice(device))
        // Both a locked-out 423 and a dropped connection give OtherFailure; neither throws out of
        // registerDevice.
        assertEquals(RegistrationResult.OtherFailure, repository.registerDevice(device))
        assertEquals(RegistrationResult.OtherFailure, repository.registerDevice(device))
        // takeRequest gives the first recorded request, which is the call answered with SUCCESS.
        val request = server.takeRequest()
        assertEquals("/twofactor/device", request.path)
        // DeviceInfo is built here without a platform, yet the body carries Platform Android.
        assertTrue(request.body.readUtf8().contains("\"Platform\":\"Android\""))
    }

    @Test
    fun verificationMapsEachAnswer() = runBlocking {
        val repository = UserVerificationRepository(TwoFactorModule().provideVerificationService(retrofit))
        val info = VerificationInfo("subject-1", "push-token", PushResponse.Accepted, "123456")
        answer(200, """{"success":true}""")
        answer(200, """{"success":false}""")
        answer(500, "Internal Server Error")

        assertEquals(VerificationResult.SUCCESS, repository.verify(info))
        assertEquals(VerificationResult.INVALID_CODE, repository.verify(info))
        // A 500 with a plain-text body gives OTHER_FAILURE rather than a parse error.
        assertEquals(VerificationResult.OTHER_FAILURE, repository.verify(info))
        val request = server.takeRequest()
        assertEquals("/user/twofactor/push/verify", request.path)
        // PushResponse.Accepted goes on the wire as the string "Accepted".
        assertTrue(request.body.readUtf8().contains("\"PushResponse\":\"Accepted\""))
    }
}
