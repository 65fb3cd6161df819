/*
 * Creates VerificationInteractor instances from five providers: TotpProvider,
 * VerificationRepository, AccountRepository, TimeRepository and VerifyAnalytics. The constructor
 * and create only store the providers, so nothing is resolved until get runs. get then draws one
 * value from each provider and passes the five, in constructor order, to newInstance, which calls
 * the interactor's constructor.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.network.twofactor.VerificationRepository;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationInteractor_Factory implements Factory<VerificationInteractor> {
  /**
   * Each field keeps a Provider rather than the value itself, so the dependency is looked up
   * lazily, and again on every get.
   */
  private final Provider<TotpProvider> totpProvider;

  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<VerifyAnalytics> verifyAnalyticsProvider;

  public VerificationInteractor_Factory(Provider<TotpProvider> totpProvider,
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
  public VerificationInteractor get() {
    // The arguments follow the constructor's order. All five types differ, so a mismatched order
    // fails to compile rather than miswiring silently.
    return newInstance(totpProvider.get(), verificationRepositoryProvider.get(), accountRepositoryProvider.get(), timeRepositoryProvider.get(), verifyAnalyticsProvider.get());
  }

  public static VerificationInteractor_Factory create(Provider<TotpProvider> totpProvider,
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<VerifyAnalytics> verifyAnalyticsProvider) {
    return new VerificationInteractor_Factory(totpProvider, verificationRepositoryProvider, accountRepositoryProvider, timeRepositoryProvider, verifyAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build an interactor directly, without
   * going through the providers.
   */
  public static VerificationInteractor newInstance(TotpProvider totpProvider,
      VerificationRepository verificationRepository, AccountRepository accountRepository,
      TimeRepository timeRepository, VerifyAnalytics verifyAnalytics) {
    return new VerificationInteractor(totpProvider, verificationRepository, accountRepository, timeRepository, verifyAnalytics);
  }
}
