/*
 * Binds WorkManager in the app-wide singleton component. It fetches the process instance from the
 * application context, so every injection point receives the same WorkManager.
 */
package com.obvedex.authenticator.feature.notification.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkManagerModule {
    /**
     * The instance ApplicationConfigurator initialises with the Hilt worker factory.
     */
    @Provides
    fun provideWorkManager(
        @ApplicationContext context: Context,
    ): WorkManager = WorkManager.getInstance(context)
}
