/*
 * VerificationGuard with no check. The cancel callback is never called, and completion runs
 * synchronously inside the request.
 */
package com.obvedex.authenticator.feature.notification

/**
 * VerificationGuard that immediately allows verification.
 */
class PassThroughVerificationGuard : VerificationGuard {

    override fun requestVerificationGuardUnlock(
        completeUserIdentityVerification: () -> Unit,
        cancelUserIdentityVerification: () -> Unit
    ) {
        completeUserIdentityVerification()
    }
}
