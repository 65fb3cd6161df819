/*
 * Creates NotificationPermissionViewModel objects backed by a NotificationPermissionInteractor.
 * get() resolves the interactor from the stored provider and hands it to newInstance, which calls
 * the constructor. Each get() produces a fresh view model, so keeping one alive across
 * configuration changes is left to whatever calls this factory.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider) {
    this.notificationPermissionInteractorProvider = notificationPermissionInteractorProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // The interactor is resolved on each call, never at factory construction.
    return newInstance(notificationPermissionInteractorProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider) {
    return new NotificationPermissionViewModel_Factory(notificationPermissionInteractorProvider);
  }

  public static NotificationPermissionViewModel newInstance(
      NotificationPermissionInteractor notificationPermissionInteractor) {
    // newInstance passes the interactor straight to the constructor; a null argument is not
    // rejected here.
    return new NotificationPermissionViewModel(notificationPermissionInteractor);
  }
}
