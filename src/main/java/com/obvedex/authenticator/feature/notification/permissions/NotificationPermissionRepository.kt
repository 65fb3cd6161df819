/*
 * Stores one boolean in app-private shared preferences that marks a notification permission
 * denial. Both accessors switch to the IO dispatcher before they touch storage.
 */
package com.obvedex.authenticator.feature.notification.permissions

import android.content.Context
import android.content.SharedPreferences
import com.obvedex.authenticator.core.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NotificationPermissionRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {

        const val NOTIFICATION_PERMISSIONS_SHARED_PREFERENCES = "notification_permissions_shared_preferences"
        private const val SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE = "should_show_request_permissions_rationale"
    }

    /**
     * Opened lazily on first use, which happens inside the IO-dispatched calls below, so the file
     * loads off the calling thread.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            NOTIFICATION_PERMISSIONS_SHARED_PREFERENCES,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Only ever writes true. apply updates memory at once and writes to disk asynchronously.
     */
    suspend fun setShouldShowRequestPermissionsRationaleFlag() = withContext(dispatcherProvider.io()) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, true).apply()
    }

    /**
     * Returns false until the setter has run, because a missing key falls back to the default.
     */
    suspend fun getShouldShowRequestPermissionsRationaleFlag(): Boolean = withContext(dispatcherProvider.io()) {
        sharedPreferences.getBoolean(SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false)
    }

}
