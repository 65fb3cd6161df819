/*
 * Reports whether the app may post notifications, checking each permission in
 * NOTIFICATION_PERMISSIONS against the application context.
 */
package com.obvedex.authenticator.feature.accountadded

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationPermissionRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun areNotificationPermissionsGranted(): Boolean {
        // The runtime notification permission exists only from API 33 (TIRAMISU), so on older
        // versions no check is made and true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // all needs every listed permission granted and would return true for an empty array.
            NOTIFICATION_PERMISSIONS.all { permission ->
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            true
        }
    }

    companion object {
        val NOTIFICATION_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    }
}
