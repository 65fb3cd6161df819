package com.obvedex.authenticator.di

import android.app.Application
import com.obvedex.authenticator.BuildConfig
import com.obvedex.authenticator.R
import com.obvedex.authenticator.feature.core.BEANIE_COMPONENT_ID
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieConfig
import com.obvedex.beanie.BeanieProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BeanieModule {
    @Provides
    @Singleton
    fun provideBeanieAnalytics(application: Application): BeanieAnalytics {
        return BeanieAnalytics.install(
            application,
            BeanieConfig(
                // The application's label, as the library's older generation took it.
                appName = application.getString(R.string.app_name),
                appComponentId = BEANIE_COMPONENT_ID,
                // The app has no signed-in user: events go out with the anonymous user id.
                userProfileProvider = { BeanieProfile() },
                isDebug = BuildConfig.DEBUG
            )
        )
    }
}
