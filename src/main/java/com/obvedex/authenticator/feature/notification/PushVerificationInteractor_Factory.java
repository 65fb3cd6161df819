/*
 * Builds PushVerificationInteractor instances for Dagger from five dependencies: a TotpProvider,
 * the verification, account and time repositories, and VerifyAnalytics. The constructor and create
 * only keep the providers, so no dependency is resolved until get. get asks every provider once
 * per call, in parameter order, and passes the results to newInstance. newInstance calls the
 * interactor's constructor directly and needs no providers, so code that already holds the five
 * objects can use it.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.network.twofactor.VerificationRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushVerificationInteractor_Factory implements Factory<PushVerificationInteractor> {
  /**
   * A Provider of TotpProvider: get returns the TotpProvider object itself, not a code.
   */
  private final Provider<TotpProvider> totpProvider;

  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  /**
   * Stores providers only; resolving them here would fix the dependencies at factory construction
   * instead of at each get.
   */
  public PushVerificationInteractor_Factory(Provider<TotpProvider> totpProvider,
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    this.totpProvider = totpProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.verifyAnalyticsProvider = verifyAnalyticsProvider;
  }

  @Override
  public PushVerificationInteractor get() {
    // Resolves all five providers again on every call, so each call yields a new interactor.
    return newInstance(totpProvider.get(), verificationRepositoryProvider.get(), accountRepositoryProvider.get(), timeRepositoryProvider.get(), verifyAnalyticsProvider.get());
  }

  public static PushVerificationInteractor_Factory create(
      Provider<TotpProvider> totpProvider,
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new PushVerificationInteractor_Factory(totpProvider, verificationRepositoryProvider, accountRepositoryProvider, timeRepositoryProvider, verifyAnalyticsProvider);
  }

  public static PushVerificationInteractor newInstance(TotpProvider totpProvider,
      VerificationRepository verificationRepository, AccountRepository accountRepository,
      TimeRepository timeRepository, VerifyAnalytics verifyAnalytics) {
    return new PushVerificationInteractor(totpProvider, verificationRepository, accountRepository, timeRepository, verifyAnalytics);
  }
}
