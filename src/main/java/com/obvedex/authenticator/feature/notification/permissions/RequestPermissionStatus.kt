/*
 * Whether the permission request is still due or already made.
 */
package com.obvedex.authenticator.feature.notification.permissions

sealed class RequestPermissionStatus {

    object Requested : RequestPermissionStatus()

    object ShouldRequest : RequestPermissionStatus()

}
