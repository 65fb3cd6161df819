/*
 * Builds ApplicationConfigurator objects for Dagger from five providers captured at construction.
 * Each get call resolves the context, channel manager, activity tracker and worker factory right
 * away. It wraps the analytics provider in DoubleCheck.lazy instead, so BeanieAnalytics is
 * requested only when the configurator first calls get on that Lazy, and is then cached by it. The
 * static create and newInstance helpers build the factory or the object directly.
 */
package com.obvedex.authenticator;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;

import com.obvedex.authenticator.feature.notification.ChannelManager;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationConfigurator_Factory implements Factory<ApplicationConfigurator> {
    /**
     * Providers are only stored here; none is queried until get runs, so creating the factory
     * builds no dependencies.
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<ChannelManager> channelManagerProvider;

    private final Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider;

    private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

    public ApplicationConfigurator_Factory(Provider<Context> applicationContextProvider,
            Provider<ChannelManager> channelManagerProvider,
            Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider,
            Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
            Provider<BeanieAnalytics> beanieAnalyticsProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.channelManagerProvider = channelManagerProvider;
        this.foregroundActivityTrackerProvider = foregroundActivityTrackerProvider;
        this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
        this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    }

    @Override
    public ApplicationConfigurator get() {
        // Arguments follow the ApplicationConfigurator constructor order; each call makes a new
        // Lazy, so caching is per configurator, and whether analytics is shared depends on the
        // provider's own scope.
        return newInstance(applicationContextProvider.get(), channelManagerProvider.get(), foregroundActivityTrackerProvider.get(), hiltWorkerFactoryProvider.get(), DoubleCheck.lazy(beanieAnalyticsProvider));
    }

    public static ApplicationConfigurator_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<ChannelManager> channelManagerProvider,
            Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider,
            Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
            Provider<BeanieAnalytics> beanieAnalyticsProvider) {
        return new ApplicationConfigurator_Factory(applicationContextProvider, channelManagerProvider, foregroundActivityTrackerProvider, hiltWorkerFactoryProvider, beanieAnalyticsProvider);
    }

    /**
     * Takes already-resolved values, the analytics one still as a Lazy, for callers that hold them
     * without providers.
     */
    public static ApplicationConfigurator newInstance(Context context,
            ChannelManager channelManager, ForegroundActivityTracker foregroundActivityTracker,
            HiltWorkerFactory hiltWorkerFactory, Lazy<BeanieAnalytics> beanieAnalytics) {
        return new ApplicationConfigurator(context, channelManager, foregroundActivityTracker, hiltWorkerFactory, beanieAnalytics);
    }
}
