/*
 * Supplies VerificationMessageHandler objects built from a Context, a ForegroundActivityProvider,
 * a NotificationManagerCompat and BeanieAnalytics, each held as a Provider. get resolves all four
 * at call time and forwards them to newInstance, which calls the handler's constructor.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.obvedex.authenticator.core.ForegroundActivityProvider;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationMessageHandler_Factory implements Factory<VerificationMessageHandler> {
  private final Provider<Context> contextProvider;

  /**
   * This field is a Provider of a ForegroundActivityProvider, so get unwraps one level to obtain
   * the provider object the handler receives.
   */
  private final Provider<ForegroundActivityProvider> foregroundActivityProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public VerificationMessageHandler_Factory(Provider<Context> contextProvider,
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.foregroundActivityProvider = foregroundActivityProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  @Override
  public VerificationMessageHandler get() {
    // Four lookups happen on each call, so every handler receives freshly resolved dependencies
    // unless the bindings behind them are scoped.
    return newInstance(contextProvider.get(), foregroundActivityProvider.get(), notificationManagerProvider.get(), beanieAnalyticsProvider.get());
  }

  public static VerificationMessageHandler_Factory create(Provider<Context> contextProvider,
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new VerificationMessageHandler_Factory(contextProvider, foregroundActivityProvider, notificationManagerProvider, beanieAnalyticsProvider);
  }

  /**
   * Static, so a caller holding all four values can build the handler without going through
   * providers.
   */
  public static VerificationMessageHandler newInstance(Context context,
      ForegroundActivityProvider foregroundActivityProvider,
      NotificationManagerCompat notificationManager, BeanieAnalytics beanieAnalytics) {
    return new VerificationMessageHandler(context, foregroundActivityProvider, notificationManager, beanieAnalytics);
  }
}
