package com.obvedex.authenticator.timesync

import com.obvedex.authenticator.AppDispatcherProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealTimeRepositoryTest {
    private val deviceTime = 1_700_000_000_000L

    private fun dateHeader(serverTime: Long) = Headers.headersOf("Date", DateTimeFormatter.RFC_1123_DATE_TIME
        .format(Instant.ofEpochMilli(serverTime).atOffset(ZoneOffset.UTC)))

    private fun repository(answer: suspend () -> Response<Void>): RealTimeRepository {
        val service = object : TimeService {
            override suspend fun getTime(): Response<Void> = answer()
        }
        val persistence = TimePersistence(RuntimeEnvironment.getApplication(), AppDispatcherProvider())
        val clock = object : TimeProvider {
            override fun currentTimeMillis() = deviceTime
        }
        return RealTimeRepository(persistence, clock, service)
    }

    @Test
    fun storesTheRoundedCorrectionOfTheServerDate() = runBlocking {
        val repository = repository { Response.success(null, dateHeader(deviceTime + 125_000L)) }

        assertEquals(SyncResult.OffsetChange, repository.syncTime())
        assertEquals(120_000L, repository.getTimeOffsetMillis())
        assertEquals(SyncResult.NoChange, repository.syncTime())
    }

    @Test
    fun aSkewUnderAMinuteChangesNothing() = runBlocking {
        val repository = repository { Response.success(null, dateHeader(deviceTime + 59_000L)) }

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
        val repository = repository { throw IOException("unreachable") }

        assertEquals(SyncResult.NetworkError, repository.syncTime())
    }
}
