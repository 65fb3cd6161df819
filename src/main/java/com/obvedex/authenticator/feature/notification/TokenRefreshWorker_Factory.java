/*
 * Builds TokenRefreshWorker objects by combining the caller's Context and WorkerParameters with a
 * TokenRefreshWorkerInteractor taken from the held Provider.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class TokenRefreshWorker_Factory {
  private final Provider<TokenRefreshWorkerInteractor> tokenRefreshWorkerInteractorProvider;

  public TokenRefreshWorker_Factory(
      Provider<TokenRefreshWorkerInteractor> tokenRefreshWorkerInteractorProvider) {
    this.tokenRefreshWorkerInteractorProvider = tokenRefreshWorkerInteractorProvider;
  }

  /**
   * The provider is asked on every call, so whether workers share one interactor depends on how
   * that binding is scoped.
   */
  public TokenRefreshWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, tokenRefreshWorkerInteractorProvider.get());
  }

  public static TokenRefreshWorker_Factory create(
      Provider<TokenRefreshWorkerInteractor> tokenRefreshWorkerInteractorProvider) {
    return new TokenRefreshWorker_Factory(tokenRefreshWorkerInteractorProvider);
  }

  /**
   * Static, so a caller that already holds all three values can construct the worker without a
   * factory instance.
   */
  public static TokenRefreshWorker newInstance(Context context, WorkerParameters params,
      TokenRefreshWorkerInteractor tokenRefreshWorkerInteractor) {
    return new TokenRefreshWorker(context, params, tokenRefreshWorkerInteractor);
  }
}
