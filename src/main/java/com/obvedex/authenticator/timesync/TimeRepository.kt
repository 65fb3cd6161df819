package com.obvedex.authenticator.timesync

/**
 * Offset semantics: server time is approximately device time plus getTimeOffsetMillis().
 */
interface TimeRepository {
    /**
     * Sync the phone's time with the time received from the time service
     * @return SyncResult indicating the result of the operation
     */
    suspend fun syncTime(): SyncResult

    /**
     * Get the time offset compared to the phone's time
     * @return Time offset in milliseconds
     */
    suspend fun getTimeOffsetMillis(): Long
}
