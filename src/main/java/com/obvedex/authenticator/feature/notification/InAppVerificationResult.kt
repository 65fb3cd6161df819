/*
 * Outcome of a verification done inside the app: either success or error.
 */
package com.obvedex.authenticator.feature.notification

sealed class InAppVerificationResult {

    object Success : InAppVerificationResult()

    object Error : InAppVerificationResult()
}
