/*
 * Builds TimePersistence objects from an Android Context and a DispatcherProvider. Each get call
 * takes both from their providers and passes them to newInstance, which calls the constructor.
 */
package com.obvedex.authenticator.timesync;

import android.content.Context;

import com.obvedex.authenticator.core.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimePersistence_Factory implements Factory<TimePersistence> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimePersistence_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimePersistence get() {
    // Both dependencies are resolved on each call, so every call makes a new TimePersistence with
    // whatever Context and dispatcher provider the providers return at that moment.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static TimePersistence_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TimePersistence_Factory(contextProvider, dispatcherProvider);
  }

  public static TimePersistence newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new TimePersistence(context, dispatcherProvider);
  }
}
