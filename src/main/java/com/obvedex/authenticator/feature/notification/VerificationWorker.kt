/*
 * Runs a push verification approve or deny as WorkManager background work while a foreground
 * progress notification is shown. Callers build a one-time request through the companion, which
 * packs the action, subject id, email and token into input Data under fixed keys. doWork reads
 * those values back and promotes the work to the foreground before it calls the interactor's
 * accept or deny method. A Success result is reported to analytics, and an OtherFailure result
 * posts a network error notification when notifications are permitted. Any thrown error, including
 * missing input or an unknown action, is logged and ends the work as a failure.
 */
package com.obvedex.authenticator.feature.notification

import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor.PushVerificationResult
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * Assisted injection supplies the context and parameters from WorkManager's worker factory, while
 * the interactor, notification manager and analytics come from the dependency graph.
 */
internal class VerificationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val pushVerificationInteractor: PushVerificationInteractor,
    private val notificationManager: NotificationManagerCompat,
    private val beanieAnalytics: BeanieAnalytics,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * These keys tie buildWorkerData to doWork, so renaming one side without the other makes
     * doWork's non-null reads throw.
     */
    companion object {
        private const val SUBJECT_ID_WORKER_DATA_KEY = "SUBJECT_ID"
        private const val EMAIL_WORKER_DATA_KEY = "EMAIL"
        private const val TOKEN_WORKER_DATA_KEY = "TOKEN"
        private const val ACTION_WORKER_DATA_KEY = "ACTION"

        /**
         * The request carries only input data and no constraints or backoff, so it runs with
         * WorkManager defaults.
         */
        fun buildOneTimeVerificationWorkRequest(
            action: String,
            subjectId: String,
            email: String,
            token: String,
        ): OneTimeWorkRequest {
            val data = buildWorkerData(action, subjectId, email, token)
            return OneTimeWorkRequest.Builder(VerificationWorker::class.java)
                .setInputData(data)
                .build()
        }

        /**
         * All four values are stored as strings, and doWork requires every one of them to be
         * present.
         */
        fun buildWorkerData(
            action: String,
            subjectId: String,
            email: String,
            token: String,
        ): Data = Data.Builder()
            .putString(SUBJECT_ID_WORKER_DATA_KEY, subjectId)
            .putString(EMAIL_WORKER_DATA_KEY, email)
            .putString(TOKEN_WORKER_DATA_KEY, token)
            .putString(ACTION_WORKER_DATA_KEY, action)
            .build()
    }

    /**
     * coroutineScope supplies the label that the early permission return uses to leave with a
     * failure result.
     */
    override suspend fun doWork(): Result = coroutineScope {
        try {
            // A missing key makes the non-null assertion throw, and the catch below turns that
            // into Result.failure().
            val subjectId: String = inputData.getString(SUBJECT_ID_WORKER_DATA_KEY)!!
            val email: String = inputData.getString(EMAIL_WORKER_DATA_KEY)!!
            val token: String = inputData.getString(TOKEN_WORKER_DATA_KEY)!!
            val action: String = inputData.getString(ACTION_WORKER_DATA_KEY)!!
            // The progress notification and the error notification get separate ids, so a posted
            // error does not replace the foreground notification.
            val verificationNotificationId = email.toVerificationNotificationId()
            val errorNotificationId = email.toErrorNotificationId()

            // From API 34 a foreground service type must be declared, and the short-service type
            // is used for this brief task.
            val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundInfo(
                    verificationNotificationId,
                    buildProgressNotification(action),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE,
                )
            } else {
                ForegroundInfo(
                    verificationNotificationId,
                    buildProgressNotification(action),
                )
            }

            // Foreground status is set before the network call, so the interactor runs while the
            // progress notification is visible.
            setForeground(foregroundInfo)

            // Only the confirm and deny actions reach the interactor; any other string throws
            // before analytics or notifications are touched.
            val verificationResult = when (action) {
                InvisibleActivity.ACTION_CONFIRM -> pushVerificationInteractor.acceptVerification(
                    PushVerificationInteractor.PushVerificationInput(subjectId, email, token)
                )

                InvisibleActivity.ACTION_DENY -> pushVerificationInteractor.denyVerification(
                    PushVerificationInteractor.PushVerificationInput(subjectId, email, token)
                )

                else -> {
                    throw IllegalArgumentException()
                }
            }

            // Analytics run before the failure branch, so they are sent even when the permission
            // check below returns early.
            logBeanieEvent(verificationResult, action, subjectId)

            // Only OtherFailure alerts the user, and every other non-success result ends silently
            // with success.
            if (verificationResult == PushVerificationResult.OtherFailure) {
                // Without the notification permission, no error can be shown, so the work reports
                // failure instead.
                if (ActivityCompat.checkSelfPermission(
                        applicationContext,
                        android.Manifest.permission.POST_NOTIFICATIONS,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@coroutineScope Result.failure()
                }
                notificationManager.notify(errorNotificationId, buildNetworkErrorNotification())
            }

            // Result.retry is never returned, so a failed verification is not re-attempted by
            // WorkManager.
            Result.success()
        } catch (exception: Throwable) {
            // Every thrown error reaches this catch, which logs it before the work is marked
            // failed.
            Timber.e(exception)
            Result.failure()
        }
    }

    /**
     * Events are sent only for Success, and an unmatched action does nothing here because doWork
     * has already rejected it.
     */
    private fun logBeanieEvent(
        verificationResult: PushVerificationResult,
        action: String,
        subjectId: String,
    ) {
        if (verificationResult == PushVerificationResult.Success) {
            when (action) {
                InvisibleActivity.ACTION_CONFIRM -> logConfirmEvent(subjectId)
                InvisibleActivity.ACTION_DENY -> logDenyEvent(subjectId)
            }
        }
    }

    /**
     * Sends the approval outcome event with the subject id as its only property.
     */
    private fun logConfirmEvent(subjectId: String) = beanieAnalytics.sendEvent(
        event = BeanieEvent.fromJson(
            contractId = "5f2944da-e0db-4beb-b7f1-e82aaa9913cb",
            contractVersion = "1.0",
            eventCategory = BeanieEventCategory.SYSTEM_OUTCOME_EVENT,
            eventName = "multiFactorAuthNotificationApproved",
            action = "approved",
            componentId = "YOUR_IDP_CLIENT_ID",
            eventSource = "xeroVerify.systemNotification",
            propertiesBuilder = {
                put("identitySubjectId", subjectId)
            },
        ).withEntity("multiFactorAuthNotification", null)
    )

    /**
     * Mirrors the approval event and differs only in contract id, event name and action value.
     */
    private fun logDenyEvent(subjectId: String) = beanieAnalytics.sendEvent(
        event = BeanieEvent.fromJson(
            contractId = "4bc29dce-4db1-4966-95a8-d779063413db",
            contractVersion = "1.0",
            eventCategory = BeanieEventCategory.SYSTEM_OUTCOME_EVENT,
            eventName = "multiFactorAuthNotificationDenied",
            action = "denied",
            componentId = "YOUR_IDP_CLIENT_ID",
            eventSource = "xeroVerify.systemNotification",
            propertiesBuilder = {
                put("identitySubjectId", subjectId)
            },
        ).withEntity("multiFactorAuthNotification", null)
    )

    /**
     * The progress bar is indeterminate, the notification is ongoing so it cannot be swiped away,
     * and the empty vibration pattern requests no vibration.
     */
    private fun buildProgressNotification(action: String): Notification {
        val notificationBuilder =
            NotificationCompat.Builder(
                applicationContext,
                ChannelManager.MISCELLANEOUS_CHANNEL_ID,
            )
                .setSmallIcon(R.drawable.ic_2sa_notification)
                .setColor(ContextCompat.getColor(applicationContext, R.color.verification_notification_tint))
                .setProgress(100, 100, true)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(longArrayOf())
            if (action == InvisibleActivity.ACTION_CONFIRM) { // Only the confirm action gets a title and ticker
                val text =
                    applicationContext.getString(R.string.notification_verification_in_progress)
                notificationBuilder.setContentTitle(text)
                notificationBuilder.setTicker(text)
            }
        return notificationBuilder.build()
    }

    /**
     * Unlike the progress notification, this one is not ongoing and can be dismissed, and the
     * big-text style shows the full message when expanded.
     */
    private fun buildNetworkErrorNotification() = NotificationCompat.Builder(
        applicationContext,
        ChannelManager.MISCELLANEOUS_CHANNEL_ID,
    )
        .setSmallIcon(R.drawable.ic_2sa_notification)
        .setColor(ContextCompat.getColor(applicationContext, R.color.verification_notification_tint))
        .setContentTitle(applicationContext.getString(R.string.error_content_title))
        .setContentText(applicationContext.getString(R.string.error_content_text))
        .setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(applicationContext.getString(R.string.error_content_text))
        )
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(longArrayOf())
        .build()
}
