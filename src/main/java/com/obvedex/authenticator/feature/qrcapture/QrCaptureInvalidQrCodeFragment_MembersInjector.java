/*
 * Gives a QrCaptureInvalidQrCodeFragment its beanieAnalytics field. injectMembers reads the stored
 * provider and hands the value to the static setter. That setter writes the field directly and can
 * also be called with a value obtained elsewhere.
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
public final class QrCaptureInvalidQrCodeFragment_MembersInjector implements MembersInjector<QrCaptureInvalidQrCodeFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  public QrCaptureInvalidQrCodeFragment_MembersInjector(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
  }

  public static MembersInjector<QrCaptureInvalidQrCodeFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider) {
    return new QrCaptureInvalidQrCodeFragment_MembersInjector(beanieAnalyticsProvider);
  }

  @Override
  public void injectMembers(QrCaptureInvalidQrCodeFragment instance) {
    // The provider is read on each injection, so two fragments share an analytics object only if
    // the provider returns the same one.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
  }

  public static void injectBeanieAnalytics(QrCaptureInvalidQrCodeFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }
}
