/*
 * Exposes the permissions view model's KeyModule string as a Factory<String>, with create
 * returning one shared instance from a lazily loaded holder class.
 */
package com.obvedex.authenticator.feature.qrcapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(QrCapturePermissionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
