/*
 * Registers AuthenticationMethodsViewModel with Hilt through two modules that share one key, the
 * view model's fully qualified class name. BindsModule puts the view model into a map of ViewModel
 * keyed by that string, and KeyModule adds the same string to a set of strings. The two literals
 * must stay identical, so renaming or moving the class means updating both.
 */
package com.obvedex.authenticator.feature.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AuthenticationMethodsViewModel.class
)
public final class AuthenticationMethodsViewModel_HiltModules {
  private AuthenticationMethodsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel")
    public abstract ViewModel binds(AuthenticationMethodsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel";
    }
  }
}
