/*
 * Supplies BeanieAnalytics to the Dagger graph by passing the Application and the held
 * BeanieModule to provideBeanieAnalytics. Each get() call asks the provider for the Application
 * and runs the module method once more.
 */
package com.obvedex.authenticator.di;

import android.app.Application;

import com.obvedex.beanie.BeanieAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanieModule_ProvideBeanieAnalyticsFactory implements Factory<BeanieAnalytics> {
  private final BeanieModule module;

  private final Provider<Application> applicationProvider;

  public BeanieModule_ProvideBeanieAnalyticsFactory(BeanieModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeanieAnalytics get() {
    // The Application is fetched lazily at get() time, not at construction, so building this
    // factory needs no Application yet.
    return provideBeanieAnalytics(module, applicationProvider.get());
  }

  public static BeanieModule_ProvideBeanieAnalyticsFactory create(BeanieModule module,
      Provider<Application> applicationProvider) {
    return new BeanieModule_ProvideBeanieAnalyticsFactory(module, applicationProvider);
  }

  public static BeanieAnalytics provideBeanieAnalytics(BeanieModule instance,
      Application application) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBeanieAnalytics(application));
  }
}
