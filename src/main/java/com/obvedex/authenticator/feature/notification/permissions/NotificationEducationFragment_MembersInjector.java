/*
 * Fills the verifyAnalytics and beanieAnalytics fields of a NotificationEducationFragment from two
 * stored providers. injectMembers resolves and assigns them in a fixed order, verifyAnalytics
 * first and then beanieAnalytics. The static per-field methods can also be called on their own to
 * set a single field. Both methods write the fields directly, so those fields cannot be private.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationEducationFragment_MembersInjector implements MembersInjector<NotificationEducationFragment> {
  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public NotificationEducationFragment_MembersInjector(
      Provider<VerifyAnalytics> verifyAnalyticsProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<NotificationEducationFragment> create(
      Provider<VerifyAnalytics> verifyAnalyticsProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new NotificationEducationFragment_MembersInjector(verifyAnalyticsProvider, beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationEducationFragment instance) {
    // If the verifyAnalytics provider throws, beanieAnalytics stays unassigned, because the second
    // line never runs.
    injectVerifyAnalytics(instance, verifyAnalyticsProvider.get());
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectVerifyAnalytics(NotificationEducationFragment instance,
      VerifyAnalytics verifyAnalytics) {
    // Direct assignment with no null check; calling it again replaces the earlier value.
    instance.verifyAnalytics = verifyAnalytics;
  }

  public static void injectBeanieAnalytics(NotificationEducationFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Same direct write as above, touching only the beanieAnalytics field.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
