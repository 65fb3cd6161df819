/*
 * Marks the assisted factory type that builds VerificationWorker instances from run-time worker
 * arguments.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VerificationWorker_AssistedFactory extends WorkerAssistedFactory<VerificationWorker> {
}
