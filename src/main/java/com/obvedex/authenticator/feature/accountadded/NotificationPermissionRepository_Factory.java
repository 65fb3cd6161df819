/*
 * Builds NotificationPermissionRepository instances for Dagger from a provider of Context. create
 * and the constructor only store the provider. Each get() asks it for a Context and constructs a
 * new repository through newInstance, which can also be called directly with a Context already at
 * hand.
 */
package com.obvedex.authenticator.feature.accountadded;

import android.content.Context;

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
public final class NotificationPermissionRepository_Factory implements Factory<NotificationPermissionRepository> {
  private final Provider<Context> contextProvider;

  public NotificationPermissionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionRepository_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionRepository_Factory(contextProvider);
  }

  public static NotificationPermissionRepository newInstance(Context context) {
    return new NotificationPermissionRepository(context);
  }
}
