/*
 * Schedules and runs a periodic background flush of events through WorkManager.
 * schedulePeriodicWork enqueues a single unique periodic request built once in the companion.
 * WorkManager later constructs this worker and calls doWork, which hands the flush to the
 * interactor obtained from Injection. If WorkManager cannot be obtained, the failure is logged and
 * scheduling is skipped for that call with no retry.
 */
package com.obvedex.beanie.internal.clients

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.obvedex.beanie.internal.BeanieLog
import com.obvedex.beanie.internal.Injection

import java.util.concurrent.TimeUnit

internal class ScheduledFlushingWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        /**
         * The job runs only while the device has a network connection and is charging, so a period
         * in which neither holds passes with no flush.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresCharging(true)
            .build()

        // Runs every 24 hours with a 30 minute flex window
        private val workRequest = PeriodicWorkRequest.Builder(
            ScheduledFlushingWorker::class.java, 24, TimeUnit.HOURS,
            30L, TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        /**
         * This is the unique work name that KEEP matches against, so renaming it would enqueue a
         * second job beside one already stored under the old name.
         */
        private const val FLUSHING_TAG = "com.obvedex.beanie.periodicFlushing"

        fun schedulePeriodicWork() {
            var workManager: WorkManager? = null
            // Injection.provideWorkManager can throw IllegalStateException, which is caught so SDK
            // setup carries on with workManager left null and the safe call below skipped.
            try {
                workManager = Injection.provideWorkManager()
            } catch (e: IllegalStateException) {
                BeanieLog.e("It appears we were unable to grab an instance of the WorkManager. " +
                        "If you are manually initialising WorkManager in your application, please " +
                        "do so before initialising the BEANiE SDK. " +
                        "Periodic flushing will not be scheduled this time around.", e)
            }

            // KEEP leaves a flush job already enqueued under this tag as it is, so one flush job
            // exists and the events sent after it do not push its next run back.
            val scheduledOperation =
                workManager?.enqueueUniquePeriodicWork(
                    FLUSHING_TAG,
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest)

            // This is null only when WorkManager was unavailable, and non-null means the enqueue
            // was requested, not that a flush has run.
            if (scheduledOperation != null) {
                BeanieLog.d("Periodic flushing scheduled successfully.")
            }
        }
    }

    /**
     * Success is reported once onScheduledBackgroundFlush returns, so WorkManager does not retry
     * the run and the next flush waits for the next period.
     */
    override fun doWork(): Result {
        Injection.provideBeanieInteractor().onScheduledBackgroundFlush()
        return Result.success()
    }
}
