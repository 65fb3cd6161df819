/*
 * Registers ManualAccountSetupViewModel for Hilt's ViewModel lookup. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings. The two string literals must stay identical, or the key would not
 * match its map entry.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManualAccountSetupViewModel_HiltModules {
  private ManualAccountSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel")
    public abstract ViewModel binds(ManualAccountSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel";
    }
  }
}
