/*
 * Turns permission events into NotificationPermissionState updates. A denial records the rationale
 * flag through the interactor, asks it whether never-ask-again was chosen and stores that answer.
 * A request marks the state Requested synchronously.
 */
package com.obvedex.authenticator.feature.notification.permissions

import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationPermissionViewModel @Inject constructor(
    private val notificationPermissionInteractor: NotificationPermissionInteractor
) : SingleStateViewModel<NotificationPermissionState>(NotificationPermissionState()) {

    fun notificationPermissionDenied(currentShouldShowRequestPermissionsRationale: Boolean) {
        viewModelScope.launch {
            notificationPermissionInteractor.setShouldShowRequestPermissionsRationaleFlag()

            // The interactor decides from the rationale value passed in. True gives
            // NeverAskAgainSelected and false gives NeverAskAgainNotSelected.
            val status: PermissionsStatus =
                if (notificationPermissionInteractor.hasUserSelectedNeverAskForPermissionsAgain(currentShouldShowRequestPermissionsRationale)) {
                    PermissionsStatus.NeverAskAgainSelected
                } else {
                    PermissionsStatus.NeverAskAgainNotSelected
                }
            // Read after the suspending calls, so a request made meanwhile is kept.
            val currentState = getState()
            setState(
                currentState.copy(
                    permissionStatus = status
                )
            )
        }
    }

    /**
     * Runs synchronously, so a request recorded while a denial coroutine is suspended survives
     * that coroutine's later copy.
     */
    fun onPermissionRequested() {
        setState(
            getState().copy(
                requestPermissionStatus = RequestPermissionStatus.Requested
            )
        )

    }

}
