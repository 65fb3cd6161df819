/*
 * Implements VerificationWorker_AssistedFactory by forwarding each create call, with its Context
 * and WorkerParameters, to a VerificationWorker_Factory, which adds the injected dependencies.
 */
package com.obvedex.authenticator.feature.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationWorker_AssistedFactory_Impl implements VerificationWorker_AssistedFactory {
  private final VerificationWorker_Factory delegateFactory;

  VerificationWorker_AssistedFactory_Impl(VerificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<VerificationWorker_AssistedFactory> create(
      VerificationWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one object, so the returned Provider hands it back on every get.
    return InstanceFactory.create(new VerificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
