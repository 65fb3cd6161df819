/*
 * Supplies ImmediateInAppUpdateManager instances for Dagger injection from three providers: the
 * activity, the Firebase remote config and the Play app update manager. Each get call reads a
 * fresh value from every provider and passes them to newInstance, which builds a new manager, so
 * no instance is cached here; create only wraps the providers, and newInstance can be used
 * directly when the dependencies are already at hand.
 */
package com.obvedex.authenticator.feature.inappupdate;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmediateInAppUpdateManager_Factory implements Factory<ImmediateInAppUpdateManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public ImmediateInAppUpdateManager_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.activityProvider = activityProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  /**
   * Providers are read in constructor order: activity, remote config, then update manager.
   */
  @Override
  public ImmediateInAppUpdateManager get() {
    return newInstance(activityProvider.get(), remoteConfigProvider.get(), appUpdateManagerProvider.get());
  }

  public static ImmediateInAppUpdateManager_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ImmediateInAppUpdateManager_Factory(activityProvider, remoteConfigProvider, appUpdateManagerProvider);
  }

  public static ImmediateInAppUpdateManager newInstance(Activity activity,
      FirebaseRemoteConfig remoteConfig, AppUpdateManager appUpdateManager) {
    return new ImmediateInAppUpdateManager(activity, remoteConfig, appUpdateManager);
  }
}
