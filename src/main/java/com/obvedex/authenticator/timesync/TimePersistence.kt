package com.obvedex.authenticator.timesync

import android.content.Context
import android.content.SharedPreferences
import com.obvedex.authenticator.core.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TimePersistence @Inject constructor(
    @ApplicationContext context: Context,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Lazy, so the preferences file is first opened inside the IO-dispatcher blocks below.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(TIME_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Set the time correction in milliseconds in the shared preferences
     * @param correctionMillis correction that should be applied to the time, in milliseconds
     */
    suspend fun setCorrectionMillis(correctionMillis: Long) {
        withContext(dispatcherProvider.io()) {
            // apply() updates memory at once and writes to disk in the background, so a following
            // get sees the new value.
            sharedPreferences.edit().putLong(TIME_OFFSET_MILLIS_KEY, correctionMillis).apply()
        }
    }

    /**
     * Get the time correction in milliseconds from the shared preferences. Will default to 0 if not set
     * @return correction that should be applied to the time, in milliseconds
     */
    suspend fun getCorrectionMillis(): Long {
        return withContext(dispatcherProvider.io()) {
            // Before the first successful sync this returns 0, meaning no correction.
            sharedPreferences.getLong(TIME_OFFSET_MILLIS_KEY, 0L)
        }
    }

    companion object {
        private const val TIME_SHARED_PREFERENCES = "time_shared_preferences"
        private const val TIME_OFFSET_MILLIS_KEY = "time_offset_millis"
    }
}
