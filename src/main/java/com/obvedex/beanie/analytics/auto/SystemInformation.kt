/*
 * Reads the app's label, version name and version code once, when the single shared instance is
 * built. It then combines them with device build fields, screen metrics and the current time-zone
 * offset into an application-data record. getInstance uses double-checked locking on the class, so
 * concurrent first callers build only one instance. If the package lookup for the version fails,
 * the version fields stay at "" and 0.
 */
package com.obvedex.beanie.analytics.auto

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.data.AnalyticsPipelineEventApplicationData
import java.util.GregorianCalendar
import java.util.TimeZone

class SystemInformation private constructor(private val context: Context) {
    companion object {
        const val BEANIE_LIBRARY = "Android-SDK"
        const val BEANIE_LIBRARY_VERSION = "1.1"
        const val OS_NAME = "Android"
        const val ONE_HOUR = 60 * 60 * 1000 // One hour in milliseconds
        /**
         * Volatile makes the assignment inside the lock visible to threads that check
         * isInitialized outside it.
         */
        @Volatile
        private lateinit var instance: SystemInformation
        /**
         * Only the first caller's application is used; arguments on later calls are ignored.
         */
        fun getInstance(application: Application): SystemInformation {
            if (!::instance.isInitialized) {
                synchronized(SystemInformation::class) {
                    // The second check stops a thread that passed the outer check from building a
                    // second instance after another thread finished.
                    if (!::instance.isInitialized) instance = SystemInformation(application)
                }
            }
            return instance
        }
    }

    var appName: String = ""
        private set
    var appVersionName: String = ""
        private set
    var appVersionCode: Long = 0
        private set

    init {
        captureInformation(context)
    }

    private fun captureInformation(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val info = packageManager.getApplicationInfo(context.packageName, 0)
        // A non-zero label resource id gives the localized string; otherwise the plain label is
        // used, or "" when that is null.
        this.appName = if (info.labelRes != 0) context.getString(info.labelRes) else (info.nonLocalizedLabel ?: "").toString()

        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            this.appVersionName = packageInfo.versionName ?: ""
            // longVersionCode exists from API 28 on; older devices widen the int versionCode.
            this.appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            BeanieLog.e("System information constructed with a context that apparently doesn't exist.")
        }
    }

    /**
     * Built fresh on each call, so the display metrics and time-zone offset reflect the moment of
     * the call, while the app fields are fixed at construction.
     */
    fun getApplicationData(): AnalyticsPipelineEventApplicationData {
        return AnalyticsPipelineEventApplicationData(
                this.appVersionName,
                this.appName,
                this.appVersionCode,
                Build.BRAND,
                Build.MANUFACTURER,
                Build.MODEL,
                OS_NAME,
                Build.VERSION.RELEASE,
                this.context.resources.displayMetrics.densityDpi,
                getTimeZoneOffset(),
                this.context.resources.displayMetrics?.heightPixels,
                this.context.resources.displayMetrics?.widthPixels,
                BEANIE_LIBRARY,
                BEANIE_LIBRARY_VERSION
        )
    }

    private fun getTimeZoneOffset(): Int {
        // The default timezone of the system.
        val tz = TimeZone.getDefault()
        val cal = GregorianCalendar.getInstance(tz)
        // The offset is taken at the current instant, so daylight saving is included. Integer
        // division truncates toward zero: +05:30 gives 19800000 / 3600000 = 5, and -03:30 gives
        // -3.
        return tz.getOffset(cal.timeInMillis) / ONE_HOUR
    }
}
