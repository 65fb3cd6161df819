/*
 * Immutable screen state that starts with Unknown status and a permission request still due.
 */
package com.obvedex.authenticator.feature.notification.permissions

data class NotificationPermissionState(
    val permissionStatus: PermissionsStatus = PermissionsStatus.Unknown,
    val requestPermissionStatus: RequestPermissionStatus = RequestPermissionStatus.ShouldRequest
)
