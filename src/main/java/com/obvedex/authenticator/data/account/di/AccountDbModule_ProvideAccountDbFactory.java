/*
 * Supplies the account Database to the Dagger graph by passing a Context and the held
 * AccountDbModule to the module's provideAccountDb. Nothing is built at construction; each get()
 * call fetches a Context and calls the module again, so any single shared database depends on how
 * the component scopes this factory.
 */
package com.obvedex.authenticator.data.account.di;

import android.content.Context;

import com.obvedex.authenticator.data.account.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDbModule_ProvideAccountDbFactory implements Factory<Database> {
  private final AccountDbModule module;

  private final Provider<Context> contextProvider;

  public AccountDbModule_ProvideAccountDbFactory(AccountDbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideAccountDb(module, contextProvider.get());
  }

  public static AccountDbModule_ProvideAccountDbFactory create(AccountDbModule module,
      Provider<Context> contextProvider) {
    return new AccountDbModule_ProvideAccountDbFactory(module, contextProvider);
  }

  public static Database provideAccountDb(AccountDbModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing database fails here and not later at a point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDb(context));
  }
}
