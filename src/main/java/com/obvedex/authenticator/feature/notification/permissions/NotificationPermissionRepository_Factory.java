/*
 * Constructs NotificationPermissionRepository instances from a Context and a DispatcherProvider.
 * Both dependencies come from providers that are stored at creation and resolved only inside
 * get(), Context first. newInstance performs the constructor call and can be used directly by
 * callers holding both values. No instance is cached, so each get() returns a new repository.
 */
package com.obvedex.authenticator.feature.notification.permissions;

import android.content.Context;

import com.obvedex.authenticator.core.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionRepository_Factory implements Factory<NotificationPermissionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public NotificationPermissionRepository_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    // The Context provider is queried before the DispatcherProvider provider; if it throws, the
    // second lookup never happens.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static NotificationPermissionRepository_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new NotificationPermissionRepository_Factory(contextProvider, dispatcherProvider);
  }

  public static NotificationPermissionRepository newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    // The arguments go to the constructor as given, with no null checks.
    return new NotificationPermissionRepository(context, dispatcherProvider);
  }
}
