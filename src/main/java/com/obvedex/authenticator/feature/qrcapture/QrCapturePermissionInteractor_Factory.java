/*
 * Builds QrCapturePermissionInteractor objects around a CameraPermissionRepository. The provider
 * is held from create or the constructor and resolved only when get is called, which then
 * delegates the constructor call to newInstance.
 */
package com.obvedex.authenticator.feature.qrcapture;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrCapturePermissionInteractor_Factory implements Factory<QrCapturePermissionInteractor> {
  private final Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider;

  public QrCapturePermissionInteractor_Factory(
      Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider) {
    this.cameraPermissionRepositoryProvider = cameraPermissionRepositoryProvider;
  }

  @Override
  public QrCapturePermissionInteractor get() {
    // Each get constructs a fresh interactor; whether the repository inside is shared depends on
    // what the provider returns.
    return newInstance(cameraPermissionRepositoryProvider.get());
  }

  public static QrCapturePermissionInteractor_Factory create(
      Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider) {
    return new QrCapturePermissionInteractor_Factory(cameraPermissionRepositoryProvider);
  }

  public static QrCapturePermissionInteractor newInstance(
      CameraPermissionRepository cameraPermissionRepository) {
    return new QrCapturePermissionInteractor(cameraPermissionRepository);
  }
}
