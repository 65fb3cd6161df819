/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * TotpViewModel key after a not-null check, so a null from the module fails immediately. create()
 * always returns one shared instance, which the nested holder class initializes lazily on first
 * use.
 */
package com.obvedex.authenticator.feature.totpui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TotpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TotpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TotpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
