/*
 * Builds ChannelManager instances for Dagger from a Context and a NotificationManagerCompat. The
 * constructor and create only store the two providers and resolve nothing. get draws one value
 * from each provider on every call and passes them to newInstance, so each get constructs a new
 * ChannelManager.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelManager_Factory implements Factory<ChannelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public ChannelManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ChannelManager get() {
    // The context is resolved before the notification manager, in parameter order.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static ChannelManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new ChannelManager_Factory(contextProvider, notificationManagerProvider);
  }

  public static ChannelManager newInstance(Context context,
      NotificationManagerCompat notificationManager) {
    return new ChannelManager(context, notificationManager);
  }
}
