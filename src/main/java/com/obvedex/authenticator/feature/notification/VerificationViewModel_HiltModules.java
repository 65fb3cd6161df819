/*
 * Registers VerificationViewModel twice: BindsModule maps its fully qualified class name to the
 * view model, and KeyModule adds that same name to a string set.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.notification.VerificationViewModel")
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, since the set entry and
      // the map key name the same view model.
      return "com.obvedex.authenticator.feature.notification.VerificationViewModel";
    }
  }
}
