/*
 * Handles a confirm or deny tap from a verification notification without showing any UI. It reads
 * the request from the intent extras, asks the VerificationGuard to unlock, enqueues a one-time
 * VerificationWorker request with the tapped action, and then finishes. The companion builds the
 * extras bundle that notifications attach, and a static set stops one notification instance from
 * being handled twice.
 */
package com.obvedex.authenticator.feature.notification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.WorkManager
import com.obvedex.beanie.BeanieIgnoreActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvisibleActivity : Hilt_InvisibleActivity(), BeanieIgnoreActivity {

    companion object {
        private const val SUBJECT_ID_KEY = "SUBJECT_ID"
        private const val EMAIL_KEY = "EMAIL"
        private const val TOKEN_KEY = "TOKEN"
        private const val NOTIFICATION_INSTANCE_ID = "NOTIFICATION_INSTANCE_ID"

        const val ACTION_CONFIRM = "com.obvedex.authenticator.feature.notification.ACTION_CONFIRM"
        const val ACTION_DENY = "com.obvedex.authenticator.feature.notification.ACTION_DENY"

        /**
         * Lives as long as the process and is never cleared, so an id is refused after its first
         * use until the process restarts. It is accessed only in onCreate.
         */
        private val handledNotifications = mutableSetOf<String>()

        /**
         * These keys must match the ones onCreate reads, and every value is required there.
         */
        fun verificationBundle(
            subjectId: String,
            email: String,
            token: String,
            notificationInstanceId: String
        ): Bundle = bundleOf(
            SUBJECT_ID_KEY to subjectId,
            EMAIL_KEY to email,
            TOKEN_KEY to token,
            NOTIFICATION_INSTANCE_ID to notificationInstanceId,
        )
    }

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var verificationGuard: VerificationGuard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subjectId = intent.getStringExtra(SUBJECT_ID_KEY)!!
        val email = intent.getStringExtra(EMAIL_KEY)!!
        val token = intent.getStringExtra(TOKEN_KEY)!!
        val notificationInstanceId = intent.getStringExtra(NOTIFICATION_INSTANCE_ID)!!
        // All four extras and the action are required. A missing one throws before the duplicate
        // check.
        val action = intent.action!!

        //Make sure the notificationInstanceId does not appear more than once
        if (!handledNotifications.contains(notificationInstanceId)) {
            // The id is marked before the guard runs. A cancelled or failed unlock therefore still
            // counts as handled, and a repeat tap only closes the activity.
            handledNotifications.add(notificationInstanceId)

            verificationGuard.requestVerificationGuardUnlock(
                {
                    verify(subjectId, email, token, action)
                    finishAndRemoveTask()
                },
                {
                    finishAndRemoveTask()
                }
            )
        } else {
            finishAndRemoveTask()
        }
    }

    private fun verify(
        subjectId: String,
        email: String,
        token: String,
        action: String
    ) {
        val request =
            VerificationWorker.buildOneTimeVerificationWorkRequest(action, subjectId, email, token)
        workManager.enqueue(request)
    }
}
