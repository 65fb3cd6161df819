/*
 * Builds QrCapturePermissionsViewModel from a provider of its one interactor. create wraps the
 * provider, get() resolves the interactor and hands it to newInstance, and newInstance can also be
 * called with a ready interactor.
 */
package com.obvedex.authenticator.feature.qrcapture;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCapturePermissionsViewModel_Factory implements Factory<QrCapturePermissionsViewModel> {
  private final Provider<QrCapturePermissionInteractor> qrCapturePermissionInteractorProvider;

  public QrCapturePermissionsViewModel_Factory(
      Provider<QrCapturePermissionInteractor> qrCapturePermissionInteractorProvider) {
    this.qrCapturePermissionInteractorProvider = qrCapturePermissionInteractorProvider;
  }

  @Override
  public QrCapturePermissionsViewModel get() {
    // Every get() call constructs a new view model, while the interactor may or may not be shared
    // depending on its provider.
    return newInstance(qrCapturePermissionInteractorProvider.get());
  }

  public static QrCapturePermissionsViewModel_Factory create(
      Provider<QrCapturePermissionInteractor> qrCapturePermissionInteractorProvider) {
    return new QrCapturePermissionsViewModel_Factory(qrCapturePermissionInteractorProvider);
  }

  public static QrCapturePermissionsViewModel newInstance(
      QrCapturePermissionInteractor qrCapturePermissionInteractor) {
    return new QrCapturePermissionsViewModel(qrCapturePermissionInteractor);
  }
}
