/*
 * Drives the app from the codes list to the notification permission screen and answers the system
 * permission request from inside the test. switchPushOn stores one account so the list has a row,
 * opens the authentication methods screen and turns the push switch on. answerPermission then
 * feeds back a grant or a denial. The two tests check where each answer leaves the user: back on
 * the methods screen with the switch on, or still on the permission screen offering the app's
 * system settings.
 */
package com.obvedex.authenticator.feature.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.obvedex.authenticator.feature.notification.R as NotificationR
import com.obvedex.authenticator.feature.totpui.R as TotpR

/** Codes list → overflow → authentication methods → push switch on → notification permission screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class NotificationSettingsTest {
    private fun AppRun.switchPushOn(): SwitchCompat {
        // Enrols with BackendStandIn first, so the stored account carries a subject id and secret
        // that it knows.
        val enrolment = standIn.enrol("alice@example.com")
        runBlocking {
            // Stored before launch() so the app opens on the codes list with one account.
            AccountRepository(AccountDbModule().provideAccountDb(application), AppDispatcherProvider()).storeAccount(
                Account(enrolment.email, "issuer", enrolment.secret, 6, 30, "SHA1", enrolment.subjectId)
            )
        }
        launch()
        // Runs the overflow item's action directly instead of opening the menu.
        activity.findViewById<Toolbar>(TotpR.id.tool_bar)!!.menu.performIdentifierAction(TotpR.id.overflow_authentication_methods, 0)
        settle()
        val push = activity.findViewById<SwitchCompat>(R.id.push_notification_switch)!!
        // The switch must start off, or the click would turn it off instead of on.
        assertTrue(screen is AuthenticationMethodsFragment && !push.isChecked)
        push.performClick()
        settle()
        assertTrue(screen is NotificationPermissionFragment)
        return push
    }

    /** The system permission dialog answers through the activity, as the permission controller would. */
    private fun AppRun.answerPermission(result: Int) {
        // Takes the started-for-result intents one at a time until it reaches the permission
        // request; if there is none, the sequence ends and first() throws.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        // The result pairs the one requested permission with one result code, in matching arrays.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        settle()
    }

    @Test
    fun pushOnWithThePermissionGrantedEndsWithTheSwitchOn() = AppRun().use { run ->
        run.switchPushOn()
        // Granted in the shadow as well, so a later permission check agrees with the answer.
        shadowOf(run.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.answerPermission(PackageManager.PERMISSION_GRANTED)
        assertTrue(run.screen is AuthenticationMethodsFragment)
        assertTrue(run.activity.findViewById<SwitchCompat>(R.id.push_notification_switch)!!.isChecked)
    }

    @Test
    fun deniedForGoodOffersTheAppSettings() = AppRun().use { run ->
        run.switchPushOn()
        // No rationale after a denial is the case treated as denied for good.
        shadowOf(run.application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false)
        run.answerPermission(PackageManager.PERMISSION_DENIED)
        assertTrue(run.screen is NotificationPermissionFragment)
        assertEquals(View.VISIBLE, run.activity.findViewById<View>(NotificationR.id.notification_permissions_container)!!.visibility)
        // The settings button opens this package's details page in the system settings.
        run.activity.findViewById<View>(NotificationR.id.notification_permission_settings_button)!!.performClick()
        val settings = shadowOf(run.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + run.application.packageName, settings.dataString)
    }
}
