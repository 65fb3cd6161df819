/*
 * Declares the one method that injects a QrCaptureFragment's dependencies.
 */
package com.obvedex.authenticator.feature.qrcapture;

public interface QrCaptureFragment_GeneratedInjector {
  void injectQrCaptureFragment(QrCaptureFragment qrCaptureFragment);
}
