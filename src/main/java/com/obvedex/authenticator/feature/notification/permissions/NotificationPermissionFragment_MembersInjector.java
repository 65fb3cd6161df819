/*
 * Fills the verifyAnalytics and beanieAnalytics fields of a NotificationPermissionFragment from
 * two stored providers. injectMembers always resolves and assigns verifyAnalytics before
 * beanieAnalytics. Each static per-field method sets just one field and can be used alone. They
 * assign the fields directly, so those fields must be visible within this package.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public NotificationPermissionFragment_MembersInjector(
      Provider<VerifyAnalytics> verifyAnalyticsProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<VerifyAnalytics> verifyAnalyticsProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new NotificationPermissionFragment_MembersInjector(verifyAnalyticsProvider, beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // A failure in the verifyAnalytics provider stops the method before beanieAnalytics is fetched
    // or assigned.
    injectVerifyAnalytics(instance, verifyAnalyticsProvider.get());
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectVerifyAnalytics(NotificationPermissionFragment instance,
      VerifyAnalytics verifyAnalytics) {
    // No null check is made; whatever value is passed, null included, is stored and replaces any
    // previous one.
    instance.verifyAnalytics = verifyAnalytics;
  }

  public static void injectBeanieAnalytics(NotificationPermissionFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Same direct write, limited to the beanieAnalytics field.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
