/*
 * Builds CameraPermissionPersistence objects from a Context provider and a DispatcherProvider
 * provider. create only stores the providers, and each get resolves both, context first, and
 * passes them to newInstance. Callers can also use newInstance directly with ready values.
 */
package com.obvedex.authenticator.feature.qrcapture;

import android.content.Context;

import com.obvedex.authenticator.core.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraPermissionPersistence_Factory implements Factory<CameraPermissionPersistence> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CameraPermissionPersistence_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CameraPermissionPersistence get() {
    // Both providers are asked again on every get, so what each instance receives depends on how
    // the providers themselves are scoped.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static CameraPermissionPersistence_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CameraPermissionPersistence_Factory(contextProvider, dispatcherProvider);
  }

  public static CameraPermissionPersistence newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new CameraPermissionPersistence(context, dispatcherProvider);
  }
}
