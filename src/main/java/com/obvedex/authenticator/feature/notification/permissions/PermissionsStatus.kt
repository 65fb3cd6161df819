/*
 * Outcome of the last denial, which stays Unknown until the view model handles one.
 */
package com.obvedex.authenticator.feature.notification.permissions

sealed class PermissionsStatus {

    object NeverAskAgainNotSelected : PermissionsStatus()

    object NeverAskAgainSelected: PermissionsStatus()

    object Unknown: PermissionsStatus()
}
