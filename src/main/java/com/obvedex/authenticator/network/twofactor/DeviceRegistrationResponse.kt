/*
 * Models a serializable device registration reply: a result code plus an optional subject id that
 * decodes as null when absent.
 */
package com.obvedex.authenticator.network.twofactor

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationResponse(
    val code: DeviceRegistrationResponseCode,
    val subjectId: String? = null
) {
    /**
     * Constants are serialized by their exact names, so renaming one breaks decoding of that code.
     */
    @Serializable
    enum class DeviceRegistrationResponseCode {
        SUCCESS,
        INVALID_BODY,
        INTERNAL_SERVER_ERROR,
        INVALID_CODE,
        USER_LOCKED_OUT,
        REGISTRATION_FAILED
    }
}
