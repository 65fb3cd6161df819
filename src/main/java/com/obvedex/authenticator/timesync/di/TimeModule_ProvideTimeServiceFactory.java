/*
 * Supplies TimeService by calling TimeModule.provideTimeService with an OkHttp Call.Factory taken
 * from its provider. get resolves the call factory on each call and goes through the static
 * provideTimeService.
 */
package com.obvedex.authenticator.timesync.di;

import com.obvedex.authenticator.timesync.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class TimeModule_ProvideTimeServiceFactory implements Factory<TimeService> {
  private final TimeModule module;

  private final Provider<Call.Factory> callFactoryProvider;

  public TimeModule_ProvideTimeServiceFactory(TimeModule module,
      Provider<Call.Factory> callFactoryProvider) {
    this.module = module;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public TimeService get() {
    return provideTimeService(module, callFactoryProvider.get());
  }

  public static TimeModule_ProvideTimeServiceFactory create(TimeModule module,
      Provider<Call.Factory> callFactoryProvider) {
    return new TimeModule_ProvideTimeServiceFactory(module, callFactoryProvider);
  }

  public static TimeService provideTimeService(TimeModule instance, Call.Factory callFactory) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so this factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeService(callFactory));
  }
}
