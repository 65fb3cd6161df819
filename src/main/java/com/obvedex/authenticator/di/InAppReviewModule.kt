/*
 * Wires the in-app review feature as singletons. It provides the Play Core ReviewManager from
 * ReviewManagerFactory and a RealInAppReviewService built by hand from the context, the
 * dispatchers, that manager and the counter. The counter itself is fixed to
 * InAppNotificationActioned. Because the service is constructed here rather than through @Inject,
 * any new constructor parameter must also be added to this provider's parameters.
 */
package com.obvedex.authenticator.di

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvedex.authenticator.core.DispatcherProvider
import com.obvedex.authenticator.feature.inappreview.InAppNotificationActionedCounter
import com.obvedex.authenticator.feature.inappreview.RealInAppReviewService
import com.obvedex.authenticator.inappreview.base.InAppReviewService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * An object module, so Dagger calls its providers without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object InAppReviewModule {

    @Provides
    @Singleton
    fun provideInAppReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /**
     * A single instance, because the service owns the review counter's DataStore.
     */
    @Provides
    @Singleton
    fun provideInAppReviewService(
        @ApplicationContext context: Context,
        dispatcherProvider: DispatcherProvider,
        reviewManager: ReviewManager,
        inAppNotificationActionedCounter: InAppNotificationActionedCounter
    ): InAppReviewService =
        RealInAppReviewService(context, dispatcherProvider, reviewManager, inAppNotificationActionedCounter)

    /**
     * The release threshold; the test and debug counters belong to other build types.
     */
    @Provides
    @Singleton
    fun providesInAppReviewCounter(): InAppNotificationActionedCounter =
        InAppNotificationActionedCounter.InAppNotificationActioned
}
