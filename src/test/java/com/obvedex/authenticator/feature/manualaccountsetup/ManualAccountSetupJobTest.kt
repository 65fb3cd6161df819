package com.obvedex.authenticator.feature.manualaccountsetup

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.feature.accountadded.AccountAddedFragment
import com.obvedex.authenticator.feature.totpui.TotpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.obvedex.authenticator.feature.notification.R as NotificationR
import com.obvedex.authenticator.feature.onboarding.R as OnboardingR

/** Onboarding → "enter key" → email and key typed → continue, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ManualAccountSetupJobTest {

    private fun AppRun.enterKey(email: String, key: String, allowNotifications: Boolean = true) {
        launch()
        // With the notification permission granted, the flow is expected to reach the account
        // added screen directly. The fade test passes false and so has to skip the notification
        // steps first.
        if (allowNotifications) shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen!!.requireView().findViewById<View>(OnboardingR.id.enter_key)!!.performClick()
        settle()
        val form = screen!!.requireView()
        // Appending to the editable text runs the field's text watchers, as typing would.
        form.findViewById<TextView>(R.id.email_entry_field)!!.editableText.append(email)
        form.findViewById<TextView>(R.id.key_entry_field)!!.editableText.append(key)
        form.findViewById<View>(R.id.continue_button)!!.performClick()
        settle(3_000)
    }

    /**
     * Joins the text of every TextView in the tree and removes spaces from each one. A code that
     * is split by spaces on screen therefore still matches as one string.
     */
    private fun texts(view: View): String = when (view) {
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        is TextView -> view.text.toString().replace(" ", "")
        else -> ""
    }

    @Test
    fun aTypedKeyAddsTheAccountWithTheServersCode() = AppRun().use { run ->
        val enrolment = run.standIn.enrol("alice@example.com")
        // The email and the key are typed in cases that differ from the enrolment's. The flow
        // still has to reach the account added screen.
        run.enterKey("Alice@Example.com", enrolment.secret.lowercase())

        assertTrue(run.screen is AccountAddedFragment)
        run.screen!!.requireView().findViewById<View>(com.obvedex.authenticator.feature.accountadded.R.id.close)!!.performClick()
        run.settle()
        assertTrue(run.screen is TotpFragment)
        val before = run.standIn.code(enrolment.email)
        val shown = texts(run.screen!!.requireView())
        assertTrue(shown, before in shown || run.standIn.code(enrolment.email) in shown)
    }

    @Test
    fun afterTheNotificationScreensTheAccountAddedScreensNewViewFadesToReturnToWeb() = AppRun().use { run ->
        val enrolment = run.standIn.enrol("alice@example.com")
        run.enterKey(enrolment.email, enrolment.secret, allowNotifications = false)
        // Skipping both notification steps returns to the account added screen with a new view.
        for (skip in listOf(NotificationR.id.notification_education_skip_button, NotificationR.id.notification_confirmation_skip_button)) {
            run.screen!!.requireView().findViewById<View>(skip)!!.performClick()
            run.settle(500)
        }
        assertTrue(run.screen is AccountAddedFragment)
        // Past the confirmation's fade: after 2.3 seconds more, return to web must already be
        // visible, with alpha still below 1, so it is mid fade-in.
        run.settle(2_300)
        // The confirmation has faded out and return to web is fading in.
        val returnToWeb = run.screen!!.requireView().findViewById<View>(com.obvedex.authenticator.feature.accountadded.R.id.return_to_web)!!
        assertTrue(returnToWeb.visibility == View.VISIBLE && returnToWeb.alpha < 1F)
    }

    @Test
    fun aKeyTheServerRefusesIsMarkedIncorrect() = AppRun().use { run ->
        run.standIn.enrol("alice@example.com")
        // The first email with the second enrolment's secret. The server refuses the code, the
        // form stays open with the key error, and no device is registered.
        run.enterKey("alice@example.com", run.standIn.enrol("bob@example.com").secret)

        assertTrue(run.screen is ManualAccountSetupFragment)
        assertEquals(
            run.application.getString(R.string.key_incorrect_validation_error_message),
            run.screen!!.requireView().findViewById<TextInputLayout>(R.id.key_entry_layout)!!.error,
        )
        assertTrue(run.standIn.devices().isEmpty())
    }
}
