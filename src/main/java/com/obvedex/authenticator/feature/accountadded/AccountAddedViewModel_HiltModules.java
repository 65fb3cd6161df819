/*
 * Registers AccountAddedViewModel with Hilt through two Dagger modules. BindsModule enters the
 * view model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.obvedex.authenticator.feature.accountadded;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountAddedViewModel_HiltModules {
  private AccountAddedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel")
    public abstract ViewModel binds(AccountAddedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule so that the set entry refers to the
      // map entry.
      return "com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel";
    }
  }
}
