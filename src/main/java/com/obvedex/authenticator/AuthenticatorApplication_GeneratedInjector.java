/*
 * Declares the single method that injects an AuthenticatorApplication's dependencies.
 */
package com.obvedex.authenticator;

public interface AuthenticatorApplication_GeneratedInjector {
  void injectAuthenticatorApplication(AuthenticatorApplication authenticatorApplication);
}
