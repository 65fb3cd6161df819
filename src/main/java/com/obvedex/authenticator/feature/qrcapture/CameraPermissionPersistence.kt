/*
 * Keeps one boolean, the camera permission rationale flag, in app-private SharedPreferences. Both
 * calls switch to the IO dispatcher, so disk access stays off the caller's thread. The preferences
 * are opened lazily on first use. The flag can only be set to true here, and a read before any set
 * returns false.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.obvedex.authenticator.core.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class CameraPermissionPersistence @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) {

    internal companion object {
        private const val SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE = "should_show_request_permissions_rationale"
        const val CAMERA_PERMISSIONS_SHARED_PREFERENCES = "camera_permissions_shared_preferences"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(CAMERA_PERMISSIONS_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    suspend fun setShouldShowRequestPermissionsRationaleFlag() {
        withContext(dispatcherProvider.io()) {
            // The KTX edit applies asynchronously by default, so the write may not have reached
            // disk when this returns. Later reads in this process still see the new value.
            sharedPreferences.edit {
                putBoolean(SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, true)
            }
        }
    }

    suspend fun getShouldShowRequestPermissionsRationaleFlag(): Boolean =
        withContext(dispatcherProvider.io()) {
            sharedPreferences.getBoolean(SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false)
        }
}
