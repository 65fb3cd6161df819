/*
 * Produces VerificationViewModel instances from a SavedStateHandle, a VerificationInteractor,
 * BeanieAnalytics and an InAppReviewService. The constructor and create merely store the
 * providers. get reads each Provider once and passes the four values to newInstance, which calls
 * the view model's constructor.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.lifecycle.SavedStateHandle;

import com.obvedex.authenticator.inappreview.base.InAppReviewService;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  /**
   * This is resolved on each get, so every new view model receives the handle the provider returns
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerificationInteractor> verificationInteractorProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  /**
   * The field name suggests one implementation, but its type is the InAppReviewService interface,
   * so the view model receives whatever that interface is bound to.
   */
  private final Provider<InAppReviewService> realInAppReviewServiceProvider;

  public VerificationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationInteractor> verificationInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<InAppReviewService> realInAppReviewServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verificationInteractorProvider = verificationInteractorProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.realInAppReviewServiceProvider = realInAppReviewServiceProvider;
  }

  @Override
  public VerificationViewModel get() {
    // The argument order matches newInstance: handle, interactor, analytics, then review service.
    return newInstance(savedStateHandleProvider.get(), verificationInteractorProvider.get(), beanieAnalyticsProvider.get(), realInAppReviewServiceProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationInteractor> verificationInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<InAppReviewService> realInAppReviewServiceProvider) {
    return new VerificationViewModel_Factory(savedStateHandleProvider, verificationInteractorProvider, beanieAnalyticsProvider, realInAppReviewServiceProvider);
  }

  public static VerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationInteractor verificationInteractor, BeanieAnalytics beanieAnalytics,
      InAppReviewService realInAppReviewService) {
    return new VerificationViewModel(savedStateHandle, verificationInteractor, beanieAnalytics, realInAppReviewService);
  }
}
