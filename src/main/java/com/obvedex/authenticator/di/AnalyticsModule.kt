/*
 * Supplies analytics to the singleton component. FirebaseAnalytics comes from the library's
 * getInstance for the application context. Any request for VerifyAnalytics receives the injected
 * NewRelicFirebaseAnalytics. Neither method is scoped, so Dagger calls it on each injection.
 */
package com.obvedex.authenticator.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvedex.authenticator.NewRelicFirebaseAnalytics
import com.obvedex.authenticator.core.VerifyAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context,
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun providesNewRelicAnalytics(
        newRelicFirebaseAnalytics: NewRelicFirebaseAnalytics,
    ): VerifyAnalytics = newRelicFirebaseAnalytics
}
