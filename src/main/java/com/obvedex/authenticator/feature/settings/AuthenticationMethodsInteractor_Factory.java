/*
 * Builds an AuthenticationMethodsInteractor from a NotificationsAllowedRepository. get resolves
 * the repository through the Provider on every call and passes it to newInstance, so each get
 * constructs a new interactor. create only wraps the Provider and resolves nothing until get runs.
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
public final class AuthenticationMethodsInteractor_Factory implements Factory<AuthenticationMethodsInteractor> {
  // Keeping the Provider rather than a repository defers the lookup to each get call.
  private final Provider<NotificationsAllowedRepository> notificationAllowedRepositoryProvider;

  public AuthenticationMethodsInteractor_Factory(
      Provider<NotificationsAllowedRepository> notificationAllowedRepositoryProvider) {
    this.notificationAllowedRepositoryProvider = notificationAllowedRepositoryProvider;
  }

  @Override
  public AuthenticationMethodsInteractor get() {
    return newInstance(notificationAllowedRepositoryProvider.get());
  }

  public static AuthenticationMethodsInteractor_Factory create(
      Provider<NotificationsAllowedRepository> notificationAllowedRepositoryProvider) {
    return new AuthenticationMethodsInteractor_Factory(notificationAllowedRepositoryProvider);
  }

  // Skips the Provider, so callers that already hold a repository can build the interactor
  // directly.
  public static AuthenticationMethodsInteractor newInstance(
      NotificationsAllowedRepository notificationAllowedRepository) {
    return new AuthenticationMethodsInteractor(notificationAllowedRepository);
  }
}
