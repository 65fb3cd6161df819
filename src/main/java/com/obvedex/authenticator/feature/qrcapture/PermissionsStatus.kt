/*
 * Three singleton permission states: Unknown, plus never-ask-again either selected or not.
 */
package com.obvedex.authenticator.feature.qrcapture

internal sealed class PermissionsStatus {
    object Unknown : PermissionsStatus()
    object NeverAskAgainNotSelected : PermissionsStatus()
    object NeverAskAgainSelected : PermissionsStatus()
}
