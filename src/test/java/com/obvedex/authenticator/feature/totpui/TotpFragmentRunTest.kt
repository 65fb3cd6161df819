package com.obvedex.authenticator.feature.totpui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.feature.onboarding.OnboardingFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TotpFragmentRunTest {
    @Test
    fun aStoredAccountShowsItsCodeAndDeletingItEmptiesTheList() = AppRun().use { run ->
        val enrolment = run.standIn.enrol("alice@example.com")
        run.standIn.clockOffsetMillis = 120_000 // the app corrects its codes to the stand-in's time at start
        val accounts = AccountRepository(AccountDbModule().provideAccountDb(run.application), AppDispatcherProvider())
        runBlocking { accounts.storeAccount(Account(enrolment.email, "issuer", enrolment.secret, 6, 30, "SHA1", enrolment.subjectId)) }
        // TotpClock reads the real clock: start at the turn of a period so the codes hold still until checked.
        Thread.sleep(30_000 - run.standIn.now() % 30_000)
        val period = run.standIn.now() / 30_000
        run.launch()

        val list = run.activity.findViewById<RecyclerView>(R.id.account_passcode_recycler)!!
        val row = list.getChildAt(0)
        // Taken now: the list's view lets go of its adapter when the last account leads to onboarding.
        val adapter = list.adapter!!
        assertEquals(period, run.standIn.now() / 30_000)
        assertEquals(run.standIn.code(enrolment.email), row.findViewById<TextView>(R.id.passcode)!!.text.toString().replace(" ", ""))

        // A long press selects the row and opens the action mode; Delete there opens the dialog.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        run.activity.window.decorView.findViewById<View>(R.id.delete_account_button)!!.performClick()
        run.settle()
        (run.screen as DeleteDialogFragment).requireView().findViewById<View>(R.id.delete_account_confirm)!!.performClick()
        run.settle(3_000)

        assertEquals(emptyList<Account>(), runBlocking { accounts.getAllAccounts() })
        assertEquals(0, adapter.itemCount)
        assertTrue(run.screen is OnboardingFragment)
    }
}
