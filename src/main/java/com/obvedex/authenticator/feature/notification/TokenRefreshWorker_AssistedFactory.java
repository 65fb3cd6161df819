/*
 * Assisted factory through which Hilt's WorkManager support creates TokenRefreshWorker; it
 * declares no methods of its own.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TokenRefreshWorker_AssistedFactory extends WorkerAssistedFactory<TokenRefreshWorker> {
}
