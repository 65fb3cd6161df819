/*
 * Builds the view item for the settings screen. The six-digit code is always reported as enabled,
 * and the push flag is read from NotificationsAllowedRepository at call time.
 */
package com.obvedex.authenticator.feature.settings

import javax.inject.Inject

class AuthenticationMethodsInteractor @Inject constructor(
    private val notificationAllowedRepository: NotificationsAllowedRepository
) {

    fun loadAuthenticationMethods(): AuthenticationMethodsViewItem {
        return AuthenticationMethodsViewItem(
            sixDigitCodeEnabled = true,
            pushNotificationEnabled = notificationAllowedRepository.notificationsAllowed()
        )
    }
}
