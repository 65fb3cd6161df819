/*
 * Fills the beanieAnalytics field of an AutheticationCodeInfoFragment from a Provider stored at
 * construction. injectMembers asks the provider for a value on every call and passes it to the
 * static injectBeanieAnalytics, which can also be called directly when an analytics instance is
 * already at hand.
 */
package com.obvedex.authenticator.feature.totpui;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutheticationCodeInfoFragment_MembersInjector implements MembersInjector<AutheticationCodeInfoFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public AutheticationCodeInfoFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<AutheticationCodeInfoFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new AutheticationCodeInfoFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(AutheticationCodeInfoFragment instance) {
    // A new get() happens per injection, so whether fragments share one BeanieAnalytics depends on
    // how that provider is scoped.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  /**
   * Injects dependencies into the beanieAnalytics property.
   */
  public static void injectBeanieAnalytics(AutheticationCodeInfoFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Written straight into the field from another class in the same package, so beanieAnalytics
    // cannot be private in the fragment.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
