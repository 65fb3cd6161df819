/*
 * Retrofit API for the device registration call.
 */
package com.obvedex.authenticator.network.twofactor

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationService {
    /**
     * Returns the raw Response so callers can check the HTTP status before reading the body.
     */
    @POST("/twofactor/device")
    suspend fun registerDevice(@Body registrationInput: RegistrationInput): Response<DeviceRegistrationResponse>
}
