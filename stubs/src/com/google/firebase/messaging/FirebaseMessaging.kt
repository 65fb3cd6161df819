/*
 * Stand-in for com.google.firebase:firebase-messaging (FirebaseMessaging), which needs Google Play
 * services on the device to hand out a registration token; this machine has none and the registry
 * serves no compatible release. Only what the app calls: getInstance() and token.
 * The token is made here: one per install, kept in SharedPreferences across starts, and announced
 * once to the app's messaging service through onNewToken (FirebaseMessagingHost), as Play services
 * does when it first registers the app.
 */
package com.google.firebase.messaging

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    private val context: Context get() = app.applicationContext

    /** The registration token of this install, made on first use. */
    val token: Task<String>
        get() = Tasks.forResult(currentToken())

    @Synchronized
    private fun currentToken(): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(TOKEN_KEY, null)?.let { return it }
        val token = "${randomText(16)}:APA91b${randomText(100)}"
        preferences.edit().putString(TOKEN_KEY, token).commit()
        FirebaseMessagingHost.announceNewToken(context, token)
        return token
    }

    private fun randomText(bytes: Int): String = ByteArray(bytes).also { SecureRandom().nextBytes(it) }
        .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val TOKEN_KEY = "token"

        @Volatile
        private var instance: FirebaseMessaging? = null

        /** One per FirebaseApp, as the library's component is: a new process (new default app) gets a new one. */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseApp.getInstance().let { app ->
            instance?.takeIf { it.app === app } ?: synchronized(this) {
                instance?.takeIf { it.app === app } ?: FirebaseMessaging(app).also { instance = it }
            }
        }
    }
}
