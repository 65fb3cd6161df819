/*
 * Declares the single injection entry point through which an AutheticationCodeInfoFragment
 * receives its dependencies.
 */
package com.obvedex.authenticator.feature.totpui;

public interface AutheticationCodeInfoFragment_GeneratedInjector {
  void injectAutheticationCodeInfoFragment(AutheticationCodeInfoFragment autheticationCodeInfoFragment);
}
