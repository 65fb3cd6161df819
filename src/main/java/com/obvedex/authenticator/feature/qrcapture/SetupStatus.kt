/*
 * Setup attempt states, where only Successful carries data: a mutable email.
 */
package com.obvedex.authenticator.feature.qrcapture

sealed class SetupStatus {
    object SettingUp : SetupStatus()
    object InvalidCode : SetupStatus()
    object OtherFailure : SetupStatus()
    object DeviceTokenFailure : SetupStatus()
    class Successful(var email: String) : SetupStatus()

    object NotSetup : SetupStatus()
}
