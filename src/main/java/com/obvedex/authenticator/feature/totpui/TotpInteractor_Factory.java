/*
 * Creates TotpInteractor instances from four dependencies: the account repository, a TotpProvider,
 * a TimeRepository and VerifyAnalytics. The constructor and create() store the four providers.
 * get() reads each provider once per call and passes the values to newInstance, the single place
 * the interactor constructor is called, so every get() builds a new TotpInteractor.
 */
package com.obvedex.authenticator.feature.totpui;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpInteractor_Factory implements Factory<TotpInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TotpProvider> totpProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public TotpInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<TotpProvider> totpProvider, Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.totpProvider = totpProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  @Override
  public TotpInteractor get() {
    // Providers are read left to right in constructor-parameter order; if an earlier provider
    // throws, the later ones are never called.
    return newInstance(accountRepositoryProvider.get(), totpProvider.get(), timeRepositoryProvider.get(), verifyAnalyticsProvider.get());
  }

  public static TotpInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider, Provider<TotpProvider> totpProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new TotpInteractor_Factory(accountRepositoryProvider, totpProvider, timeRepositoryProvider, verifyAnalyticsProvider);
  }

  // Parameter order mirrors TotpInteractor's constructor. In this method totpProvider is the
  // TotpProvider value itself, whereas the field of the same name holds a Provider<TotpProvider>.
  public static TotpInteractor newInstance(AccountRepository accountRepository,
      TotpProvider totpProvider, TimeRepository timeRepository, VerifyAnalytics verifyAnalytics) {
    return new TotpInteractor(accountRepository, totpProvider, timeRepository, verifyAnalytics);
  }
}
