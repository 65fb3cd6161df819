/*
 * One emission of passcodes with their shared interval and expiry time.
 */
package com.obvedex.authenticator.feature.totpui

data class TotpViewItem(
    val passcodeExpiryTime: Long,
    val interval: Long,
    val accountPasscodes: List<AccountPasscodeViewItem>,
)
