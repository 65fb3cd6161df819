/*
 * Registers NotificationPermissionViewModel with Hilt through two Dagger modules that share one
 * string key, the class's fully qualified name. BindsModule puts the view model into a ViewModel
 * map under that key, and KeyModule adds the same string to a set. Renaming or moving the class
 * requires both literals to change together.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationPermissionViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so the outer class serves only to group the
   * nested modules.
   */
  private NotificationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel")
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel";
    }
  }
}
