/*
 * Builds TokenRefreshHandler instances by passing a TokenRefreshInteractor and a WorkManager to
 * TokenRefreshHandlerModule.provideTokenRefreshHandler. The constructor and create() only keep the
 * module and the two providers, so nothing is resolved at wiring time. get() resolves the
 * interactor first and then the WorkManager, then routes both through the static helper. Callers
 * that already hold both dependencies can call that helper directly, and it rejects a null result
 * from the module.
 */
package com.obvedex.authenticator.feature.notification.di;

import androidx.work.WorkManager;

import com.obvedex.authenticator.feature.notification.TokenRefreshHandler;
import com.obvedex.authenticator.feature.notification.TokenRefreshInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory implements Factory<TokenRefreshHandler> {
  private final TokenRefreshHandlerModule module;

  private final Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider;

  private final Provider<WorkManager> workManagerProvider;

  public TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory(
      TokenRefreshHandlerModule module,
      Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider,
      Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.tokenRefreshInteractorProvider = tokenRefreshInteractorProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TokenRefreshHandler get() {
    // Both providers are queried on every call and this class caches nothing, so whether the
    // handler or its dependencies are shared depends only on how those providers are scoped.
    return provideTokenRefreshHandler(module, tokenRefreshInteractorProvider.get(), workManagerProvider.get());
  }

  public static TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory create(
      TokenRefreshHandlerModule module,
      Provider<TokenRefreshInteractor> tokenRefreshInteractorProvider,
      Provider<WorkManager> workManagerProvider) {
    return new TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory(module, tokenRefreshInteractorProvider, workManagerProvider);
  }

  public static TokenRefreshHandler provideTokenRefreshHandler(TokenRefreshHandlerModule instance,
      TokenRefreshInteractor tokenRefreshInteractor, WorkManager workManager) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRefreshHandler(tokenRefreshInteractor, workManager));
  }
}
