/*
 * Supplies CameraPermissionRepository instances, each built from one CameraPermissionPersistence.
 * create wraps the provider without touching it, and get resolves it only when an instance is
 * requested.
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
public final class CameraPermissionRepository_Factory implements Factory<CameraPermissionRepository> {
  private final Provider<CameraPermissionPersistence> cameraPermissionPersistenceProvider;

  public CameraPermissionRepository_Factory(
      Provider<CameraPermissionPersistence> cameraPermissionPersistenceProvider) {
    this.cameraPermissionPersistenceProvider = cameraPermissionPersistenceProvider;
  }

  @Override
  public CameraPermissionRepository get() {
    // The persistence provider is resolved per call, so a new repository is constructed each time
    // get runs, whether or not the persistence it receives is shared.
    return newInstance(cameraPermissionPersistenceProvider.get());
  }

  public static CameraPermissionRepository_Factory create(
      Provider<CameraPermissionPersistence> cameraPermissionPersistenceProvider) {
    return new CameraPermissionRepository_Factory(cameraPermissionPersistenceProvider);
  }

  public static CameraPermissionRepository newInstance(
      CameraPermissionPersistence cameraPermissionPersistence) {
    return new CameraPermissionRepository(cameraPermissionPersistence);
  }
}
