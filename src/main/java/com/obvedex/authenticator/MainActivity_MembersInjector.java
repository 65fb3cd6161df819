/*
 * Fills two fields of an existing MainActivity rather than constructing one. injectMembers pulls
 * an ImmediateInAppUpdateManager and an FcmHeartbeat from its providers and writes each one
 * through a static helper that assigns the field directly. Either helper can also be called alone
 * to set a single field.
 */
package com.obvedex.authenticator;

import com.obvedex.authenticator.feature.inappupdate.ImmediateInAppUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ImmediateInAppUpdateManager> immediateInAppUpdateManagerProvider;

  private final Provider<FcmHeartbeat> fcmHeartbeatProvider;

  public MainActivity_MembersInjector(
      Provider<ImmediateInAppUpdateManager> immediateInAppUpdateManagerProvider,
      Provider<FcmHeartbeat> fcmHeartbeatProvider) {
    this.immediateInAppUpdateManagerProvider = immediateInAppUpdateManagerProvider;
    this.fcmHeartbeatProvider = fcmHeartbeatProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ImmediateInAppUpdateManager> immediateInAppUpdateManagerProvider,
      Provider<FcmHeartbeat> fcmHeartbeatProvider) {
    return new MainActivity_MembersInjector(immediateInAppUpdateManagerProvider, fcmHeartbeatProvider);
  }

  /**
   * The update manager is set before the heartbeat, and both providers are queried on every call,
   * so a repeat call overwrites both fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectImmediateInAppUpdateManager(instance, immediateInAppUpdateManagerProvider.get());
    injectFcmHeartbeat(instance, fcmHeartbeatProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity's field cannot be private to that class.
   */
  public static void injectImmediateInAppUpdateManager(MainActivity instance,
      ImmediateInAppUpdateManager immediateInAppUpdateManager) {
    instance.immediateInAppUpdateManager = immediateInAppUpdateManager;
  }

  public static void injectFcmHeartbeat(MainActivity instance, FcmHeartbeat fcmHeartbeat) {
    instance.fcmHeartbeat = fcmHeartbeat;
  }
}
