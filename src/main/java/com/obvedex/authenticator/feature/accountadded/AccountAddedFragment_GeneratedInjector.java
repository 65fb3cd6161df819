/*
 * Declares the one method an injector implements to fill an AccountAddedFragment's injected
 * fields.
 */
package com.obvedex.authenticator.feature.accountadded;

public interface AccountAddedFragment_GeneratedInjector {
  void injectAccountAddedFragment(AccountAddedFragment accountAddedFragment);
}
