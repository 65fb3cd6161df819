/*
 * Sets the beanieAnalytics field of an AccountAddedFragment from a Provider, as a Dagger
 * MembersInjector. The provider is stored at construction. injectMembers pulls one value from it
 * on each call and hands it to the static injectBeanieAnalytics, which callers can also use
 * directly with a value they already have.
 */
package com.obvedex.authenticator.feature.accountadded;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountAddedFragment_MembersInjector implements MembersInjector<AccountAddedFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public AccountAddedFragment_MembersInjector(Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<AccountAddedFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new AccountAddedFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(AccountAddedFragment instance) {
    // A fresh get() runs on every injection, so the binding's scope decides whether fragments
    // share one instance.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(AccountAddedFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }
}
