/*
 * Declares the single method that injects dependencies into a QrCaptureNetworkErrorFragment.
 */
package com.obvedex.authenticator.feature.qrcapture;

public interface QrCaptureNetworkErrorFragment_GeneratedInjector {
  void injectQrCaptureNetworkErrorFragment(
      QrCaptureNetworkErrorFragment qrCaptureNetworkErrorFragment);
}
