/*
 * Registers TotpViewModel with Dagger in two parts. BindsModule adds it to a map of ViewModel
 * bindings under its fully qualified class name, and KeyModule contributes the same name to a set
 * of strings.
 */
package com.obvedex.authenticator.feature.totpui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("deprecation")
public final class TotpViewModel_HiltModules {
  private TotpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.totpui.TotpViewModel")
    public abstract ViewModel binds(TotpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A plain literal that must be changed by hand if TotpViewModel is renamed or moved; it is
      // kept equal to the @StringKey in BindsModule.
      return "com.obvedex.authenticator.feature.totpui.TotpViewModel";
    }
  }
}
