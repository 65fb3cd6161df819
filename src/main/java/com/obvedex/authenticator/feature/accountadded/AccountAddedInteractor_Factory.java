/*
 * Builds AccountAddedInteractor instances for Dagger from a provider of
 * NotificationPermissionRepository. Each get() call asks the stored provider for a repository and
 * passes it to newInstance, which constructs a new interactor. create only wraps a provider in a
 * factory and resolves nothing. newInstance lets a caller build an interactor from a repository it
 * already holds.
 */
package com.obvedex.authenticator.feature.accountadded;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountAddedInteractor_Factory implements Factory<AccountAddedInteractor> {
  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public AccountAddedInteractor_Factory(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  @Override
  public AccountAddedInteractor get() {
    return newInstance(notificationPermissionRepositoryProvider.get());
  }

  public static AccountAddedInteractor_Factory create(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new AccountAddedInteractor_Factory(notificationPermissionRepositoryProvider);
  }

  public static AccountAddedInteractor newInstance(
      NotificationPermissionRepository notificationPermissionRepository) {
    return new AccountAddedInteractor(notificationPermissionRepository);
  }
}
