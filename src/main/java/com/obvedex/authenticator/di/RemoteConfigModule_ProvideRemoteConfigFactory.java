/*
 * Supplies FirebaseRemoteConfig from RemoteConfigModule, calling provideRemoteConfig on every
 * get(). The call takes no inputs, so this factory stores only the module.
 */
package com.obvedex.authenticator.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvideRemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(RemoteConfigModule instance) {
    // The result passes through a null check, so a null FirebaseRemoteConfig throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
