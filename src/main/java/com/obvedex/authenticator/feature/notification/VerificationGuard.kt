package com.obvedex.authenticator.feature.notification

/**
 * Handles unlocking the device for in app verification, calling back on completion or cancellation.
 */
interface VerificationGuard {

    /**
     * Completion runs the first callback, cancellation the second.
     */
    fun requestVerificationGuardUnlock(
        completeUserIdentityVerification: () -> Unit,
        cancelUserIdentityVerification: () -> Unit,
    )
}
