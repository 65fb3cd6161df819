/*
 * Declares the entry point that injects fields into a VerificationErrorFragment.
 */
package com.obvedex.authenticator.feature.notification;

public interface VerificationErrorFragment_GeneratedInjector {
  void injectVerificationErrorFragment(VerificationErrorFragment verificationErrorFragment);
}
