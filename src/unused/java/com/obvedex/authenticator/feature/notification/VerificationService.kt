/*
 * Receives confirm or deny intents that carry a subject id, an email and a token, and routes each
 * one by lock-screen state. onStartCommand passes the intent to handleIntent, which runs in the
 * service's lifecycle coroutine scope. If the keyguard is locked, it opens InvisibleActivity with
 * the same extras; otherwise it enqueues a one-time VerificationWorker request. Callers build the
 * extras with verificationBundle, so the keys match what handleIntent reads.
 */
package com.obvedex.authenticator.feature.notification

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationService : Hilt_VerificationService() {

  @Inject lateinit var workManager: WorkManager

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    // A null intent has nothing to handle, so the service stops at once.
    if (intent === null) {
      stopSelf()
    } else {
      // Stopping with startId ends the service only if no later start request has arrived, so
      // overlapping intents are not cut short.
      handleIntent(intent).invokeOnCompletion { stopSelf(startId) }
    }
    // START_NOT_STICKY keeps the system from recreating the service after it is killed.
    return START_NOT_STICKY
  }

  private fun handleIntent(intent: Intent): Job = lifecycleScope.launch {
    val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
    // Each extra and the action are required, and a missing one throws inside the coroutine.
    val subjectId = intent.getStringExtra(SUBJECT_ID_KEY)!!
    val email = intent.getStringExtra(EMAIL_KEY)!!
    val token = intent.getStringExtra(TOKEN_KEY)!!
    val action = intent.action!!
    val keyguardLocked = keyguardManager.isKeyguardLocked

    when {
      keyguardLocked -> startInvisibleVerificationActivity(subjectId, email, token, action)
      !keyguardLocked -> startVerificationWorker(subjectId, email, token, action)
    }
  }

  private fun startVerificationWorker(
    subjectId: String,
    email: String,
    token: String,
    action: String
  ) {
    val workRequest =
      VerificationWorker.buildOneTimeVerificationWorkRequest(action, subjectId, email, token)

    workManager.enqueue(workRequest)
  }

  private fun startInvisibleVerificationActivity(
    subjectId: String,
    email: String,
    token: String,
    action: String
  ) {
    val intent = Intent(this, InvisibleActivity::class.java)

    intent.putExtras(InvisibleActivity.verificationBundle(subjectId, email, token))
    intent.action = action
    // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK replaces
    // any task the activity already sits in.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  companion object {
    const val ACTION_CONFIRM = "com.obvedex.authenticator.feature.notification.ACTION_CONFIRM"
    const val ACTION_DENY = "com.obvedex.authenticator.feature.notification.ACTION_DENY"

    private const val SUBJECT_ID_KEY = "SUBJECT_ID"
    private const val EMAIL_KEY = "EMAIL"
    private const val TOKEN_KEY = "TOKEN"

    fun verificationBundle(subjectId: String, email: String, token: String): Bundle {
      return bundleOf(
        SUBJECT_ID_KEY to subjectId,
        EMAIL_KEY to email,
        TOKEN_KEY to token
      )
    }
  }
}
