/*
 * Exposes a DeviceRegistrationRepository under the RegistrationRepository type through the
 * module's bindsRegistrationRepository. Code that injects RegistrationRepository gets whatever
 * this module method returns for the concrete repository fetched on each get(). Storing the
 * provider instead of a repository defers building it until first use.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.network.twofactor.DeviceRegistrationRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorModule_BindsRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final TwoFactorModule module;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  public TwoFactorModule_BindsRegistrationRepositoryFactory(TwoFactorModule module,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    this.module = module;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The concrete repository is fetched per call and passed straight to the module.
    return bindsRegistrationRepository(module, deviceRegistrationRepositoryProvider.get());
  }

  public static TwoFactorModule_BindsRegistrationRepositoryFactory create(
      TwoFactorModule module,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    return new TwoFactorModule_BindsRegistrationRepositoryFactory(module, deviceRegistrationRepositoryProvider);
  }

  public static RegistrationRepository bindsRegistrationRepository(TwoFactorModule instance,
      DeviceRegistrationRepository deviceRegistrationRepository) {
    // checkNotNullFromProvides turns a null return into NullPointerException, so consumers of
    // RegistrationRepository never get null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.bindsRegistrationRepository(deviceRegistrationRepository));
  }
}
