/*
 * Tells the screen whether to enable notifications, disable them or do nothing.
 */
package com.obvedex.authenticator.feature.settings

sealed class NotificationPermissionsStatus {
    object Enabled : NotificationPermissionsStatus()
    object Disable : NotificationPermissionsStatus()
    object None : NotificationPermissionsStatus()
}
