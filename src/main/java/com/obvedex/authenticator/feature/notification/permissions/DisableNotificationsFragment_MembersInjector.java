/*
 * Fills the beanieAnalytics field of a DisableNotificationsFragment. injectMembers pulls a
 * BeanieAnalytics from the stored provider and passes it to the static injectBeanieAnalytics,
 * which assigns the field directly. That direct write means the field cannot be private.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableNotificationsFragment_MembersInjector implements MembersInjector<DisableNotificationsFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public DisableNotificationsFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<DisableNotificationsFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new DisableNotificationsFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(DisableNotificationsFragment instance) {
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(DisableNotificationsFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Plain field assignment with no null check; a second call overwrites the earlier value.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
