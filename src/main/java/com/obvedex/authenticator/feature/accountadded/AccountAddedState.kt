/*
 * Lists the parcelable steps of the account-added screen, which AccountAddedViewModel saves in
 * SavedStateHandle so a recreated screen resumes the same step.
 */
package com.obvedex.authenticator.feature.accountadded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * state managed by AccountAddedViewModel
 */
sealed class AccountAddedState: Parcelable {

    @Parcelize object Unknown: AccountAddedState()
    @Parcelize object ConfirmNotificationPermissions: AccountAddedState()
    @Parcelize object ReturnToWeb: AccountAddedState()
    @Parcelize object AccountSetupConfirmation: AccountAddedState()
}
