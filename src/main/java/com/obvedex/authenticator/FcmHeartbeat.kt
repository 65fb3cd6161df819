package com.obvedex.authenticator

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks Google Play services to send its push connection heartbeat now, so a connection that went
 * stale while the app was away is renewed and pushes arrive promptly.
 */
class FcmHeartbeat @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun broadcastIntents() {
        context.sendBroadcast(Intent("com.google.android.intent.action.GTALK_HEARTBEAT"))
        context.sendBroadcast(Intent("com.google.android.intent.action.MCS_HEARTBEAT"))
    }
}
