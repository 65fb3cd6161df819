/*
 * Registers VerificationWorker_AssistedFactory in the worker factory map under
 * VerificationWorker's fully qualified name, so a lookup using that class name finds this factory.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VerificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obvedex.authenticator.feature.notification.VerificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      VerificationWorker_AssistedFactory factory);
}
