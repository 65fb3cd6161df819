package com.obvedex.authenticator.core

/**
 * Every method has an empty default body, so an implementation overrides only the events it
 * reports and the rest do nothing.
 */
interface VerifyAnalytics {
    /**
     * Event to log when non barcode scanned
     */
    fun logInvalidQrCodeEvent() {}

    /**
     * Event to log when camera permission accepted or denied
     */
    fun logCameraPermissionEvent(granted: Boolean) {}

    /**
     * Event to log when notification permission accepted or denied
     */
    fun logNotificationPermissionEvent(granted: Boolean) {}

    /**
     * Event to log when account added
     */
    fun logAccountAddedEvent() {}

    /**
     * Event to log when a TOTP verification happened with non-zero time correction
     */
    fun logTimeCorrectedVerification() {}

    /**
     * Event to log when a TOTP code was submitted during registration and when submitted the time correction != 0
     */
    fun logTimeCorrectedRegistration() {}

    /**
     * Event to log when a time correction happens on app launch
     */
    fun logTimeCorrectedOnAppLaunch() {}

    /**
     * Event to log successful verification
     */
    fun logVerification() {}

    /**
     * Event to log invalid code
     */
    fun logInvalidCode() {}

    /**
     * Event for when a user submits an incorrect key when manually entering activation details.
     */
    fun logIncorrectKeySubmitted() {}
}
