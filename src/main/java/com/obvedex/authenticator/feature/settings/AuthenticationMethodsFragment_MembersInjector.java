/*
 * Fills the injected analytics field of an AuthenticationMethodsFragment. injectMembers requests a
 * value from the stored Provider on every call and hands it to the static setter, which assigns
 * the field directly. This works only because the field is not private and can be reached from
 * this package.
 */
package com.obvedex.authenticator.feature.settings;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationMethodsFragment_MembersInjector implements MembersInjector<AuthenticationMethodsFragment> {
  // Held as a Provider so the analytics value is resolved at each injectMembers call, not when
  // this injector is built.
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public AuthenticationMethodsFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<AuthenticationMethodsFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new AuthenticationMethodsFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(AuthenticationMethodsFragment instance) {
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  // Static, so code that already holds an analytics value can set it without a Provider. It
  // overwrites any value the field held before.
  @InjectedFieldSignature("com.obvedex.authenticator.feature.settings.AuthenticationMethodsFragment.beanieAnalytics")
  public static void injectBeanieAnalytics(AuthenticationMethodsFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }
}
