/*
 * Builds RealTimeRepository objects from three providers, for time persistence, a time provider
 * and the time service. create stores the providers, and each get call takes one object from each
 * and hands them to newInstance, which passes them to the constructor in that order.
 */
package com.obvedex.authenticator.timesync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeRepository_Factory implements Factory<RealTimeRepository> {
  private final Provider<TimePersistence> timePersistenceProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<TimeService> timeServiceProvider;

  public RealTimeRepository_Factory(Provider<TimePersistence> timePersistenceProvider,
      Provider<TimeProvider> timeProvider, Provider<TimeService> timeServiceProvider) {
    this.timePersistenceProvider = timePersistenceProvider;
    this.timeProvider = timeProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public RealTimeRepository get() {
    // All three dependencies are fetched again on every call. They must stay in the order
    // persistence, time provider, service, because that is the constructor order that newInstance
    // follows.
    return newInstance(timePersistenceProvider.get(), timeProvider.get(), timeServiceProvider.get());
  }

  public static RealTimeRepository_Factory create(
      Provider<TimePersistence> timePersistenceProvider, Provider<TimeProvider> timeProvider,
      Provider<TimeService> timeServiceProvider) {
    return new RealTimeRepository_Factory(timePersistenceProvider, timeProvider, timeServiceProvider);
  }

  public static RealTimeRepository newInstance(TimePersistence timePersistence,
      TimeProvider timeProvider, TimeService timeService) {
    return new RealTimeRepository(timePersistence, timeProvider, timeService);
  }
}
