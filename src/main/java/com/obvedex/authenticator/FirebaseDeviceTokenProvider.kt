/*
 * Fetches the Firebase Cloud Messaging registration token and maps any thrown error to Failure
 * instead of propagating it.
 */
package com.obvedex.authenticator

import com.google.firebase.messaging.FirebaseMessaging
import com.obvedex.authenticator.core.DeviceTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FirebaseDeviceTokenProvider @Inject constructor() : DeviceTokenProvider {
    override suspend fun getToken(): DeviceTokenProvider.DeviceTokenResult {
        return try {
            // await suspends until the task completes and rethrows its exception on failure.
            val token = FirebaseMessaging.getInstance().token.await()
            DeviceTokenProvider.DeviceTokenResult.Success(token)
        } catch (t: Throwable) {
            DeviceTokenProvider.DeviceTokenResult.Failure
        }
    }
}
