/*
 * Fills the beanieAnalytics field of a ManualAccountSetupNetworkErrorFragment. injectMembers takes
 * a BeanieAnalytics from the stored provider and hands it to the static injectBeanieAnalytics,
 * which writes the field directly.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualAccountSetupNetworkErrorFragment_MembersInjector implements MembersInjector<ManualAccountSetupNetworkErrorFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public ManualAccountSetupNetworkErrorFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<ManualAccountSetupNetworkErrorFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new ManualAccountSetupNetworkErrorFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(ManualAccountSetupNetworkErrorFragment instance) {
    // A new provider lookup runs for each injected fragment, so sharing follows the provider's
    // scope.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(
      ManualAccountSetupNetworkErrorFragment instance, BeanieAnalytics beanieAnalytics) {
    // Direct assignment needs the field to stay visible from this package.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
