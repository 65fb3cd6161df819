/*
 * Builds an AuthenticationMethodsViewModel from an AuthenticationMethodsInteractor. Each get call
 * asks the Provider for an interactor and constructs a new view model around it through
 * newInstance. create just stores the Provider, so no interactor is resolved before the first get.
 */
package com.obvedex.authenticator.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationMethodsViewModel_Factory implements Factory<AuthenticationMethodsViewModel> {
  // A Provider rather than an interactor, so the interactor is resolved at each get call.
  private final Provider<AuthenticationMethodsInteractor> authenticationMethodsInteractorProvider;

  public AuthenticationMethodsViewModel_Factory(
      Provider<AuthenticationMethodsInteractor> authenticationMethodsInteractorProvider) {
    this.authenticationMethodsInteractorProvider = authenticationMethodsInteractorProvider;
  }

  @Override
  public AuthenticationMethodsViewModel get() {
    return newInstance(authenticationMethodsInteractorProvider.get());
  }

  public static AuthenticationMethodsViewModel_Factory create(
      Provider<AuthenticationMethodsInteractor> authenticationMethodsInteractorProvider) {
    return new AuthenticationMethodsViewModel_Factory(authenticationMethodsInteractorProvider);
  }

  // Constructs the view model from an interactor the caller already holds, without going through
  // the Provider.
  public static AuthenticationMethodsViewModel newInstance(
      AuthenticationMethodsInteractor authenticationMethodsInteractor) {
    return new AuthenticationMethodsViewModel(authenticationMethodsInteractor);
  }
}
