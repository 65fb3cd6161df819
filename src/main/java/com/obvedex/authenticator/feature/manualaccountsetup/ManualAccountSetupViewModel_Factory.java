/*
 * Builds ManualAccountSetupViewModel for Dagger from an interactor, BeanieAnalytics and
 * VerifyAnalytics. The constructor keeps a Provider for each. get() resolves all three and hands
 * them to newInstance, which calls the view model constructor in that order. create() is the
 * static entry point the component uses. Through the interactor provider, every view model built
 * this way also pulls in the interactor's seven dependencies.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualAccountSetupViewModel_Factory implements Factory<ManualAccountSetupViewModel> {
  private final Provider<ManualAccountSetupInteractor> manualAccountSetupInteractorProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public ManualAccountSetupViewModel_Factory(
      Provider<ManualAccountSetupInteractor> manualAccountSetupInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.manualAccountSetupInteractorProvider = manualAccountSetupInteractorProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  @Override
  public ManualAccountSetupViewModel get() {
    // Each call yields a new view model with freshly resolved dependencies, including a new
    // interactor if its provider is unscoped.
    return newInstance(manualAccountSetupInteractorProvider.get(), beanieAnalyticsProvider.get(), verifyAnalyticsProvider.get());
  }

  public static ManualAccountSetupViewModel_Factory create(
      Provider<ManualAccountSetupInteractor> manualAccountSetupInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new ManualAccountSetupViewModel_Factory(manualAccountSetupInteractorProvider, beanieAnalyticsProvider, verifyAnalyticsProvider);
  }

  /**
   * Parameters follow the view model constructor's order. The three types differ, so a reordering
   * cannot compile silently.
   */
  public static ManualAccountSetupViewModel newInstance(
      ManualAccountSetupInteractor manualAccountSetupInteractor, BeanieAnalytics beanieAnalytics,
      VerifyAnalytics verifyAnalytics) {
    return new ManualAccountSetupViewModel(manualAccountSetupInteractor, beanieAnalytics, verifyAnalytics);
  }
}
