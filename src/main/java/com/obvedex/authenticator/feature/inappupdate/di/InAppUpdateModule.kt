/*
 * Supplies the Play Core AppUpdateManager to Hilt's application-wide component, built from the
 * application context rather than an activity.
 */
package com.obvedex.authenticator.feature.inappupdate.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object InAppUpdateModule {
    /**
     * Unscoped, so the factory is called again for each injection request.
     */
    @Provides
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)
}
