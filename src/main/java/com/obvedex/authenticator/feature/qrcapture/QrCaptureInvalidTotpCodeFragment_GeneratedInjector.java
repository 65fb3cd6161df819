/*
 * Declares the single method that injects dependencies into a QrCaptureInvalidTotpCodeFragment.
 */
package com.obvedex.authenticator.feature.qrcapture;

public interface QrCaptureInvalidTotpCodeFragment_GeneratedInjector {
  void injectQrCaptureInvalidTotpCodeFragment(
      QrCaptureInvalidTotpCodeFragment qrCaptureInvalidTotpCodeFragment);
}
