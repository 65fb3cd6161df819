package com.obvedex.authenticator.timesync

import com.obvedex.authenticator.AppDispatcherProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealTimeRepositoryTest {
    private val deviceTime = 1_700_000_000_000L

    @Test
    fun storesTheRoundedCorrectionOfTheServerDate() = runBlocking {
        val serverTime = deviceTime + 125_000L
        val service = object : TimeService {
            override suspend fun getTime(): Response<Void> =
                Response.success(null, Headers.headersOf("Date", DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(Instant.ofEpochMilli(serverTime).atOffset(ZoneOffset.UTC))))
        }
        val persistence = TimePersistence(RuntimeEnvironment.getApplication(), AppDispatcherProvider())
        val clock = object : TimeProvider {
            override fun currentTimeMillis() = deviceTime
        }
        val repository = RealTimeRepository(persistence, clock, service)

        assertEquals(SyncResult.OffsetChange, repository.syncTime())
        assertEquals(120_000L, repository.getTimeOffsetMillis())
        assertEquals(SyncResult.NoChange, repository.syncTime())
    }
}
