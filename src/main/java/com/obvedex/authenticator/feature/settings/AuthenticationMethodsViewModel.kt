/*
 * Holds the settings-screen state for authentication methods, starting as Loading with no
 * permission request. load fetches the flags from the interactor and stores them as Loaded. The
 * enable and disable calls then set a permission status for the screen to act on. Each call is
 * skipped when the loaded push flag already matches it.
 */
package com.obvedex.authenticator.feature.settings

import com.obvedex.authenticator.feature.core.SingleStateViewModel
import javax.inject.Inject

class AuthenticationMethodsViewModel @Inject constructor(
    private val authenticationMethodsInteractor: AuthenticationMethodsInteractor
) : SingleStateViewModel<AuthenticationMethodsState>(AuthenticationMethodsState(AuthenticationMethodsStatus.Loading, NotificationPermissionsStatus.None)) {

    fun load() {
        // The fetch is synchronous, and the permission status goes back to None, so any earlier
        // Enabled or Disable request is cleared on reload.
        authenticationMethodsInteractor.loadAuthenticationMethods().also { item ->
            setState(getState().copy(
                authenticationMethodsStatus = AuthenticationMethodsStatus.Loaded(
                    sixDigitCodeEnabled = item.sixDigitCodeEnabled,
                    pushNotificationEnabled = item.pushNotificationEnabled
                ),
                notificationPermissionStatus = NotificationPermissionsStatus.None
            ))
        }
    }

    fun enabledPushNotifications() {
        with(getState().authenticationMethodsStatus) {
            // While the status is still Loading this check fails, so Enabled is set anyway.
            if (this is AuthenticationMethodsStatus.Loaded && pushNotificationEnabled)
                return
        }
        setState(getState().copy(notificationPermissionStatus = NotificationPermissionsStatus.Enabled))
    }

    fun disablePushNotifications() {
        with(getState().authenticationMethodsStatus) {
            if (this is AuthenticationMethodsStatus.Loaded && pushNotificationEnabled.not())
                return
        }
        setState(getState().copy(notificationPermissionStatus = NotificationPermissionsStatus.Disable))
    }

}
