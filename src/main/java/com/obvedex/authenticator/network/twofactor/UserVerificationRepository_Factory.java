/*
 * Builds UserVerificationRepository objects for Dagger: create stores a VerificationService
 * provider, and each get call takes a service from it and passes it to newInstance, which calls
 * the repository constructor.
 */
package com.obvedex.authenticator.network.twofactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVerificationRepository_Factory implements Factory<UserVerificationRepository> {
  private final Provider<VerificationService> verificationServiceProvider;

  public UserVerificationRepository_Factory(
      Provider<VerificationService> verificationServiceProvider) {
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public UserVerificationRepository get() {
    // The service is looked up on every call rather than cached here, so whether repositories
    // share one service depends only on how the provider is bound.
    return newInstance(verificationServiceProvider.get());
  }

  public static UserVerificationRepository_Factory create(
      Provider<VerificationService> verificationServiceProvider) {
    return new UserVerificationRepository_Factory(verificationServiceProvider);
  }

  public static UserVerificationRepository newInstance(
      VerificationService verificationService) {
    return new UserVerificationRepository(verificationService);
  }
}
