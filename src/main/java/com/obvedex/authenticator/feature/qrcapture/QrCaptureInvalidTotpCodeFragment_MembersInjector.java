/*
 * Fills the beanieAnalytics field of a QrCaptureInvalidTotpCodeFragment: the constructor stores a
 * provider, and injectMembers resolves it once per call. The static injectBeanieAnalytics performs
 * the actual field write and can be used on its own with any instance.
 */
package com.obvedex.authenticator.feature.qrcapture;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCaptureInvalidTotpCodeFragment_MembersInjector implements MembersInjector<QrCaptureInvalidTotpCodeFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public QrCaptureInvalidTotpCodeFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<QrCaptureInvalidTotpCodeFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new QrCaptureInvalidTotpCodeFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(QrCaptureInvalidTotpCodeFragment instance) {
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(QrCaptureInvalidTotpCodeFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Writes the field directly with no null check, replacing any value set earlier on the same
    // fragment.
    instance.beanieAnalytics = beanieAnalytics;
  }
}
