/*
 * Sets three fields on a QrCaptureFragment, the camera and two analytics objects, from providers
 * held since construction. injectMembers resolves each provider and passes the result to a
 * matching static setter. Those setters can also be called on their own to fill one field at a
 * time.
 */
package com.obvedex.authenticator.feature.qrcapture;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCaptureFragment_MembersInjector implements MembersInjector<QrCaptureFragment> {
  private final Provider<QrCaptureCamera> qrCaptureCameraProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public QrCaptureFragment_MembersInjector(Provider<QrCaptureCamera> qrCaptureCameraProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.qrCaptureCameraProvider = qrCaptureCameraProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  public static MembersInjector<QrCaptureFragment> create(
      Provider<QrCaptureCamera> qrCaptureCameraProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new QrCaptureFragment_MembersInjector(qrCaptureCameraProvider, beanieAnalyticsProvider, verifyAnalyticsProvider);
  }

  @Override
  public void injectMembers(QrCaptureFragment instance) {
    // Order is camera, then beanie analytics, then verify analytics. If a provider's get throws,
    // the fields after it stay unset while the earlier ones have already been assigned.
    injectQrCaptureCamera(instance, qrCaptureCameraProvider.get());
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
    injectVerifyAnalytics(instance, verifyAnalyticsProvider.get());
  }

  public static void injectQrCaptureCamera(QrCaptureFragment instance,
      QrCaptureCamera qrCaptureCamera) {
    // Plain field writes with no null check, so a null value from a provider is stored as is.
    instance.qrCaptureCamera = qrCaptureCamera;
  }

  public static void injectBeanieAnalytics(QrCaptureFragment instance,
      BeanieAnalytics beanieAnalytics) {
    instance.beanieAnalytics = beanieAnalytics;
  }

  public static void injectVerifyAnalytics(QrCaptureFragment instance,
      VerifyAnalytics verifyAnalytics) {
    instance.verifyAnalytics = verifyAnalytics;
  }
}
