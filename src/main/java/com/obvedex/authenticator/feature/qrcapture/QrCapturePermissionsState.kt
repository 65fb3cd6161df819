/*
 * Holds the permission screen state; by default the status is Unknown and a permission request is
 * due.
 */
package com.obvedex.authenticator.feature.qrcapture

internal data class QrCapturePermissionsState(
    val permissionsStatus: PermissionsStatus = PermissionsStatus.Unknown,
    val requestPermissionStatus: RequestPermissionStatus = RequestPermissionStatus.ShouldRequest
)
