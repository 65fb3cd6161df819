/*
 * Sets the two analytics fields on a QrCapturePermissionsFragment that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter, beanie analytics first and verify analytics second.
 */
package com.obvedex.authenticator.feature.qrcapture;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCapturePermissionsFragment_MembersInjector implements MembersInjector<QrCapturePermissionsFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public QrCapturePermissionsFragment_MembersInjector(Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  public static MembersInjector<QrCapturePermissionsFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new QrCapturePermissionsFragment_MembersInjector(beanieAnalyticsProvider, verifyAnalyticsProvider);
  }

  @Override
  public void injectMembers(QrCapturePermissionsFragment instance) {
    // The providers are asked again on every injectMembers call, so whether fragments share one
    // analytics object depends on how each provider is bound.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
    injectVerifyAnalytics(instance, verifyAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(QrCapturePermissionsFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.beanieAnalytics = beanieAnalytics;
  }

  public static void injectVerifyAnalytics(QrCapturePermissionsFragment instance,
      VerifyAnalytics verifyAnalytics) {
    instance.verifyAnalytics = verifyAnalytics;
  }
}
