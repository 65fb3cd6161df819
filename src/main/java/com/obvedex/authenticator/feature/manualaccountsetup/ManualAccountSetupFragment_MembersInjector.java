/*
 * Fills the beanieAnalytics field of a ManualAccountSetupFragment. injectMembers gets a
 * BeanieAnalytics from the stored provider and passes it to the static injectBeanieAnalytics,
 * which assigns the field directly.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualAccountSetupFragment_MembersInjector implements MembersInjector<ManualAccountSetupFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public ManualAccountSetupFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<ManualAccountSetupFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new ManualAccountSetupFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(ManualAccountSetupFragment instance) {
    // The provider is asked again on every call, so whether fragments share one analytics object
    // depends on that provider's scope.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(ManualAccountSetupFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
