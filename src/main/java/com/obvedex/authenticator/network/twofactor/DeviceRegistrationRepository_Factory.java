/*
 * Builds DeviceRegistrationRepository objects for Dagger: create stores a RegistrationService
 * provider, and each get call takes a service from it and hands it to newInstance, which calls the
 * repository constructor.
 */
package com.obvedex.authenticator.network.twofactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationRepository_Factory implements Factory<DeviceRegistrationRepository> {
  private final Provider<RegistrationService> registrationServiceProvider;

  public DeviceRegistrationRepository_Factory(
      Provider<RegistrationService> registrationServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
  }

  @Override
  public DeviceRegistrationRepository get() {
    // The provider is asked again on every call instead of once at construction, so each new
    // repository gets whatever service the provider returns at that moment, whether shared or
    // fresh.
    return newInstance(registrationServiceProvider.get());
  }

  public static DeviceRegistrationRepository_Factory create(
      Provider<RegistrationService> registrationServiceProvider) {
    return new DeviceRegistrationRepository_Factory(registrationServiceProvider);
  }

  public static DeviceRegistrationRepository newInstance(RegistrationService registrationService) {
    return new DeviceRegistrationRepository(registrationService);
  }
}
