/*
 * Closed set of manual account setup states, with device-token failure kept apart from general
 * failure.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

sealed class SetupStatus {
    object NotSetup: SetupStatus()

    object Successful: SetupStatus()

    object Failed: SetupStatus()

    object SettingUp: SetupStatus()

    object DeviceTokenFailure: SetupStatus()
}
