/*
 * Outcome of a passcode calculation: either the passcode string or the exception that stopped it.
 */
package com.obvedex.authenticator.totp.base

sealed class TotpCalculationResult {
    data class Success(val passcode: String) : TotpCalculationResult()
    data class Error(val cause: Exception) : TotpCalculationResult()
}
