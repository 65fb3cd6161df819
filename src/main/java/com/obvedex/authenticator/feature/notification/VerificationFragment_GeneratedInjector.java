package com.obvedex.authenticator.feature.notification;

/**
 * Entry point that fills VerificationFragment's injected fields once it exists.
 */
public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
