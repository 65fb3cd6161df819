/*
 * Builds DeleteAccountViewModel instances from two providers, one for the DeleteAccountInteractor
 * and one for BeanieAnalytics. get() reads both providers on every call and passes the values to
 * newInstance, the single place the view model constructor is called, so no instance is cached
 * here. create is a static alternative to the constructor.
 */
package com.obvedex.authenticator.feature.totpui;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountInteractor> deleteAccountInteractorProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.deleteAccountInteractorProvider = deleteAccountInteractorProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Arguments are evaluated left to right, so the interactor is obtained before the analytics
    // instance; if the first provider throws, the second is never asked.
    return newInstance(deleteAccountInteractorProvider.get(), beanieAnalyticsProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountInteractorProvider, beanieAnalyticsProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountInteractor deleteAccountInteractor,
      BeanieAnalytics beanieAnalytics) {
    return new DeleteAccountViewModel(deleteAccountInteractor, beanieAnalytics);
  }
}
