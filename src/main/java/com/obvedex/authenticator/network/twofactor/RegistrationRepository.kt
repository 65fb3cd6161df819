/*
 * Registers a device and reports the outcome as a RegistrationResult.
 */
package com.obvedex.authenticator.network.twofactor

interface RegistrationRepository {
    suspend fun registerDevice(deviceInfo: DeviceInfo): RegistrationResult
}
