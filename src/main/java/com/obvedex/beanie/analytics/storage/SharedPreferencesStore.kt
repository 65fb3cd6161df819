/*
 * Keeps two pieces of state in two private SharedPreferences files: the anonymous user id, and the
 * app version code and name saved last. Every write goes through apply(), which updates the
 * in-memory values at once and writes them to disk in the background. Reads return null, or -1 for
 * the version code, until the matching save has run.
 */
package com.obvedex.beanie.analytics.storage

import android.content.Context
import android.content.SharedPreferences

internal class SharedPreferencesStore(context: Context) {
    private var userInfoPreferences: SharedPreferences = context.getSharedPreferences(
        USER_INFO,
        Context.MODE_PRIVATE
    )

    fun getAnonymousUserId(): String? = userInfoPreferences.getString(ANONYMOUS_USER_ID, null)

    fun saveAnonymousUserId(id: String) {
        userInfoPreferences.edit().putString(ANONYMOUS_USER_ID, id).apply()
    }

    fun deleteAnonymousUserId() {
        userInfoPreferences.edit().remove(ANONYMOUS_USER_ID).apply()
    }

    private var appInfoPreferences: SharedPreferences = context.getSharedPreferences(
        APP_VERSION_INFO,
        Context.MODE_PRIVATE
    )

    /**
     * Returns -1 until saveAppVersionAndName has run once.
     */
    fun getLastVersionCode(): Long = appInfoPreferences.getLong(
        LAST_VERSION_CODE,
        -1
    )

    fun getLastVersionName(): String? = appInfoPreferences.getString(
        LAST_VERSION_NAME,
        null
    )

    /**
     * Code and name are written in one edit, so they are committed together and always match each
     * other.
     */
    fun saveAppVersionAndName(appVersionCode: Long, appVersionName: String) {
        appInfoPreferences.edit()
            .putLong(LAST_VERSION_CODE, appVersionCode)
            .putString(LAST_VERSION_NAME, appVersionName)
            .apply()
    }

    companion object {
        private const val APP_VERSION_INFO = "app_version_info"
        private const val LAST_VERSION_CODE = "last_version_code"
        private const val LAST_VERSION_NAME = "last_version_name"
        private const val USER_INFO = "user_info"
        private const val ANONYMOUS_USER_ID = "anonymous_user_id"
    }
}
