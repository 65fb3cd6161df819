/*
 * Records which activity is in front, using application-wide lifecycle callbacks that init
 * registers with the Application. A resume stores the activity in a weak reference, and a pause of
 * that same activity clears it. getForegroundActivity therefore throws before init, before the
 * first resume, and between a pause and the next resume.
 */
package com.obvedex.authenticator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obvedex.authenticator.core.ForegroundActivityProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the activity the user currently sees: the one resumed last and not paused since.
 */
@Singleton
class ForegroundActivityTracker @Inject constructor(
    private val application: Application,
) : ForegroundActivityProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that a caller on another thread reads the latest callback's write.
     */
    @Volatile
    private var foregroundActivity = WeakReference<Activity>(null)

    fun init() {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * @throws IllegalStateException when no activity is in front.
     */
    override fun getForegroundActivity(): Activity =
        checkNotNull(foregroundActivity.get()) { "No activity is in the foreground" }

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Compared by identity, so a late pause from an activity that is no longer the stored one
        // leaves the newer one in place.
        if (foregroundActivity.get() === activity) {
            foregroundActivity = WeakReference(null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
