/*
 * Builds TokenRefreshWorkerInteractor instances for Dagger from six dependencies: a registration
 * repository, device token and device name providers, account and time repositories, and a
 * TotpProvider. The constructor and create only hold the providers. get resolves all six on every
 * call, in the order the constructor takes them, and passes them to newInstance. No result is
 * kept, so each get yields a new interactor. newInstance is the direct constructor call for
 * callers that already hold the six objects.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.authenticator.core.DeviceNameProvider;
import com.obvedex.authenticator.core.DeviceTokenProvider;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshWorkerInteractor_Factory implements Factory<TokenRefreshWorkerInteractor> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * A Provider of DeviceTokenProvider: get returns the DeviceTokenProvider object, not a token
   * string; the token is obtained later from that object.
   */
  private final Provider<DeviceTokenProvider> deviceTokenProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  /**
   * Like deviceTokenProvider, this yields the DeviceNameProvider object, not a device name.
   */
  private final Provider<DeviceNameProvider> deviceNameProvider;

  /**
   * Yields the TotpProvider object, not a generated code.
   */
  private final Provider<TotpProvider> totpProvider;

  /**
   * Stores the six providers without calling get, so nothing is created until an interactor is
   * requested.
   */
  public TokenRefreshWorkerInteractor_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider, Provider<TotpProvider> totpProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.totpProvider = totpProvider;
  }

  @Override
  public TokenRefreshWorkerInteractor get() {
    // The argument order matches newInstance's parameters. The six values are fetched afresh on
    // each call, so a provider that returns new objects gives each interactor its own.
    return newInstance(registrationRepositoryProvider.get(), deviceTokenProvider.get(), accountRepositoryProvider.get(), timeRepositoryProvider.get(), deviceNameProvider.get(), totpProvider.get());
  }

  public static TokenRefreshWorkerInteractor_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider, Provider<TotpProvider> totpProvider) {
    return new TokenRefreshWorkerInteractor_Factory(registrationRepositoryProvider, deviceTokenProvider, accountRepositoryProvider, timeRepositoryProvider, deviceNameProvider, totpProvider);
  }

  public static TokenRefreshWorkerInteractor newInstance(
      RegistrationRepository registrationRepository, DeviceTokenProvider deviceTokenProvider,
      AccountRepository accountRepository, TimeRepository timeRepository,
      DeviceNameProvider deviceNameProvider, TotpProvider totpProvider) {
    // Takes resolved objects, so it can be used without any Provider.
    return new TokenRefreshWorkerInteractor(registrationRepository, deviceTokenProvider, accountRepository, timeRepository, deviceNameProvider, totpProvider);
  }
}
