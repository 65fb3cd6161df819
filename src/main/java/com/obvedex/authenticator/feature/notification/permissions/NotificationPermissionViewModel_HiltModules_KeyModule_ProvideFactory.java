/*
 * Wraps the key string from NotificationPermissionViewModel_HiltModules.KeyModule in a Factory.
 * Since the factory is stateless, create() always returns the same instance. get() and provide()
 * both return the module's constant after checking it is non-null.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the shared instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
