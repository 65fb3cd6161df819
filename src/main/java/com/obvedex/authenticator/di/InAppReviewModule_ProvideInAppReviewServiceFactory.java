/*
 * Supplies InAppReviewService by combining a Context, a DispatcherProvider, a ReviewManager and an
 * InAppNotificationActionedCounter. The module is reached through its static INSTANCE, so only the
 * four providers are stored. Each get() resolves all four and then calls
 * provideInAppReviewService, so the ReviewManager and counter seen here come from their own
 * factories in this same package unless the component binds them differently.
 */
package com.obvedex.authenticator.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.obvedex.authenticator.core.DispatcherProvider;
import com.obvedex.authenticator.feature.inappreview.InAppNotificationActionedCounter;
import com.obvedex.authenticator.inappreview.base.InAppReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppReviewModule_ProvideInAppReviewServiceFactory implements Factory<InAppReviewService> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ReviewManager> managerProvider;

  private final Provider<InAppNotificationActionedCounter> counterProvider;

  public InAppReviewModule_ProvideInAppReviewServiceFactory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ReviewManager> managerProvider,
      Provider<InAppNotificationActionedCounter> counterProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.counterProvider = counterProvider;
  }

  @Override
  public InAppReviewService get() {
    // All four dependencies are resolved before the module is called, in argument order, so a
    // failure in any provider stops construction before provideInAppReviewService runs.
    return provideInAppReviewService(contextProvider.get(), dispatcherProvider.get(), managerProvider.get(), counterProvider.get());
  }

  public static InAppReviewModule_ProvideInAppReviewServiceFactory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ReviewManager> managerProvider,
      Provider<InAppNotificationActionedCounter> counterProvider) {
    return new InAppReviewModule_ProvideInAppReviewServiceFactory(contextProvider, dispatcherProvider, managerProvider, counterProvider);
  }

  public static InAppReviewService provideInAppReviewService(Context context,
      DispatcherProvider dispatcherProvider, ReviewManager reviewManager,
      InAppNotificationActionedCounter inAppNotificationActionedCounter) {
    // The module's result is checked for null; a null InAppReviewService throws
    // NullPointerException here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.INSTANCE.provideInAppReviewService(context, dispatcherProvider, reviewManager, inAppNotificationActionedCounter));
  }
}
