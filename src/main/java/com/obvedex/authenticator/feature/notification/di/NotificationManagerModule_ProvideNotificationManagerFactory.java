/*
 * Supplies NotificationManagerCompat instances to the dependency graph by handing a Context to
 * NotificationManagerModule.provideNotificationManager. The constructor and create() only store
 * the module and the Context provider. No Context is requested until get() runs, and each get()
 * resolves a fresh Context from the provider before building the manager.
 */
package com.obvedex.authenticator.feature.notification.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  /**
   * Module instance whose own provideNotificationManager method does the actual construction; this
   * factory only forwards to it.
   */
  private final NotificationManagerModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerModule_ProvideNotificationManagerFactory(
      NotificationManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerModule_ProvideNotificationManagerFactory create(
      NotificationManagerModule module, Provider<Context> contextProvider) {
    return new NotificationManagerModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(
      NotificationManagerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
