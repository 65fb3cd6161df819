/*
 * Declares the single method that injects dependencies into a QrCaptureInvalidQrCodeFragment.
 */
package com.obvedex.authenticator.feature.qrcapture;

public interface QrCaptureInvalidQrCodeFragment_GeneratedInjector {
  void injectQrCaptureInvalidQrCodeFragment(
      QrCaptureInvalidQrCodeFragment qrCaptureInvalidQrCodeFragment);
}
