package com.obvedex.authenticator.feature.notification

import android.app.NotificationManager
import android.view.View
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingHost
import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.MainActivity
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PushVerificationJobTest {

    /** Stores an account the stand-in enrolled. */
    private fun storeAccount(run: AppRun) = run.standIn.enrol("alice@example.com").also { enrolment ->
        runBlocking {
            AccountRepository(AccountDbModule().provideAccountDb(run.application), AppDispatcherProvider()).storeAccount(
                Account(enrolment.email, "issuer", enrolment.secret, 6, 30, "SHA1", enrolment.subjectId)
            )
        }
    }

    /** Stores an account the stand-in enrolled and hands its push to the app's messaging service; returns the push token. */
    private fun push(run: AppRun, inFront: Boolean): String {
        val enrolment = storeAccount(run)
        // The controller is kept so that it can be paused and stopped below. Assigning it to
        // run.activity makes run.screen read this activity's navigation host.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        run.activity = main.get()
        run.settle()
        // Pausing and stopping the activity puts the app in the background. The second test then
        // expects the push as a notification.
        if (!inFront) main.pause().stop()
        val data = run.standIn.openPush(enrolment.subjectId)
        val intent = FirebaseMessagingHost.deliver(run.application, data)
        // No start flags and start id 1, as for a first start of the service.
        Robolectric.buildService(AuthenticatorMessagingService::class.java, intent).create().startCommand(0, 1)
        run.settle()
        return data.getValue("token")
    }

    @Test
    fun confirmInTheAppIsRecordedAsAccepted() = AppRun().use { run ->
        val token = push(run, inFront = true)
        run.screen!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        run.settle(3_000)
        assertEquals(listOf(token to "Accepted"), run.standIn.verifications().map { it.token to it.pushResponse })
    }

    @Test
    fun confirmFromTheNotificationRunsTheWorkerOnce() = AppRun().use { run ->
        val token = push(run, inFront = false)
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(run.application.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.actions[0].actionIntent).savedIntent
        // The action's intent is started twice. The assertions then show that a repeated tap still
        // yields one accepted verification and one piece of work.
        repeat(2) { Robolectric.buildActivity(InvisibleActivity::class.java, tap).setup() }
        run.settle(3_000)
        assertEquals(listOf(token to "Accepted"), run.standIn.verifications().map { it.token to it.pushResponse })
        // WorkManager tags each request with its worker's class name. One entry means the second
        // tap enqueued nothing new.
        assertEquals(1, WorkManager.getInstance(run.application).getWorkInfosByTag(VerificationWorker::class.java.name).get().size)
    }

    @Test
    fun newTokenIsRegisteredForTheStoredAccount() = AppRun().use { run ->
        val enrolment = storeAccount(run)
        run.launch()
        val token = FirebaseMessaging.getInstance().token.result // the install's first token, announced to the service
        Robolectric.buildService(AuthenticatorMessagingService::class.java, shadowOf(run.application).nextStartedService)
            .create().startCommand(0, 1)
        run.settle(3_000)
        assertEquals(listOf(enrolment.subjectId to token), run.standIn.devices().map { it.subjectId to it.deviceToken })
    }
}
