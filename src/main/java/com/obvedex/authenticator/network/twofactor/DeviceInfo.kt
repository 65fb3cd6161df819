/*
 * Bundles the email, device name, device token and code sent for a two-factor device registration.
 */
package com.obvedex.authenticator.network.twofactor

data class DeviceInfo(
    val email: String,
    val deviceName: String,
    val deviceToken: String,
    val code: String
)
