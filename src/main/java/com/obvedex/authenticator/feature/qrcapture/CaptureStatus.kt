/*
 * Two capture states, Capturing and Captured, as singletons compared by identity.
 */
package com.obvedex.authenticator.feature.qrcapture

sealed class CaptureStatus {
    object Capturing : CaptureStatus()
    object Captured : CaptureStatus()
}
