/*
 * Turns activity start and stop callbacks into app-level foreground and background notifications
 * for the BeanieInteractor by counting started activities that are not BeanieIgnoreActivity.
 * attach registers the tracker, and a notification fires only when the count leaves or returns to
 * zero.
 */
package com.obvedex.beanie.internal.clients

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.obvedex.beanie.BeanieIgnoreActivity
import com.obvedex.beanie.internal.BeanieInteractor
import com.obvedex.beanie.internal.BeanieLog

internal class LifecycleEventsTracker(private val beanieInteractor: BeanieInteractor) :
    Application.ActivityLifecycleCallbacks {

    // Number of started (visible) activities, used to detect foreground/background transitions
    private var startedCounter = 0

    fun attach(application: Application) {
        BeanieLog.d("app launched")
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Both counting callbacks skip ignored activities in the same way, which keeps each
        // increment paired with a decrement.
        if (activity is BeanieIgnoreActivity) return
        // Example: A starts (0→1, foreground fires), B starts (1→2), A stops (2→1), so moving
        // between screens never signals background.
        if (startedCounter == 0) {
            BeanieLog.d("app on foreground")
            beanieInteractor.onApplicationForeground()
        }
        startedCounter++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (activity is BeanieIgnoreActivity) return
        // The counter is decremented before the check so that the last stop reaches zero and fires
        // background.
        startedCounter--
        if (startedCounter == 0) {
            BeanieLog.d("app on background")
            beanieInteractor.onApplicationBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
