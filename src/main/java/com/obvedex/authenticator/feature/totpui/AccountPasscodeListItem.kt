/*
 * One list row: account ids, passcode and a mutable selection flag.
 */
package com.obvedex.authenticator.feature.totpui

data class AccountPasscodeListItem(
    val subjectId: String,
    val email: String,
    val passcode: AccountPasscode,
    var isSelected: Boolean
)
