/*
 * Sets the beanieAnalytics field of an existing VerificationFragment. injectMembers takes one
 * instance from the Provider, and the static helper assigns it.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public VerificationFragment_MembersInjector(Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new VerificationFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    // The provider is queried on each call, so two fragments share an instance only if the binding
    // is scoped.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(VerificationFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // This is a direct field write, so the field cannot be private to the fragment.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
