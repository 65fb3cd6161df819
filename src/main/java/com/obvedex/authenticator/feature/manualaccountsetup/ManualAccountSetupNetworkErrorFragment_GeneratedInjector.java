/*
 * Declares the method a Hilt component implements to inject fields into
 * ManualAccountSetupNetworkErrorFragment.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

public interface ManualAccountSetupNetworkErrorFragment_GeneratedInjector {
  void injectManualAccountSetupNetworkErrorFragment(
      ManualAccountSetupNetworkErrorFragment manualAccountSetupNetworkErrorFragment);
}
