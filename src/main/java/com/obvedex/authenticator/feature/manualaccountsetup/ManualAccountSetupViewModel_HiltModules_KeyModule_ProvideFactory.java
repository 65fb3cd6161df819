/*
 * Exposes KeyModule's view model key string as a Dagger Factory. get() and the static provide()
 * both return that string after a null check.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManualAccountSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first runs. JVM class
     * initialization makes that creation happen once, even across threads.
     */
    private static final ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
