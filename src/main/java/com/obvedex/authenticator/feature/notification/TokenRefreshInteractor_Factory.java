/*
 * Builds TokenRefreshInteractor instances for Dagger from an AccountRepository. get resolves the
 * provider on every call and passes the repository to newInstance, so each call returns a new
 * interactor. create and the constructor only store the provider.
 */
package com.obvedex.authenticator.feature.notification;

import com.obvedex.authenticator.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshInteractor_Factory implements Factory<TokenRefreshInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public TokenRefreshInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TokenRefreshInteractor get() {
    // The repository is fetched at call time, not when the factory was built.
    return newInstance(accountRepositoryProvider.get());
  }

  public static TokenRefreshInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TokenRefreshInteractor_Factory(accountRepositoryProvider);
  }

  public static TokenRefreshInteractor newInstance(AccountRepository accountRepository) {
    return new TokenRefreshInteractor(accountRepository);
  }
}
