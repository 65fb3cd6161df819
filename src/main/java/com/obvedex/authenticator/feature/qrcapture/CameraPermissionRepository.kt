/*
 * Forwards both flag calls unchanged to CameraPermissionPersistence, giving callers a repository
 * layer with no caching or extra logic of its own.
 */
package com.obvedex.authenticator.feature.qrcapture

import javax.inject.Inject

internal class CameraPermissionRepository @Inject constructor(
    private val cameraPermissionPersistence: CameraPermissionPersistence
) {

    suspend fun setShouldShowRequestPermissionsRationaleFlag() {
        cameraPermissionPersistence.setShouldShowRequestPermissionsRationaleFlag()
    }

    suspend fun getShouldShowRequestPermissionsRationaleFlag(): Boolean =
        cameraPermissionPersistence.getShouldShowRequestPermissionsRationaleFlag()
}
