/*
 * Persists the chosen backend environment in a private SharedPreferences file and defaults to
 * PRODUCTION when nothing is stored. The suspend getter and setter move disk work to the IO
 * dispatcher. getEnvironmentSync reads on the calling thread.
 */
package com.obvedex.authenticator

import android.content.Context
import android.content.SharedPreferences
import com.obvedex.authenticator.core.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DebugSettingsRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    enum class Environment {
        PRODUCTION,
        LIVESTAGE
    }

    /**
     * Opened lazily, so the file is not touched until the first read or write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(DEBUG_SETTINGS_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    suspend fun getEnvironment(): Environment {
        return withContext(dispatcherProvider.io()) {
            getEnvironmentSync()
        }
    }

    fun getEnvironmentSync(): Environment {
        // valueOf throws IllegalArgumentException for any stored text other than PRODUCTION or
        // LIVESTAGE.
        return Environment.valueOf(
            sharedPreferences.getString(ENVIRONMENT_KEY, "PRODUCTION")!!
        )
    }

    suspend fun setEnvironment(environment: Environment) {
        withContext(dispatcherProvider.io()) {
            // apply updates memory at once and writes to disk in the background, so this returns
            // before the write finishes.
            sharedPreferences.edit()
                .putString(ENVIRONMENT_KEY, environment.name)
                .apply()
        }
    }

    companion object {
        private const val ENVIRONMENT_KEY = "environment_key"
        private const val DEBUG_SETTINGS_SHARED_PREFERENCES = "debug_settings_shared_preferences"
    }
}
