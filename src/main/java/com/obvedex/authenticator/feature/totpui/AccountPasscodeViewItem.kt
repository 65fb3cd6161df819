/*
 * Carries an account's subject ID, email and passcode; equality compares all three fields.
 */
package com.obvedex.authenticator.feature.totpui

data class AccountPasscodeViewItem(
    val subjectId: String,
    val email: String,
    val passcode: AccountPasscode,
)
