/*
 * Supplies the TimeRepository binding by having TimeModule turn a RealTimeRepository into a
 * TimeRepository. get takes the concrete repository from its provider and routes it through the
 * static bindsTimeRepository, which calls the module method on the stored module instance.
 */
package com.obvedex.authenticator.timesync.di;

import com.obvedex.authenticator.timesync.RealTimeRepository;
import com.obvedex.authenticator.timesync.TimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_BindsTimeRepositoryFactory implements Factory<TimeRepository> {
  /**
   * The module instance is kept so that its own bindsTimeRepository method decides what
   * TimeRepository is returned.
   */
  private final TimeModule module;

  private final Provider<RealTimeRepository> realTimeRepositoryProvider;

  public TimeModule_BindsTimeRepositoryFactory(TimeModule module,
      Provider<RealTimeRepository> realTimeRepositoryProvider) {
    this.module = module;
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
  }

  @Override
  public TimeRepository get() {
    return bindsTimeRepository(module, realTimeRepositoryProvider.get());
  }

  public static TimeModule_BindsTimeRepositoryFactory create(TimeModule module,
      Provider<RealTimeRepository> realTimeRepositoryProvider) {
    return new TimeModule_BindsTimeRepositoryFactory(module, realTimeRepositoryProvider);
  }

  public static TimeRepository bindsTimeRepository(TimeModule instance,
      RealTimeRepository realTimeRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.bindsTimeRepository(realTimeRepository));
  }
}
