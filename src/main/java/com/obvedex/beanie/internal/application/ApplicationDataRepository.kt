/*
 * Collects device and app build details for outgoing events and tracks the app version across
 * launches. On construction it reads the installed version from the package manager. It loads the
 * version stored by the previous construction into the previous fields, then stores the current
 * one. applicationData is a getter, so each read builds a new object with the current time-zone
 * offset and display size.
 */
package com.obvedex.beanie.internal.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.obvedex.beanie.BeanieConfig
import com.obvedex.beanie.internal.BeanieLog
import com.obvedex.beanie.internal.events.BeanieApplicationData
import java.util.GregorianCalendar
import java.util.TimeZone

internal class ApplicationDataRepository(
    private val application: Application,
    config: BeanieConfig
) {
    companion object {
        const val BEANIE_LIBRARY = "Android-SDK"
        const val BEANIE_LIBRARY_VERSION = "1.2"
        const val OS_NAME = "Android"
        private const val APP_VERSION_INFO = "app_version_info"
        private const val LAST_VERSION_CODE = "last_version_code"
        private const val LAST_VERSION_NAME = "last_version_name"
        /**
         * Milliseconds in one hour (3 600 000), as a Double so the offset division keeps
         * fractional hours.
         */
        const val ONE_HOUR = 3.6e6
    }

    private val appInfoPreferences: SharedPreferences = application.getSharedPreferences(APP_VERSION_INFO, Context.MODE_PRIVATE)

    val appName: String = config.appName
    var appVersionName: String = ""
        private set
    var appVersionCode: Long = 0
        private set

    var previousVersionName: String = ""
        private set
    /**
     * -1 means no stored version, as on a first run; it also stays -1 when the package lookup
     * fails.
     */
    var previousVersionCode: Long = -1
        private set

    init {
        captureInformation(application)
    }

    val applicationData get() = BeanieApplicationData(
        appVersion = appVersionName,
        appName = appName,
        appBuildNumber = appVersionCode,
        brand = Build.BRAND,
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        operatingSystem = OS_NAME,
        operatingSystemVersion = Build.VERSION.RELEASE,
        screenDPI = application.resources.displayMetrics.densityDpi,
        timeZoneOffset = getTimeZoneOffset(),
        clientHeight = application.resources.displayMetrics?.heightPixels,
        clientWidth = application.resources.displayMetrics?.widthPixels,
        beanieLibrary = BEANIE_LIBRARY,
        beanieLibraryVersion = BEANIE_LIBRARY_VERSION
    )

    private fun getTimeZoneOffset(): Double {
        val timeZone = TimeZone.getDefault()
        // The offset at the current instant includes daylight saving; a +5:30 zone gives 19 800
        // 000 / 3 600 000 = 5.5.
        return timeZone.getOffset(GregorianCalendar.getInstance(timeZone).timeInMillis) / ONE_HOUR
    }

    private fun captureInformation(context: Context) {
        val packageManager = context.packageManager

        try {
            with(packageManager.getPackageInfo(context.packageName, 0)) {
                appVersionName = versionName ?: ""
                // From API 28 the long code is used, since it also includes the major version
                // bits; older devices only have the int code.
                appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    versionCode.toLong()
                }
            }
            // Read before the write below, otherwise the previous values would already equal the
            // current ones.
            previousVersionName = appInfoPreferences.getString(LAST_VERSION_NAME, "") ?: ""
            previousVersionCode = appInfoPreferences.getLong(LAST_VERSION_CODE, -1)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            appInfoPreferences.edit().apply {
                putLong(LAST_VERSION_CODE, appVersionCode)
                putString(LAST_VERSION_NAME, appVersionName)
            }.apply()
        } catch (e: PackageManager.NameNotFoundException) {
            // When this happens the version stays "" and 0, the previous fields keep their
            // defaults, and nothing is stored.
            BeanieLog.e("System information constructed with a context that apparently doesn't exist.")
        }
    }
}
