/*
 * Flushes queued analytics in the background. A WorkManager worker asks the shared BeanieManager
 * to flush and is scheduled as unique periodic work every 15 minutes while a network connection is
 * available.
 */
package com.obvedex.beanie.analytics.manager

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvedex.beanie.analytics.Injection
import java.util.concurrent.TimeUnit

internal class FlushingWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        Injection.provideBeanieManager().flush()
        // Success is reported once flush returns, so the run is not retried.
        return Result.success()
    }

    companion object {
        private const val FLUSHING_TAG = "com.obvedex.beanie.analytics.periodicFlushing"
        fun schedulePeriodicWork(workManager: WorkManager) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val request = PeriodicWorkRequest.Builder(FlushingWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
            // REPLACE swaps any existing schedule under this tag for the new request, so repeated
            // calls keep a single job.
            workManager.enqueueUniquePeriodicWork(FLUSHING_TAG, ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }
}
