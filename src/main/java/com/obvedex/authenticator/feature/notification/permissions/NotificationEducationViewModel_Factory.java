/*
 * Creates NotificationEducationViewModel objects from a SavedStateHandle. get() asks the provider
 * for a handle and passes it to newInstance, which simply calls the constructor. Nothing is
 * cached, so every get() yields a new view model.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationEducationViewModel_Factory implements Factory<NotificationEducationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationEducationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationEducationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static NotificationEducationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationEducationViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a SavedStateHandle build the view model without going through a
   * provider.
   */
  public static NotificationEducationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NotificationEducationViewModel(savedStateHandle);
  }
}
