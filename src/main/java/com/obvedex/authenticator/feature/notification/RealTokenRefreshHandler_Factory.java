/*
 * Builds RealTokenRefreshHandler instances for Dagger from a TokenRefreshInteractor, a WorkManager
 * and a TokenRefreshBackoffConfiguration. The constructor and create store the three providers
 * without resolving them. get resolves them in that order on every call and passes the values to
 * newInstance, so each get gives a new handler. newInstance is the plain constructor call for
 * callers that already hold the three objects.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTokenRefreshHandler_Factory implements Factory<RealTokenRefreshHandler> {
  private final Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<TokenRefreshBackoffConfiguration> tokenRefreshBackoffConfigurationProvider;

  public RealTokenRefreshHandler_Factory(
      Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<TokenRefreshBackoffConfiguration> tokenRefreshBackoffConfigurationProvider) {
    this.tokenRefreshInteractorProvider = tokenRefreshInteractorProvider;
    this.workManagerProvider = workManagerProvider;
    this.tokenRefreshBackoffConfigurationProvider = tokenRefreshBackoffConfigurationProvider;
  }

  @Override
  public RealTokenRefreshHandler get() {
    // No value is cached; each call resolves the interactor, WorkManager and backoff configuration
    // again.
    return newInstance(tokenRefreshInteractorProvider.get(), workManagerProvider.get(), tokenRefreshBackoffConfigurationProvider.get());
  }

  public static RealTokenRefreshHandler_Factory create(
      Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<TokenRefreshBackoffConfiguration> tokenRefreshBackoffConfigurationProvider) {
    return new RealTokenRefreshHandler_Factory(tokenRefreshInteractorProvider, workManagerProvider, tokenRefreshBackoffConfigurationProvider);
  }

  /**
   * Takes resolved dependencies, so it works without any Provider.
   */
  public static RealTokenRefreshHandler newInstance(TokenRefreshInteractor tokenRefreshInteractor,
      WorkManager workManager, TokenRefreshBackoffConfiguration tokenRefreshBackoffConfiguration) {
    return new RealTokenRefreshHandler(tokenRefreshInteractor, workManager, tokenRefreshBackoffConfiguration);
  }
}
