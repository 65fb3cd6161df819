/*
 * Counts started activities to tell when the app comes to the foreground or goes to the
 * background. When the count rises from zero, it sends an app-opened event and flushes the
 * manager. When the count falls back to zero, it flushes again. On the first resume, it also
 * compares the stored version code with the current one and sends an app-updated event if it rose.
 * Callbacks run only after attach registers them.
 */
package com.obvedex.beanie.analytics.auto

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.data.events.AppOpenedEvent
import com.obvedex.beanie.analytics.data.events.AppUpdatedEvent
import com.obvedex.beanie.analytics.manager.BeanieManager
import com.obvedex.beanie.analytics.storage.SharedPreferencesStore

class LifecycleEventsTracker(private val sharedPreferencesStore: SharedPreferencesStore, private val systemInformation: SystemInformation,
                             private val beanieManager: BeanieManager,
                             private val appComponentId: String) : Application.ActivityLifecycleCallbacks {
    /**
     * Number of started activities that don't implement BeanieIgnoreActivity; zero means the app
     * is in the background.
     */
    private var startedCounter = 0

    fun attach(application: Application) {
        BeanieLog.d("app launched")
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Ignored activities are skipped here and in onActivityStopped, which keeps the increments
        // and decrements balanced.
        if (activity is BeanieIgnoreActivity) {
            return
        }

        // Moving from activity A to B starts B before A stops, so the count goes 1→2→1 and no
        // second open event is sent.
        if (startedCounter == 0) {
            BeanieLog.d("app on foreground")

            beanieManager.send(AppOpenedEvent.create(systemInformation.appName, appComponentId))
            beanieManager.flush()
        }

        startedCounter++
    }

    override fun onActivityResumed(activity: Activity) {
        sendAppUpdatedEventIfNeeded()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is BeanieIgnoreActivity) {
            return
        }

        startedCounter--

        if (startedCounter == 0) {
            BeanieLog.d("app on background")
            beanieManager.flush()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Set before the stored values are read, so the check runs once per tracker instance.
     */
    private var hasCheckedVersionUpgrade: Boolean = false

    private fun sendAppUpdatedEventIfNeeded() {
        if (hasCheckedVersionUpgrade) {
            return
        }

        hasCheckedVersionUpgrade = true

        val lastVersionCode = sharedPreferencesStore.lastVersionCode
        val lastVersionName = sharedPreferencesStore.lastVersionName
        // -1 and null mean no version was stored yet, so a first launch sends nothing. A same or
        // lower version code also sends nothing.
        if (lastVersionCode != -1L
            && lastVersionName != null
            && systemInformation.appVersionCode > lastVersionCode) {
            BeanieLog.d("app has been upgraded from $lastVersionName to ${systemInformation.appVersionName}")
            beanieManager.send(AppUpdatedEvent.create(systemInformation.appName, appComponentId, lastVersionName))
        }

        // Saved on every first resume, so the next launch compares against this version.
        sharedPreferencesStore.saveAppVersionAndName(systemInformation.appVersionCode, systemInformation.appVersionName)
    }
}
