/*
 * Builds AccountRepository instances from a Database and a DispatcherProvider. Both providers are
 * stored at construction, resolved in that order on each get() call, and passed to newInstance,
 * which invokes the repository constructor.
 */
package com.obvedex.authenticator.data.account;

import com.obvedex.authenticator.core.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<Database> accountDbProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AccountRepository_Factory(Provider<Database> accountDbProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.accountDbProvider = accountDbProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(accountDbProvider.get(), dispatcherProvider.get());
  }

  public static AccountRepository_Factory create(Provider<Database> accountDbProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AccountRepository_Factory(accountDbProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold a Database and a DispatcherProvider build a repository without
   * any provider.
   */
  public static AccountRepository newInstance(Database accountDb,
      DispatcherProvider dispatcherProvider) {
    return new AccountRepository(accountDb, dispatcherProvider);
  }
}
