/*
 * Lists the three outcomes VerificationRepository.verify returns, keeping an invalid code apart
 * from other failures.
 */
package com.obvedex.authenticator.network.twofactor

enum class VerificationResult {

    SUCCESS,
    INVALID_CODE,
    OTHER_FAILURE

}
