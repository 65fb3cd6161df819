/*
 * The defaults describe a capture still in progress with no account setup started yet.
 */
package com.obvedex.authenticator.feature.qrcapture

data class QrCaptureState(
    val captureStatus: CaptureStatus = CaptureStatus.Capturing,
    val setupStatus: SetupStatus = SetupStatus.NotSetup
)
