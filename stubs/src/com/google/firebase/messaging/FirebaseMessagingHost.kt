/*
 * Stand-in for the Google Play services side of Firebase Cloud Messaging, absent here: it hands
 * the app's messaging service (the service the manifest declares for
 * com.google.firebase.MESSAGING_EVENT) its intents. A test or run delivers a push with
 * deliver(context, data); FirebaseMessaging announces a new token with announceNewToken.
 * On a device the service is started; under Robolectric, which starts no services, the caller
 * takes the started intent (shadowOf(application).nextStartedService) and runs the service with it.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent

object FirebaseMessagingHost {
    const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    const val EXTRA_TOKEN = "token"

    /** Delivers a data message; returns the intent given to the app's service, null if it has none. */
    @JvmStatic
    fun deliver(context: Context, data: Map<String, String>): Intent? =
        start(context, Intent(ACTION_MESSAGING_EVENT).apply { data.forEach { (key, value) -> putExtra(key, value) } })

    internal fun announceNewToken(context: Context, token: String): Intent? =
        start(context, Intent(ACTION_NEW_TOKEN).putExtra(EXTRA_TOKEN, token))

    private fun start(context: Context, intent: Intent): Intent? {
        val query = Intent(ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(query, 0).firstOrNull()?.serviceInfo
            ?: return null
        intent.setClassName(service.packageName, service.name)
        return try {
            context.startService(intent)
            intent
        } catch (e: IllegalStateException) {
            null // the system refuses a start from the background: this delivery is lost
        }
    }
}
