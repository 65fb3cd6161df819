/*
 * Token refresh outcomes: success, a failure worth retrying, or a final failure with a reason.
 */
package com.obvedex.authenticator.feature.notification

sealed class RefreshTokenResult {
    object Success : RefreshTokenResult()

    class UnrecoverableFailure(val reason: String) : RefreshTokenResult()

    object RecoverableFailure : RefreshTokenResult()
}
