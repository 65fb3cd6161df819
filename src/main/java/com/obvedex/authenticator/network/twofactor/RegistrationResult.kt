/*
 * Closed set of outcomes for a device registration.
 */
package com.obvedex.authenticator.network.twofactor

sealed class RegistrationResult {
    /**
     * Only the success case carries data, the subject id.
     */
    data class Success(val subjectId: String): RegistrationResult()
    object InvalidCode : RegistrationResult()
    object DeviceTokenFailure : RegistrationResult()
    object OtherFailure : RegistrationResult()
}
