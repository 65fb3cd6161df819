/*
 * Keeps one anonymous user id in private SharedPreferences and links it to a signed-in user id on
 * the server. generateAnonymousUserId reuses the saved id or stores a new random UUID; mergeUser
 * posts both ids and clears the saved id only after a 2xx answer, so the next generate call
 * creates a fresh one.
 */
package com.obvedex.beanie.internal.user

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.obvedex.beanie.internal.BeanieLog
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

internal class UserRepository(
    application: Application,
    private val remoteSource: UserApiAdapter,
) {
    private val preferences: SharedPreferences = application.getSharedPreferences(USER_INFO, MODE_PRIVATE)
    private fun getSavedAnonymousUserId() = preferences.getString(ANONYMOUS_USER_ID, null)

    private fun setSavedAnonymousUserId(value: String?) {
        preferences.edit().putString(ANONYMOUS_USER_ID, value).apply()
    }

    /**
     * An empty stored string counts as absent and is replaced by a new UUID.
     */
    suspend fun generateAnonymousUserId(): String =
        getSavedAnonymousUserId()?.ifEmpty { null } ?: UUID.randomUUID().toString().also {
            setSavedAnonymousUserId(it)
        }

    suspend fun mergeUser(userId: String) {
        val anonymousUserId = getSavedAnonymousUserId()
        // With no saved id there is nothing to merge and no request is made.
        if (anonymousUserId != null) {
            BeanieLog.d("merge anonymousUserId: $anonymousUserId with userId: $userId")
            val payload =
                JSONObject().apply {
                    put("anonymousId", anonymousUserId)
                    put("xeroUserId", userId)
                }

            runCatching {
                val body = payload.toString().toRequestBody()
                remoteSource.mergeUser(body = body).apply {
                    // A non-2xx response throws here, so it reaches onFailure like a network error
                    // and the saved id is kept.
                    require(isSuccessful)
                }
            }.apply {
                if (isSuccess) {
                    setSavedAnonymousUserId(null)
                    BeanieLog.d("merge userId successfully")
                }
            }.onFailure {
                BeanieLog.d("Failed to merge userId", it)
            }
        }
    }

    companion object {
        private const val USER_INFO = "user_info"
        private const val ANONYMOUS_USER_ID = "anonymous_user_id"
    }
}
