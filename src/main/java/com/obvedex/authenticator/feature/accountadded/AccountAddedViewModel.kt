/*
 * Moves the account-added screen through its steps. On resume, an Unknown state becomes
 * AccountSetupConfirmation if notification permission is already held, and
 * ConfirmNotificationPermissions otherwise. Completing confirmation then leads to ReturnToWeb.
 * Every change is written under SCREEN_STATUS_KEY, which the constructor reads back as the
 * starting state.
 */
package com.obvedex.authenticator.feature.accountadded

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import javax.inject.Inject

class AccountAddedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountAddedInteractor: AccountAddedInteractor
) : SingleStateViewModel<AccountAddedState>(savedStateHandle[SCREEN_STATUS_KEY] ?: AccountAddedState.Unknown),
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Only a resume from Unknown decides the step; later resumes keep a restored or advanced
        // step.
        if (state is AccountAddedState.Unknown) {
            if (accountAddedInteractor.notificationPermissionsGranted()) {
                skipNotificationPermissions()
            } else {
                state = AccountAddedState.ConfirmNotificationPermissions
                savedStateHandle[SCREEN_STATUS_KEY] = state
            }
        }
    }

    fun skipNotificationPermissions() {
        state = AccountAddedState.AccountSetupConfirmation
        savedStateHandle[SCREEN_STATUS_KEY] = state
    }

    fun onAccountSetupConfirmationComplete() {
        // Ignored unless in AccountSetupConfirmation, so ReturnToWeb is reached only after that
        // step.
        if (state !is AccountAddedState.AccountSetupConfirmation) return
        state = AccountAddedState.ReturnToWeb
        savedStateHandle[SCREEN_STATUS_KEY] = state
    }

    companion object {
        const val SCREEN_STATUS_KEY = "screenStatus"
    }
}
