/*
 * Checks how RealTimeRepository turns a server's Date header into a stored clock correction, and
 * how it reports each kind of failure. One test runs against BackendStandIn through the real
 * TimeModule service. The others script the service's answer and fix the device clock at
 * deviceTime. Each test expects no stored offset at the start.
 */
package com.obvedex.authenticator.timesync

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.timesync.di.TimeModule
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import stubs.backend.BackendStandIn
import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealTimeRepositoryTest {
    private val deviceTime = 1_700_000_000_000L

    /**
     * RFC 1123 in UTC is the HTTP Date format, and it carries whole seconds only.
     */
    private fun dateHeader(serverTime: Long) = Headers.headersOf("Date", DateTimeFormatter.RFC_1123_DATE_TIME
        .format(Instant.ofEpochMilli(serverTime).atOffset(ZoneOffset.UTC)))

    private fun repository(service: TimeService, clock: TimeProvider = object : TimeProvider {
        override fun currentTimeMillis() = deviceTime
    }) = RealTimeRepository(TimePersistence(RuntimeEnvironment.getApplication(), AppDispatcherProvider()), clock, service)

    /**
     * Lets each test script the response, or throw, from getTime().
     */
    private fun repository(answer: suspend () -> Response<Void>) = repository(object : TimeService {
        override suspend fun getTime(): Response<Void> = answer()
    })

    @Test
    fun storesTheRoundedCorrectionOfTheStandInsDate() = runBlocking {
        BackendStandIn().start().use { standIn ->
            standIn.applySetting()
            // The server's clock runs 125 s ahead of the device.
            standIn.clockOffsetMillis = 125_000L
            // The device clock must be real here, since the Date header comes from the real clock
            // plus the offset.
            val repository = repository(TimeModule().provideTimeService(OkHttpClient()), DeviceTimeProvider())

            assertEquals(SyncResult.OffsetChange, repository.syncTime())
            // The 125 s skew is expected to be stored as 120_000 ms.
            assertEquals(120_000L, repository.getTimeOffsetMillis())
            // A second sync against the same clock finds the stored offset already right.
            assertEquals(SyncResult.NoChange, repository.syncTime())
            standIn.clearSetting()
        }
    }

    @Test
    fun aSkewUnderHalfAMinuteChangesNothing() = runBlocking {
        // A server 29 s ahead is left alone: no change and no stored offset.
        val repository = repository { Response.success(null, dateHeader(deviceTime + 29_000L)) }

        assertEquals(SyncResult.NoChange, repository.syncTime())
        assertEquals(0L, repository.getTimeOffsetMillis())
    }

    @Test
    fun anErrorStatusIsAServerError() = runBlocking {
        val repository = repository { Response.error(503, "".toResponseBody()) }

        assertEquals(SyncResult.ServerError, repository.syncTime())
        assertEquals(0L, repository.getTimeOffsetMillis())
    }

    @Test
    fun aFailedCallIsANetworkError() = runBlocking {
        // The IOException is caught and reported as a result, not thrown out of syncTime().
        val repository = repository { throw IOException("unreachable") }

        assertEquals(SyncResult.NetworkError, repository.syncTime())
    }
}
