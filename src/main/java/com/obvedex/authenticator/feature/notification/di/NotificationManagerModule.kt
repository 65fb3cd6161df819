/*
 * Supplies Hilt with a NotificationManagerCompat built from the application context; because the
 * provider has no scope annotation, each injection receives the result of a fresh from() call.
 */
package com.obvedex.authenticator.feature.notification.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class NotificationManagerModule {
    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context,
    ): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
