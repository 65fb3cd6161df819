package com.obvedex.authenticator.feature.manualaccountsetup

/**
 * Handle whether a user should be able to continue.
 */
sealed class ContinueStatus {
  /**
   * Both are stateless singletons, so matching with is or == works.
   */
  object Enabled : ContinueStatus()
  object Disabled : ContinueStatus()
}
