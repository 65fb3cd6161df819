package com.obvedex.authenticator.timesync

import java.io.IOException
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class RealTimeRepository @Inject constructor(
    private val timePersistence: TimePersistence,
    private val timeProvider: TimeProvider,
    private val timeService: TimeService
) : TimeRepository {
    /**
     * Sync the phone's time with the time received from the time service
     * @return SyncResult indicating the result of the operation
     */
    override suspend fun syncTime(): SyncResult {
        try {
            val response = timeService.getTime()
            val unixTimeMillis = getUnixTimeMillis(response)
            // A non-2xx response counts as a server error even when it carries a Date header.
            if (response.isSuccessful.not() || unixTimeMillis == null) {
                return SyncResult.ServerError
            }
            // Server minus device time, so device time plus this gives server time, rounded to
            // the nearest minute: 119_400 (the header drops the milliseconds) and 125_000 give
            // 120_000, and any gap under half a minute stores 0.
            val roundedCorrectionMillis = (unixTimeMillis - timeProvider.currentTimeMillis())
                .roundToInterval(TOLERANCE_MILLIS)
            // The old value is read before the new one is written so the result can report whether
            // the offset changed.
            val oldCorrectionMillis = getTimeOffsetMillis()
            timePersistence.setCorrectionMillis(roundedCorrectionMillis)
            return if (roundedCorrectionMillis == oldCorrectionMillis) SyncResult.NoChange else SyncResult.OffsetChange
        } catch (e: Throwable) {
            // Every exception maps to NetworkError. Only the log level differs, warning for I/O
            // failures and error for the rest.
            if (e is IOException) {
                Timber.w(e)
            } else {
                Timber.e(e)
            }
            return SyncResult.NetworkError
        }
    }

    /**
     * Get the time offset compared to the phone's time
     * @return Time offset in milliseconds
     */
    override suspend fun getTimeOffsetMillis(): Long {
        return timePersistence.getCorrectionMillis()
    }

    /**
     * Round a time to a given interval. For example 1253456 rounded to 10000 millis is 1250000
     * @param roundingInterval Interval to round to
     */
    private fun Long.roundToInterval(roundingInterval: Long): Long = Math.round(this.toDouble() / roundingInterval) * roundingInterval

    /**
     * Retrieve the unix time in milliseconds from a HTTP response
     * @param response HTTP response
     * @return Parsed unix time in milliseconds
     */
    private fun getUnixTimeMillis(response: Response<*>): Long? {
        // Null when the header is missing or unparsable. The HTTP date has whole-second precision.
        return response.headers().getDate(DATE_HEADER)?.time
    }

    companion object {
        private const val DATE_HEADER = "date"
        private const val TOLERANCE_MILLIS = 60_000L
    }
}
