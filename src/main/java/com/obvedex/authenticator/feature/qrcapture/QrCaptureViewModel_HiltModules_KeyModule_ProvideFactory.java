/*
 * Exposes the capture view model's KeyModule string as a Factory<String>, with one shared instance
 * kept in a lazily loaded holder.
 */
package com.obvedex.authenticator.feature.qrcapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes this throw instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(QrCaptureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
