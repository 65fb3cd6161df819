/*
 * Either a TOTP code string or an error text shown in its place.
 */
package com.obvedex.authenticator.feature.totpui

sealed class AccountPasscode {
    data class TotpCode(val totpCode: String) : AccountPasscode()
    data class ErrorMessage(val message: String) : AccountPasscode()
}
