/*
 * Builds a NotificationsAllowedRepository from an Android Context. get takes a Context from the
 * Provider on each call and returns a new repository through newInstance; callers that already
 * hold a Context can call newInstance directly. create only stores the Provider.
 */
package com.obvedex.authenticator.feature.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsAllowedRepository_Factory implements Factory<NotificationsAllowedRepository> {
  // Kept as a Provider so the Context is looked up when get runs, not when the factory is created.
  private final Provider<Context> contextProvider;

  public NotificationsAllowedRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsAllowedRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsAllowedRepository_Factory create(Provider<Context> contextProvider) {
    return new NotificationsAllowedRepository_Factory(contextProvider);
  }

  public static NotificationsAllowedRepository newInstance(Context context) {
    return new NotificationsAllowedRepository(context);
  }
}
