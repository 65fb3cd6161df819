/*
 * Schedules one token refresh work request per stored account, each using the shared backoff delay
 * and time unit. The account lookup and the enqueueing run in a coroutine on GlobalScope, so
 * startTokenRefresh returns before any work is scheduled.
 */
package com.obvedex.authenticator.feature.notification

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Schedules token refresh work for every account.
 */
class RealTokenRefreshHandler @Inject constructor(
    private val tokenRefreshInteractor: TokenRefreshInteractor,
    private val workManager: WorkManager,
    private val tokenRefreshBackoffConfiguration: TokenRefreshBackoffConfiguration
) : TokenRefreshHandler {

    override fun startTokenRefresh() {
        GlobalScope.launch {
            val accounts = tokenRefreshInteractor.getAccounts()
            // With no accounts the loop does nothing and no work is enqueued.
            accounts.forEach {
                val workRequest =
                    TokenRefreshWorker.buildWorkerRequest(
                        it.subjectId,
                        tokenRefreshBackoffConfiguration.backoffDelay,
                        tokenRefreshBackoffConfiguration.backoffTimeUnit
                    )
                // The unique work name is the subjectId and the policy is REPLACE, so repeated
                // calls keep one request per account, replacing any earlier one.
                workManager.enqueueUniqueWork(it.subjectId, ExistingWorkPolicy.REPLACE, workRequest)
            }
        }
    }

}
