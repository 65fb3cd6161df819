/*
 * Builds NewRelicFirebaseAnalytics by wrapping a FirebaseAnalytics instance: get() asks the stored
 * provider for it and passes it to newInstance, which calls the constructor.
 */
package com.obvedex.authenticator;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicFirebaseAnalytics_Factory implements Factory<NewRelicFirebaseAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public NewRelicFirebaseAnalytics_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * A new NewRelicFirebaseAnalytics is made on each call, even if the provider returns the same
   * FirebaseAnalytics every time.
   */
  @Override
  public NewRelicFirebaseAnalytics get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static NewRelicFirebaseAnalytics_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new NewRelicFirebaseAnalytics_Factory(firebaseAnalyticsProvider);
  }

  public static NewRelicFirebaseAnalytics newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new NewRelicFirebaseAnalytics(firebaseAnalytics);
  }
}
