/*
 * Declares the one method that injects a QrCapturePermissionsFragment's dependencies.
 */
package com.obvedex.authenticator.feature.qrcapture;

public interface QrCapturePermissionsFragment_GeneratedInjector {
  void injectQrCapturePermissionsFragment(
      QrCapturePermissionsFragment qrCapturePermissionsFragment);
}
