/*
 * Builds TotpViewModel instances from a TotpInteractor provider and an InAppReviewService
 * provider. get() reads both on every call, interactor first, and hands them to newInstance, the
 * single place the view model is constructed, so no instance is kept between calls.
 */
package com.obvedex.authenticator.feature.totpui;

import com.obvedex.authenticator.inappreview.base.InAppReviewService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpViewModel_Factory implements Factory<TotpViewModel> {
  private final Provider<TotpInteractor> totpInteractorProvider;

  private final Provider<InAppReviewService> inAppReviewServiceProvider;

  public TotpViewModel_Factory(Provider<TotpInteractor> totpInteractorProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider) {
    this.totpInteractorProvider = totpInteractorProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
  }

  @Override
  public TotpViewModel get() {
    // The interactor comes from whatever totpInteractorProvider wraps, so each view model gets a
    // fresh interactor only if that provider is unscoped.
    return newInstance(totpInteractorProvider.get(), inAppReviewServiceProvider.get());
  }

  public static TotpViewModel_Factory create(Provider<TotpInteractor> totpInteractorProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider) {
    return new TotpViewModel_Factory(totpInteractorProvider, inAppReviewServiceProvider);
  }

  public static TotpViewModel newInstance(TotpInteractor totpInteractor,
      InAppReviewService inAppReviewService) {
    return new TotpViewModel(totpInteractor, inAppReviewService);
  }
}
