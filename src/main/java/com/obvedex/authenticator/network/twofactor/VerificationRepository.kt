/*
 * Hides verification behind one suspend call that turns a VerificationInfo into a
 * VerificationResult.
 */
package com.obvedex.authenticator.network.twofactor

interface VerificationRepository {
    suspend fun verify(verificationInfo: VerificationInfo) : VerificationResult
}
