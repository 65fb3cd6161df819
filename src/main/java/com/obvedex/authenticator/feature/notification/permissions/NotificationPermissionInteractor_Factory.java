/*
 * Builds NotificationPermissionInteractor objects around a NotificationPermissionRepository. get()
 * resolves the repository from the stored provider and passes it to newInstance, which calls the
 * constructor. A new interactor is created on every get(). Whether the repository inside it is
 * shared depends on the provider's scope, since this class caches nothing.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionInteractor_Factory implements Factory<NotificationPermissionInteractor> {
  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public NotificationPermissionInteractor_Factory(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  @Override
  public NotificationPermissionInteractor get() {
    // The repository is resolved at call time rather than at construction, so building the factory
    // never triggers repository creation.
    return newInstance(notificationPermissionRepositoryProvider.get());
  }

  public static NotificationPermissionInteractor_Factory create(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new NotificationPermissionInteractor_Factory(notificationPermissionRepositoryProvider);
  }

  public static NotificationPermissionInteractor newInstance(
      NotificationPermissionRepository notificationPermissionRepository) {
    // No null check is made here; a null repository is passed to the constructor unchanged.
    return new NotificationPermissionInteractor(notificationPermissionRepository);
  }
}
