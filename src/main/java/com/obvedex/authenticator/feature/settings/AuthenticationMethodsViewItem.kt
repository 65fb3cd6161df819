/*
 * Plain pair of flags saying which authentication methods are enabled.
 */
package com.obvedex.authenticator.feature.settings

data class AuthenticationMethodsViewItem(
    val sixDigitCodeEnabled: Boolean,
    val pushNotificationEnabled: Boolean
)
