/*
 * Two states for the six-digit-code and push-notification method flags: still loading, or loaded.
 */
package com.obvedex.authenticator.feature.settings

sealed class AuthenticationMethodsStatus {
    object Loading : AuthenticationMethodsStatus()
    data class Loaded(val sixDigitCodeEnabled: Boolean, val pushNotificationEnabled: Boolean) : AuthenticationMethodsStatus()
}
