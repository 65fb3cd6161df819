/*
 * Holds the methods' load status and the permission status that drives navigation.
 */
package com.obvedex.authenticator.feature.settings

data class AuthenticationMethodsState(
    val authenticationMethodsStatus: AuthenticationMethodsStatus,
    val notificationPermissionStatus: NotificationPermissionsStatus
)
