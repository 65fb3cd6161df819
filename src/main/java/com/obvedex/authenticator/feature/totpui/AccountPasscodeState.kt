/*
 * Holds one account's subject ID, email and passcode as an immutable value.
 */
package com.obvedex.authenticator.feature.totpui

data class AccountPasscodeState(
    val subjectId: String,
    val email: String,
    val passcode: AccountPasscode,
)
