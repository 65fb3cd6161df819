/*
 * Registers three notification channels: high-importance ones for verification requests and for
 * miscellaneous alerts, and a low-importance one for token refresh. The channel ids are public
 * constants so that code posting notifications can target the same channels.
 */
package com.obvedex.authenticator.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChannelManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val notificationManager: NotificationManagerCompat
) {

    companion object {
        const val TWO_SA_CHANNEL_ID = "2SA_CHANNEL"
        const val MISCELLANEOUS_CHANNEL_ID = "MISCELLANEOUS_CHANNEL"
        const val TOKEN_REFRESH_CHANNEL_ID = "TOKEN_REFRESH_CHANNEL"
    }

    fun createChannels() {
        // Notification channels exist only from API 26 (Android O). On older versions nothing is
        // registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val twoSAChannel = NotificationChannel(
                TWO_SA_CHANNEL_ID,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            val miscellaneousChannel = NotificationChannel(
                MISCELLANEOUS_CHANNEL_ID,
                context.getString(R.string.miscellaneous_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).also {
                it.enableVibration(false)
                it.setSound(null, null)
            }

            val notificationRefreshChannel = NotificationChannel(
                TOKEN_REFRESH_CHANNEL_ID,
                context.getString(R.string.token_refresh_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )

            // Registering an id that already exists does not fail. The system keeps the importance
            // it stored earlier, so repeated calls are harmless but cannot change importance.
            notificationManager.createNotificationChannel(twoSAChannel)
            notificationManager.createNotificationChannel(miscellaneousChannel)
            notificationManager.createNotificationChannel(notificationRefreshChannel)
        }
    }
}
