/*
 * Runs one subject's token refresh as a WorkManager coroutine job while showing a foreground
 * notification. A caller builds the request with buildWorkerRequest, which puts the subject id in
 * the input data, requires a connected network and sets exponential backoff. doWork reads that id
 * back under the same key and first promotes itself to the foreground with a progress
 * notification. It then turns the interactor's RefreshTokenResult into a WorkManager Result:
 * success, failure or retry, where retry reschedules the job under the backoff set on the request.
 */
package com.obvedex.authenticator.feature.notification

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class TokenRefreshWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val tokenRefreshWorkerInteractor: TokenRefreshWorkerInteractor,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        // If the subject id is missing, !! throws here, outside the try block, so that run is not
        // turned into a retry.
        val subjectId = inputData.getString(SUBJECT_ID_KEY)!!
        // Called before the refresh starts, so the notification is up for the whole network call.
        setForeground(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundInfo(
                    TOKEN_REFRESH_NOTIFICATION_ID,
                    buildProgressNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                )
            } else {
                ForegroundInfo(
                    TOKEN_REFRESH_NOTIFICATION_ID,
                    buildProgressNotification()
                )
            }
        )
        try {
            when (val result = tokenRefreshWorkerInteractor.refreshToken(subjectId)) {
                RefreshTokenResult.Success -> Result.success()

                is RefreshTokenResult.UnrecoverableFailure -> {
                    Timber.e("Device token refresh failed unrecoverably: ${result.reason}")
                    Result.failure()
                }

                // Retry hands the run back to WorkManager, which starts it again after the backoff
                // delay set in buildWorkerRequest.
                RefreshTokenResult.RecoverableFailure -> Result.retry()
            }
        } catch (t: Throwable) {
            // If for some reason stuff broke, we report it and then say it's retry-able
            Timber.e(t)
            return@coroutineScope Result.retry()
        }
    }

    private fun buildProgressNotification(): Notification {
        val notificationTitle = applicationContext.getString(
            R.string.token_refresh_title
        )

        // Low priority and ongoing, with an indeterminate bar, so the 100 and 100 passed to
        // setProgress are not shown as a fraction.
        return NotificationCompat.Builder(applicationContext, ChannelManager.TOKEN_REFRESH_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_2sa_notification)
            .setColor(
                ContextCompat.getColor(applicationContext, R.color.verification_notification_tint),
            )
            .setProgress(100, 100, true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .build()
    }

    companion object {
        /**
         * buildWorkerRequestData and doWork must use this same key for the subject id to reach the
         * worker.
         */
        private const val SUBJECT_ID_KEY = "SUBJECT_ID"

        /**
         * Fixed id, so every run of this worker reuses the same notification slot.
         */
        private const val TOKEN_REFRESH_NOTIFICATION_ID = 171619

        fun buildWorkerRequestData(subjectId: String): Data =
            Data.Builder()
                .putString(SUBJECT_ID_KEY, subjectId)
                .build()

        /**
         * With the default 2 minutes and exponential policy, retries wait about 2, then 4, then 8
         * minutes, doubling each attempt up to WorkManager's cap.
         */
        fun buildWorkerRequest(
            subjectId: String,
            backoffDelay: Long = 2,
            backoffTimeUnit: TimeUnit = TimeUnit.MINUTES,
        ): OneTimeWorkRequest {
            val data = buildWorkerRequestData(subjectId)

            return OneTimeWorkRequestBuilder<TokenRefreshWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, backoffTimeUnit)
                .build()
        }
    }
}
