/*
 * Creates ForegroundActivityTracker objects from an Application. The stored provider is asked for
 * the Application each time get() runs, and newInstance passes it to the tracker's constructor.
 */
package com.obvedex.authenticator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundActivityTracker_Factory implements Factory<ForegroundActivityTracker> {
  private final Provider<Application> applicationProvider;

  public ForegroundActivityTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForegroundActivityTracker get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps a provider in a factory; call newInstance instead when an Application is already at
   * hand.
   */
  public static ForegroundActivityTracker_Factory create(
      Provider<Application> applicationProvider) {
    return new ForegroundActivityTracker_Factory(applicationProvider);
  }

  public static ForegroundActivityTracker newInstance(Application application) {
    return new ForegroundActivityTracker(application);
  }
}
