/*
 * Produces QrCaptureInteractor objects from seven stored providers: account and registration
 * repositories, a TOTP provider, device token and device name providers, a time repository and
 * verify analytics. create only captures the providers, and get resolves all seven and forwards
 * them through newInstance. newInstance on its own maps ready values onto the constructor in the
 * same order.
 */
package com.obvedex.authenticator.feature.qrcapture;

import com.obvedex.authenticator.core.DeviceNameProvider;
import com.obvedex.authenticator.core.DeviceTokenProvider;
import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrCaptureInteractor_Factory implements Factory<QrCaptureInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  // Named without the Provider suffix that most fields carry, yet it still holds a
  // Provider<TotpProvider> that is resolved in get.
  private final Provider<TotpProvider> totpProvider;

  private final Provider<DeviceTokenProvider> deviceTokenProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public QrCaptureInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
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
  public QrCaptureInteractor get() {
    // Every call resolves all seven providers in constructor order, account repository first and
    // verify analytics last, before the interactor is built. One failing provider therefore stops
    // construction, and no interactor is returned.
    return newInstance(accountRepositoryProvider.get(), registrationRepositoryProvider.get(), totpProvider.get(), deviceTokenProvider.get(), deviceNameProvider.get(), timeRepositoryProvider.get(), verifyAnalyticsProvider.get());
  }

  public static QrCaptureInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TotpProvider> totpProvider, Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    // No provider is called here; each is resolved only inside get.
    return new QrCaptureInteractor_Factory(accountRepositoryProvider, registrationRepositoryProvider, totpProvider, deviceTokenProvider, deviceNameProvider, timeRepositoryProvider, verifyAnalyticsProvider);
  }

  public static QrCaptureInteractor newInstance(AccountRepository accountRepository,
      RegistrationRepository registrationRepository, TotpProvider totpProvider,
      DeviceTokenProvider deviceTokenProvider, DeviceNameProvider deviceNameProvider,
      TimeRepository timeRepository, VerifyAnalytics verifyAnalytics) {
    // Each argument goes straight to the constructor with no checks, so null values reach
    // QrCaptureInteractor unchanged.
    return new QrCaptureInteractor(accountRepository, registrationRepository, totpProvider, deviceTokenProvider, deviceNameProvider, timeRepository, verifyAnalytics);
  }
}
