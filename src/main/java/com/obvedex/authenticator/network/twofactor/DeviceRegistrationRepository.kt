/*
 * Sends the device's email, name, token and code to the registration service and turns the reply
 * into a RegistrationResult. The reply is read from the success body or, if that is absent, from
 * the error body parsed as JSON. Any exception, including a parse failure, is logged and turns
 * into OtherFailure.
 */
package com.obvedex.authenticator.network.twofactor

import com.obvedex.authenticator.network.twofactor.DeviceRegistrationResponse.DeviceRegistrationResponseCode
import javax.inject.Inject
import kotlinx.serialization.json.Json
import timber.log.Timber

class DeviceRegistrationRepository @Inject constructor(
    private val registrationService: RegistrationService
) : RegistrationRepository {

    override suspend fun registerDevice(deviceInfo: DeviceInfo): RegistrationResult {
        return try {
            val response = registrationService.registerDevice(
                RegistrationInput(
                    email = deviceInfo.email,
                    deviceName = deviceInfo.deviceName,
                    deviceToken = deviceInfo.deviceToken,
                    code = deviceInfo.code
                )
            )
            // An error status may still carry the answer's code in its body.
            val body = response.body()
                ?: response.errorBody()?.string()?.let { json.decodeFromString<DeviceRegistrationResponse>(it) }
            // A null body, or a code not listed below, falls to OtherFailure.
            when (body?.code) {
                // Success needs a SUCCESS code, a 2xx status and a non-null subjectId; for
                // example, a SUCCESS code read from an error body gives OtherFailure.
                DeviceRegistrationResponseCode.SUCCESS -> body.subjectId?.takeIf { response.isSuccessful }
                    ?.let { RegistrationResult.Success(it) } ?: RegistrationResult.OtherFailure
                DeviceRegistrationResponseCode.INVALID_CODE -> RegistrationResult.InvalidCode
                DeviceRegistrationResponseCode.REGISTRATION_FAILED -> RegistrationResult.DeviceTokenFailure
                else -> RegistrationResult.OtherFailure
            }
        } catch (e: Exception) {
            Timber.w(e)
            RegistrationResult.OtherFailure
        }
    }

    private companion object {
        /**
         * Used for error bodies only; ignoreUnknownKeys lets extra server fields pass instead of
         * failing the decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
