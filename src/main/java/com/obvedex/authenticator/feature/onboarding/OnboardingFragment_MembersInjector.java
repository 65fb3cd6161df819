/*
 * Fills the beanieAnalytics field of an OnboardingFragment from a stored Provider. injectMembers
 * resolves the provider at call time and passes the value to the static setter. That setter can
 * also be called directly with an instance already in hand.
 */
package com.obvedex.authenticator.feature.onboarding;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public OnboardingFragment_MembersInjector(Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new OnboardingFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The provider is asked on every call, so each injection gets whatever that provider returns
    // at that moment.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(OnboardingFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }
}
