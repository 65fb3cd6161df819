/*
 * Builds DeleteAccountInteractor instances for the dependency graph. get() pulls an
 * AccountRepository from the stored provider on every call and passes it to newInstance, so each
 * get() yields a new interactor. create and the constructor both wrap a provider; newInstance lets
 * callers supply the repository directly.
 */
package com.obvedex.authenticator.feature.totpui;

import com.obvedex.authenticator.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountInteractor_Factory implements Factory<DeleteAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DeleteAccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeleteAccountInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static DeleteAccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DeleteAccountInteractor_Factory(accountRepositoryProvider);
  }

  public static DeleteAccountInteractor newInstance(AccountRepository accountRepository) {
    return new DeleteAccountInteractor(accountRepository);
  }
}
