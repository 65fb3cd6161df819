/*
 * Holds the permission-request state for QR capture and updates it from two UI callbacks.
 * onPermissionRequested records that a request was made. qrCapturePermissionsDenied records a flag
 * through the interactor, then asks the interactor whether the user has chosen never to be asked
 * again. It publishes NeverAskAgainSelected or NeverAskAgainNotSelected depending on that answer.
 */
package com.obvedex.authenticator.feature.qrcapture

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class QrCapturePermissionsViewModel @Inject constructor(
    private val qrCapturePermissionInteractor: QrCapturePermissionInteractor
) : SingleStateViewModel<QrCapturePermissionsState>(
    initialState = QrCapturePermissionsState()
), LifecycleObserver {

    fun qrCapturePermissionsDenied(
        currentShouldShowRequestPermissionsRationale: Boolean
    ) {
        viewModelScope.launch {
            // The flag is written first, so the never-ask-again check that follows in the same
            // coroutine runs after it.
            qrCapturePermissionInteractor.setShouldShowRequestPermissionsRationaleFlag()
            setState(
                state = state.copy(
                    permissionsStatus = if (qrCapturePermissionInteractor.hasUserSelectedNeverAskForPermissionsAgain(
                            currentShouldShowRequestPermissionsRationale = currentShouldShowRequestPermissionsRationale
                        )
                    ) {
                        PermissionsStatus.NeverAskAgainSelected
                    } else {
                        PermissionsStatus.NeverAskAgainNotSelected
                    }
                )
            )
        }
    }

    fun onPermissionRequested() {
        // Unlike the denial path, this update is not launched in a coroutine, so the Requested
        // status is set before the call returns.
        setState(
            state = state.copy(
                requestPermissionStatus = RequestPermissionStatus.Requested
            )
        )
    }
}
