/*
 * Supplies VerifyAnalytics to the Dagger graph by handing a NewRelicFirebaseAnalytics instance to
 * the module's providesNewRelicAnalytics. create() and the constructor only store the module and
 * provider. Each get() fetches the dependency again and calls the module again, so whether callers
 * share one VerifyAnalytics depends on scoping outside this class.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.NewRelicFirebaseAnalytics;
import com.obvedex.authenticator.core.VerifyAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesNewRelicAnalyticsFactory implements Factory<VerifyAnalytics> {
  private final AnalyticsModule module;

  private final Provider<NewRelicFirebaseAnalytics> newRelicFirebaseAnalyticsProvider;

  public AnalyticsModule_ProvidesNewRelicAnalyticsFactory(AnalyticsModule module,
      Provider<NewRelicFirebaseAnalytics> newRelicFirebaseAnalyticsProvider) {
    this.module = module;
    this.newRelicFirebaseAnalyticsProvider = newRelicFirebaseAnalyticsProvider;
  }

  @Override
  public VerifyAnalytics get() {
    // The dependency is resolved on every call, not once, so a fresh result comes back unless the
    // provider or component caches it.
    return providesNewRelicAnalytics(module, newRelicFirebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesNewRelicAnalyticsFactory create(AnalyticsModule module,
      Provider<NewRelicFirebaseAnalytics> newRelicFirebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidesNewRelicAnalyticsFactory(module, newRelicFirebaseAnalyticsProvider);
  }

  public static VerifyAnalytics providesNewRelicAnalytics(AnalyticsModule instance,
      NewRelicFirebaseAnalytics newRelicFirebaseAnalytics) {
    // A null from the module throws NullPointerException here rather than passing a null
    // VerifyAnalytics into injected classes.
    return Preconditions.checkNotNullFromProvides(instance.providesNewRelicAnalytics(newRelicFirebaseAnalytics));
  }
}
