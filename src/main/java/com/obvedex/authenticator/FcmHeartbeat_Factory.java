/*
 * Supplies FcmHeartbeat objects by taking a Context from the stored provider on every get() call
 * and passing it to newInstance, which constructs a fresh heartbeat.
 */
package com.obvedex.authenticator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmHeartbeat_Factory implements Factory<FcmHeartbeat> {
  private final Provider<Context> contextProvider;

  public FcmHeartbeat_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmHeartbeat get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is resolved until get() runs.
   */
  public static FcmHeartbeat_Factory create(Provider<Context> contextProvider) {
    return new FcmHeartbeat_Factory(contextProvider);
  }

  public static FcmHeartbeat newInstance(Context context) {
    return new FcmHeartbeat(context);
  }
}
