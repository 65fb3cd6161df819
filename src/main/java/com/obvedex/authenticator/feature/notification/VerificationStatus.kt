/*
 * Sealed set of states for answering a verification: idle, a confirm or deny in flight, then
 * accepted or denied with a review flag, or error.
 */
package com.obvedex.authenticator.feature.notification

sealed class VerificationStatus {

    /** Neither button pressed yet. */
    object Idle : VerificationStatus()

    object AcceptanceInFlight : VerificationStatus()

    object DenialInFlight : VerificationStatus()

    data class Accepted(val shouldRequestReview: Boolean) : VerificationStatus()

    data class Denied(val shouldRequestReview: Boolean) : VerificationStatus()

    object Error : VerificationStatus()
}
