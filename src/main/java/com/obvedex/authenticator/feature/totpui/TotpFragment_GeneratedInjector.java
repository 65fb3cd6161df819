/*
 * Declares the injection entry point through which a TotpFragment receives its dependencies.
 */
package com.obvedex.authenticator.feature.totpui;

public interface TotpFragment_GeneratedInjector {
  void injectTotpFragment(TotpFragment totpFragment);
}
