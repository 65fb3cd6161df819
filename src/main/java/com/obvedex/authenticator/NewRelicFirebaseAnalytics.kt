/*
 * Reports each app analytics event to two backends at once: a New Relic custom event and a
 * Firebase Analytics event. Every override first calls sendNewRelicEvent with a hyphenated
 * category and event name, then logs a separately named snake_case event to the injected
 * FirebaseAnalytics. Only the permission events carry a "granted" value. No state is kept between
 * calls, so the methods can run in any order.
 */
package com.obvedex.authenticator

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.NewRelic
import com.obvedex.authenticator.core.VerifyAnalytics
import javax.inject.Inject

class NewRelicFirebaseAnalytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : VerifyAnalytics {
    override fun logInvalidQrCodeEvent() {
        sendNewRelicEvent("account", "invalid-qr-code")
        firebaseAnalytics.logEvent("invalid_qr_code", null)
    }

    override fun logCameraPermissionEvent(granted: Boolean) {
        // The same granted flag goes to New Relic as a map attribute and to Firebase as a bundle
        // entry.
        sendNewRelicEvent("device-permission", "camera", mapOf("granted" to granted))
        firebaseAnalytics.logEvent(
            "camera_permission",
            bundleOf("granted" to granted)
        )
    }

    override fun logNotificationPermissionEvent(granted: Boolean) {
        sendNewRelicEvent("device-permission", "push-notification", mapOf("granted" to granted))
        firebaseAnalytics.logEvent(
            "notification_permission",
            bundleOf("granted" to granted)
        )
    }

    override fun logAccountAddedEvent() {
        sendNewRelicEvent("account", "added")
        firebaseAnalytics.logEvent("account_added", null)
    }

    override fun logTimeCorrectedVerification() {
        sendNewRelicEvent("time-correction", "verification")
        firebaseAnalytics.logEvent("time_corrected_verify", null)
    }

    override fun logTimeCorrectedRegistration() {
        sendNewRelicEvent("time-correction", "registration")
        firebaseAnalytics.logEvent("time_corrected_register", null)
    }

    override fun logTimeCorrectedOnAppLaunch() {
        sendNewRelicEvent("time-correction", "app-launch")
        firebaseAnalytics.logEvent("time_corrected_app_launch", null)
    }

    override fun logVerification() {
        sendNewRelicEvent("verification", "success")
        firebaseAnalytics.logEvent("verification_success", null)
    }

    override fun logInvalidCode() {
        sendNewRelicEvent("verification", "invalid-code")
        firebaseAnalytics.logEvent("verify_invalid_code", null)
    }

    override fun logIncorrectKeySubmitted() {
        sendNewRelicEvent("manual-key-entry-submit", "incorrect-key")
        firebaseAnalytics.logEvent("incorrect_key_submitted", null)
    }

    private fun sendNewRelicEvent(category: String, event: String, attributes: Map<String, Any> = emptyMap()) {
        // Copies the caller's attributes, then writes EventCategory and EventName last, so those
        // two keys overwrite any same-named caller entry. Example: a granted camera permission
        // yields granted=true, EventCategory=device-permission, EventName=camera.
        val allAttributes = attributes.toMutableMap().apply {
            putAll(
                mapOf(
                    Pair("EventCategory", category),
                    Pair("EventName", event),
                )
            )
        }
        // Every event shares the custom event type "MobileAppLog" and is told apart only by its
        // EventCategory and EventName attributes.
        NewRelic.recordCustomEvent("MobileAppLog", allAttributes)
    }
}
