package com.obvedex.authenticator.feature.qrcapture

/**
 * Wrapper class to hold simple data about the request permission state
 */
sealed class RequestPermissionStatus {
    object Requested : RequestPermissionStatus()
    object ShouldRequest : RequestPermissionStatus()
}
