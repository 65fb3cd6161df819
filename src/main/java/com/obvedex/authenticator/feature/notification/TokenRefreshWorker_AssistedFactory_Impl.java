/*
 * Adapts TokenRefreshWorker_Factory to the TokenRefreshWorker_AssistedFactory interface. The
 * Context and WorkerParameters, which are known only at run time, pass straight through to it.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TokenRefreshWorker_AssistedFactory_Impl implements TokenRefreshWorker_AssistedFactory {
  private final TokenRefreshWorker_Factory delegateFactory;

  TokenRefreshWorker_AssistedFactory_Impl(TokenRefreshWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TokenRefreshWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<TokenRefreshWorker_AssistedFactory> create(
      TokenRefreshWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so every get on the returned Provider yields the
    // same factory.
    return InstanceFactory.create(new TokenRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }
}
