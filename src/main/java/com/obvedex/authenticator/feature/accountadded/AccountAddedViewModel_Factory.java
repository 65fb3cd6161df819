/*
 * Builds AccountAddedViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the AccountAddedInteractor. create and the constructor only store
 * the providers, so nothing is resolved until get() runs. Each get() then pulls a value from both
 * providers and constructs a new view model through newInstance.
 */
package com.obvedex.authenticator.feature.accountadded;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountAddedViewModel_Factory implements Factory<AccountAddedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountAddedInteractor> accountAddedInteractorProvider;

  public AccountAddedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountAddedInteractor> accountAddedInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountAddedInteractorProvider = accountAddedInteractorProvider;
  }

  @Override
  public AccountAddedViewModel get() {
    // Both providers are queried on each call, in constructor order: the handle first, then the
    // interactor.
    return newInstance(savedStateHandleProvider.get(), accountAddedInteractorProvider.get());
  }

  public static AccountAddedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountAddedInteractor> accountAddedInteractorProvider) {
    return new AccountAddedViewModel_Factory(savedStateHandleProvider, accountAddedInteractorProvider);
  }

  public static AccountAddedViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountAddedInteractor accountAddedInteractor) {
    return new AccountAddedViewModel(savedStateHandle, accountAddedInteractor);
  }
}
