/*
 * Reports whether the app can currently post notifications. On Android 13 and later it checks the
 * runtime permission; on older versions it checks the app-level notification setting.
 */
package com.obvedex.authenticator.feature.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationsAllowedRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun notificationsAllowed(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Every listed permission must be granted; POST_NOTIFICATIONS is the only entry, so
            // this is one check.
            return NOTIFICATION_PERMISSIONS.all { permission ->
                ContextCompat.checkSelfPermission(context, permission) ==
                        PackageManager.PERMISSION_GRANTED
            }
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    companion object {
        /**
         * POST_NOTIFICATIONS exists only from API 33, and this array is read only inside the
         * version check above.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        val NOTIFICATION_PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    }
}
