/*
 * Builds QrCaptureViewModel from three providers: the capture interactor and two analytics
 * objects. get() resolves all three and passes them to newInstance in constructor order, create
 * only wraps the providers, and newInstance accepts values that are already built.
 */
package com.obvedex.authenticator.feature.qrcapture;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCaptureViewModel_Factory implements Factory<QrCaptureViewModel> {
  private final Provider<QrCaptureInteractor> qrCaptureInteractorProvider;

  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public QrCaptureViewModel_Factory(Provider<QrCaptureInteractor> qrCaptureInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.qrCaptureInteractorProvider = qrCaptureInteractorProvider;
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  @Override
  public QrCaptureViewModel get() {
    // The providers are queried left to right, interactor first, and a fresh view model is
    // constructed on each call.
    return newInstance(qrCaptureInteractorProvider.get(), beanieAnalyticsProvider.get(), verifyAnalyticsProvider.get());
  }

  public static QrCaptureViewModel_Factory create(
      Provider<QrCaptureInteractor> qrCaptureInteractorProvider,
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new QrCaptureViewModel_Factory(qrCaptureInteractorProvider, beanieAnalyticsProvider, verifyAnalyticsProvider);
  }

  /**
   * The parameters follow the QrCaptureViewModel constructor order, and swapping the two analytics
   * arguments would fail to compile because their types differ.
   */
  public static QrCaptureViewModel newInstance(QrCaptureInteractor qrCaptureInteractor,
      BeanieAnalytics beanieAnalytics, VerifyAnalytics verifyAnalytics) {
    return new QrCaptureViewModel(qrCaptureInteractor, beanieAnalytics, verifyAnalytics);
  }
}
