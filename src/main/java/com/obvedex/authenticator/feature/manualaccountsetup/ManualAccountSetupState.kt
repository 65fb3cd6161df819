/*
 * Holds the immutable form state for manual account setup; the defaults give an empty,
 * unvalidated, unsubmitted form.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

internal data class ManualAccountSetupState(
	val email: String = "",
	val key: String = "",
	val emailValidationStatus: EmailValidationStatus = EmailValidationStatus.Unvalidated,
	val keyValidationStatus: KeyValidationStatus = KeyValidationStatus.Unvalidated,
	val setupStatus: SetupStatus = SetupStatus.NotSetup
)
