package com.obvedex.authenticator.feature.notification.permissions

import javax.inject.Inject

/**
 * Decides 'never ask again' by comparing the current system rationale flag with the value kept in
 * the repository.
 */
class NotificationPermissionInteractor @Inject constructor(
    private val notificationPermissionRepository: NotificationPermissionRepository
) {
    /** Sets the stored 'shouldShowRequestPermissionsRationale' flag */
    suspend fun setShouldShowRequestPermissionsRationaleFlag() {
        notificationPermissionRepository.setShouldShowRequestPermissionsRationaleFlag()
    }

    /** If the 'shouldRequestPermissionsRationale' flag has changed since the last state,
     * then the user has selected 'never ask again'
     */
    suspend fun hasUserSelectedNeverAskForPermissionsAgain(
        currentShouldShowRequestPermissionsRationale: Boolean
    ): Boolean {
        // Read the stored flag
        val result =
            notificationPermissionRepository.getShouldShowRequestPermissionsRationaleFlag()

        // Compare the results
        val rationaleFlagHasChanged = result != currentShouldShowRequestPermissionsRationale
        // For example, stored true and current false gives true: the rationale was offered before,
        // but the system now withholds it.
        return rationaleFlagHasChanged
    }
}
