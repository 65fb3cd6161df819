/*
 * Builds VerificationWorker objects by pairing the Context and WorkerParameters supplied when work
 * runs with three injected dependencies: a PushVerificationInteractor, a NotificationManagerCompat
 * and BeanieAnalytics. get resolves the three providers and forwards everything to newInstance,
 * which calls the worker's constructor.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.obvedex.beanie.BeanieAnalytics;

import javax.inject.Provider;

public final class VerificationWorker_Factory {
  /**
   * The dependencies are held as providers and resolved only when a worker is built, not when this
   * factory is created.
   */
  private final Provider<PushVerificationInteractor> pushVerificationInteractorProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public VerificationWorker_Factory(
      Provider<PushVerificationInteractor> pushVerificationInteractorProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.pushVerificationInteractorProvider = pushVerificationInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public VerificationWorker get(Context context, WorkerParameters params) {
    // Context and params come first, matching the constructor, and the three provided values
    // follow in field order.
    return newInstance(context, params, pushVerificationInteractorProvider.get(), notificationManagerProvider.get(), beanieAnalyticsProvider.get());
  }

  public static VerificationWorker_Factory create(
      Provider<PushVerificationInteractor> pushVerificationInteractorProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new VerificationWorker_Factory(pushVerificationInteractorProvider, notificationManagerProvider, beanieAnalyticsProvider);
  }

  /**
   * Static, so the five values can be passed directly without a factory instance.
   */
  public static VerificationWorker newInstance(Context context, WorkerParameters params,
      PushVerificationInteractor pushVerificationInteractor,
      NotificationManagerCompat notificationManager, BeanieAnalytics beanieAnalytics) {
    return new VerificationWorker(context, params, pushVerificationInteractor, notificationManager, beanieAnalytics);
  }
}
