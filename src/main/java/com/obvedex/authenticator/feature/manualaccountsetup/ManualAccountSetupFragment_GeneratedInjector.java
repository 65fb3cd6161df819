/*
 * Declares the method a Hilt component implements to inject ManualAccountSetupFragment's fields.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

public interface ManualAccountSetupFragment_GeneratedInjector {
  void injectManualAccountSetupFragment(ManualAccountSetupFragment manualAccountSetupFragment);
}
