/*
 * Declares one entry point for injecting dependencies into a VerificationService.
 */
package com.obvedex.authenticator.feature.notification;

public interface VerificationService_GeneratedInjector {
  void injectVerificationService(VerificationService verificationService);
}
