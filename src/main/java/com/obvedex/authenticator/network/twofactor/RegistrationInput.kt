/*
 * Request body for registering a device for two-factor sign-in, sent as JSON.
 */
package com.obvedex.authenticator.network.twofactor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to a capitalized JSON key; callers may omit platform, which then defaults to
 * Android.
 */
@Serializable
data class RegistrationInput(
        @SerialName("Email")
        val email: String,
        @SerialName("DeviceName")
        val deviceName: String,
        @SerialName("DeviceToken")
        val deviceToken: String,
        @SerialName("Platform")
        val platform: String = "Android",
        @SerialName("Code")
        val code: String
)
