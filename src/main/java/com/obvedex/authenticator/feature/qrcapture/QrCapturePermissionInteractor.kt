package com.obvedex.authenticator.feature.qrcapture

import javax.inject.Inject

internal class QrCapturePermissionInteractor @Inject constructor(
        private val cameraPermissionRepository: CameraPermissionRepository
) {

    /**
     * Sets the flag for "shouldShowRequestPermissionRationale()" in the repository.
     */
    suspend fun setShouldShowRequestPermissionsRationaleFlag() {
        cameraPermissionRepository.setShouldShowRequestPermissionsRationaleFlag()
    }

    /**
     * Whether or not the user has previously selected the "Never ask again" option for the camera permission request dialog.
     *
     * This function will compare if the flag has changed from the previous request.
     * @param currentShouldShowRequestPermissionsRationale The current value from the Activity's "shouldShowRequestPermissionRationale()"
     * @return True if the user selected "Never ask again". False otherwise.
     */
    suspend fun hasUserSelectedNeverAskForPermissionsAgain(currentShouldShowRequestPermissionsRationale: Boolean): Boolean {
        val shouldShow = cameraPermissionRepository.getShouldShowRequestPermissionsRationaleFlag()
        // Any difference counts as "never ask again". For example, stored true and current false
        // gives true. Equal values, including both false, give false.
        return shouldShow != currentShouldShowRequestPermissionsRationale
    }
}
