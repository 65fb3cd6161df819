package com.obvedex.beanie

import android.view.View
import androidx.work.WorkManager
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.MainActivity
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.obvedex.authenticator.feature.onboarding.R as OnboardingR

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BeanieRunTest {
    @Test
    fun theAppsEventsReachTheStandInWhenItGoesToTheBackground() = AppRun().use { run ->
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        run.activity = main.get()
        run.settle()
        // single() asserts that exactly one work item exists under this unique name.
        val periodicFlush = { WorkManager.getInstance(run.application).getWorkInfosForUniqueWork("com.obvedex.beanie.periodicFlushing").get().single().nextScheduleTimeMillis }
        val nextFlush = periodicFlush()
        run.screen!!.requireView().findViewById<View>(OnboardingR.id.enter_key)!!.performClick()
        run.settle()
        // Pausing and stopping the activity sends the app to the background, where the queued
        // events are expected to be posted.
        main.pause().stop()
        run.settle(3_000)

        // Events without a screenName give "null" here, through the string template.
        val events = run.standIn.events().map { it["eventName"]!!.jsonPrimitive.content + ":" + it["eventProperties"]!!.jsonObject["screenName"]?.jsonPrimitive?.content }
        // Compared as a set, so the order and any repeats of events are not checked.
        assertEquals(setOf("appOpened:null", "screenViewed:Accounts", "screenViewed:Onboarding", "screenViewed:Manual Key Entry"), events.toSet())
        // The screen's height and width go to their own fields (the test screen is not square).
        val screen = run.application.resources.displayMetrics
        val applicationData = run.standIn.events().first()["applicationData"]!!.jsonObject
        assertEquals(listOf(screen.heightPixels, screen.widthPixels), listOf("clientHeight", "clientWidth").map { applicationData[it]!!.jsonPrimitive.int })
        // A later event leaves the periodic flush where it was.
        assertEquals(nextFlush, periodicFlush())
    }
}
