/*
 * Builds the navigation actions that leave the manual account setup screen, for the network error,
 * account added and device time incorrect destinations. Each static method wraps one action id
 * from this module's R.id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.obvedex.authenticator.feature.manualaccountsetup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ManualAccountSetupFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods only.
   */
  private ManualAccountSetupFragmentDirections() {
  }

  public static NavDirections actionManualaccountsetupToNetworkerror() {
    return new ActionOnlyNavDirections(R.id.action_manualaccountsetup_to_networkerror);
  }

  public static NavDirections actionManualaccountsetupToAccountadded() {
    return new ActionOnlyNavDirections(R.id.action_manualaccountsetup_to_accountadded);
  }

  public static NavDirections actionManualaccountsetupToDevicetimeincorrect() {
    return new ActionOnlyNavDirections(R.id.action_manualaccountsetup_to_devicetimeincorrect);
  }
}
