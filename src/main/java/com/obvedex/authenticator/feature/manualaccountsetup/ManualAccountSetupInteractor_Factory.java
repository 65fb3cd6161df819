/*
 * Builds ManualAccountSetupInteractor for Dagger from seven dependencies: account and registration
 * repositories, a TOTP provider, device token and device name providers, a time repository and
 * verify analytics. The constructor stores one Provider per dependency. get() resolves all seven
 * and forwards them to newInstance, which calls the interactor constructor with the same argument
 * order. create() is the static entry point for building the factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import com.obvedex.authenticator.core.DeviceNameProvider;
import com.obvedex.authenticator.core.DeviceTokenProvider;
import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualAccountSetupInteractor_Factory implements Factory<ManualAccountSetupInteractor> {
  /**
   * Providers are held instead of instances, so nothing is resolved until get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<TotpProvider> totpProvider;

  private final Provider<DeviceTokenProvider> deviceTokenProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public ManualAccountSetupInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TotpProvider> totpProvider, Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.totpProvider = totpProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  @Override
  public ManualAccountSetupInteractor get() {
    // Every call builds a new interactor and asks each provider again. The providers are read in
    // the constructor's parameter order.
    return newInstance(accountRepositoryProvider.get(), registrationRepositoryProvider.get(), totpProvider.get(), deviceTokenProvider.get(), deviceNameProvider.get(), timeRepositoryProvider.get(), verifyAnalyticsProvider.get());
  }

  /**
   * Takes the seven providers in the same order as the constructor and only wraps them; it does
   * not resolve them here.
   */
  public static ManualAccountSetupInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TotpProvider> totpProvider, Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new ManualAccountSetupInteractor_Factory(accountRepositoryProvider, registrationRepositoryProvider, totpProvider, deviceTokenProvider, deviceNameProvider, timeRepositoryProvider, verifyAnalyticsProvider);
  }

  /**
   * The argument order must match the interactor's constructor. All seven parameter types differ,
   * so a swap would fail to compile rather than pass the wrong object.
   */
  public static ManualAccountSetupInteractor newInstance(AccountRepository accountRepository,
      RegistrationRepository registrationRepository, TotpProvider totpProvider,
      DeviceTokenProvider deviceTokenProvider, DeviceNameProvider deviceNameProvider,
      TimeRepository timeRepository, VerifyAnalytics verifyAnalytics) {
    return new ManualAccountSetupInteractor(accountRepository, registrationRepository, totpProvider, deviceTokenProvider, deviceNameProvider, timeRepository, verifyAnalytics);
  }
}
