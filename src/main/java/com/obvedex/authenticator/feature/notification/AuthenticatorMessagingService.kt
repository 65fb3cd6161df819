/*
 * Receives Firebase Cloud Messaging callbacks and hands them to handlers looked up from the Hilt
 * singleton component through an entry point, rather than injected as fields. A new token starts a
 * token refresh unless the shared test flag is set. A data message is split into subject id, email
 * and token and passed to the verification handler.
 */
package com.obvedex.authenticator.feature.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class AuthenticatorMessagingService : FirebaseMessagingService() {

    companion object {
        private const val MESSAGE_SUBJECT_ID_KEY = "subjectId"
        private const val MESSAGE_EMAIL_KEY = "email"
        private const val MESSAGE_TOKEN_KEY = "token"

        /**
         * Process-wide flag shared by every instance. While it is true, new tokens are ignored.
         * The accessor returns this same AtomicBoolean so outside code can flip it.
         */
        private val isTestRunning = AtomicBoolean(false)

        fun isTestRunning(): AtomicBoolean {
            return isTestRunning
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token, isTestRunning: ${isTestRunning.get()}")
        if (!isTestRunning.get()) {
            EntryPoints.get(applicationContext, AuthenticatorMessagingServiceEntryPoint::class.java)
                .tokenRefreshHandler.startTokenRefresh()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // All three keys are required. A message missing any of them throws a NullPointerException
        // before the handler is reached.
        val subjectId = message.data[MESSAGE_SUBJECT_ID_KEY]!!
        val email = message.data[MESSAGE_EMAIL_KEY]!!
        val token = message.data[MESSAGE_TOKEN_KEY]!!
        EntryPoints.get(applicationContext, AuthenticatorMessagingServiceEntryPoint::class.java)
            .verificationMessageHandler
            .handle(subjectId, email, token)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthenticatorMessagingServiceEntryPoint {
        val verificationMessageHandler: VerificationMessageHandler
        val tokenRefreshHandler: TokenRefreshHandler
    }
}
