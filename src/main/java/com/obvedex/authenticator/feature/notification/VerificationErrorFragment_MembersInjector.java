/*
 * Fills the fields of an already created VerificationErrorFragment. injectMembers pulls a
 * BeanieAnalytics from the held Provider and hands it to the static injectBeanieAnalytics, which
 * writes it into the fragment.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationErrorFragment_MembersInjector implements MembersInjector<VerificationErrorFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public VerificationErrorFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<VerificationErrorFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new VerificationErrorFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(VerificationErrorFragment instance) {
    // Each call asks the provider again, so every injected fragment gets whatever instance that
    // binding's scoping yields.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(VerificationErrorFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }
}
