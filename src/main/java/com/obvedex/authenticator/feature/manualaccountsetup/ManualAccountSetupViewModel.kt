/*
 * Runs the manual account form. The setters store the raw input and relax earlier errors while the
 * user types. attemptCompleteEmailEntry and attemptSubmit run full validation. A fully valid
 * submit passes the email and tidied key to the interactor on viewModelScope, and the result
 * becomes a SetupStatus. Every change goes through setState on the single ManualAccountSetupState,
 * and attemptSubmit reads state right after setState, so it relies on the update being applied at
 * once.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.isValidBase32
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put

internal class ManualAccountSetupViewModel @Inject constructor(
	private val manualAccountSetupInteractor: ManualAccountSetupInteractor,
	private val beanieAnalytics: BeanieAnalytics,
	private val verifyAnalytics: VerifyAnalytics
) :
	SingleStateViewModel<ManualAccountSetupState>(ManualAccountSetupState()) {

	fun setEmail(email: String) {
		val emailValidationStatus: EmailValidationStatus =
			if (state.emailValidationStatus == EmailValidationStatus.Empty && email.isBlank()) {
				EmailValidationStatus.Empty
			} else {
				EmailValidationStatus.Unvalidated
			}
		setState { copy(email = email, emailValidationStatus = emailValidationStatus) }
	}

	fun attemptCompleteEmailEntry() {
		val emailValidationStatus: EmailValidationStatus = validateEmail(state.email)
		setState { copy(emailValidationStatus = emailValidationStatus) }
	}

	private fun validateEmail(email: String): EmailValidationStatus {
		return when {
			email.isBlank() -> EmailValidationStatus.Empty
			!email.isValidEmail() -> EmailValidationStatus.NotAnEmail
			else -> EmailValidationStatus.Valid
		}
	}

	fun setKey(key: String) {
		val tidyKey: String = tidyBase32Key(key)
		// The order of cases matters. A non-Base32 key is flagged at once. A server IncorrectKey
		// error stays until the key stops being valid Base32. An InvalidLength error stays only
		// while the tidied length is not 26.
		val keyValidationStatus: KeyValidationStatus = when {
			!tidyKey.isValidBase32() -> KeyValidationStatus.InvalidBase32
			state.keyValidationStatus is KeyValidationStatus.IncorrectKey -> state.keyValidationStatus
			state.keyValidationStatus is KeyValidationStatus.InvalidLength && tidyKey.length != REQUIRED_SECRET_LENGTH ->
				KeyValidationStatus.InvalidLength
			else -> KeyValidationStatus.Unvalidated
		}

		// The raw key is stored, not the tidied one, and validateKey tidies it again.
		setState { copy(key = key, keyValidationStatus = keyValidationStatus) }
	}

	private fun validateKey(key: String): KeyValidationStatus {
		val tidyKey = tidyBase32Key(key)
		return when {
			// Empty is checked first, so a key of only spaces reports Empty. Valid carries the
			// tidied key that submission uses.
			tidyKey.isEmpty() -> KeyValidationStatus.Empty
			!tidyKey.isValidBase32() -> KeyValidationStatus.InvalidBase32
			tidyKey.length != REQUIRED_SECRET_LENGTH -> KeyValidationStatus.InvalidLength
			else -> KeyValidationStatus.Valid(tidyKey)
		}
	}

	fun attemptSubmit() {
		// Both fields are validated together, so all errors show at once.
		setState {
			copy(
				emailValidationStatus = validateEmail(state.email),
				keyValidationStatus = validateKey(state.key)
			)
		}

		// Setup starts only if both checks pass; otherwise the new errors are the only result.
		if (state.emailValidationStatus == EmailValidationStatus.Valid && state.keyValidationStatus is KeyValidationStatus.Valid) {
			setupAccount(state.email, (state.keyValidationStatus as KeyValidationStatus.Valid).tidyKey)
		}
	}

	private fun setupAccount(email: String, key: String) {
		val account = ManualAccountSetupInteractor.AccountInput(email = email, key = key)
		viewModelScope.launch {
			// SettingUp is set before the suspending call, so the UI can show progress during the
			// request.
			setState { copy(setupStatus = SetupStatus.SettingUp) }
			val result = manualAccountSetupInteractor.setupAccount(account)
			val setupStatus: SetupStatus = when (result) {
				is ManualAccountSetupInteractor.SetupAccountResult.Success -> {
					logManualAccountAddedEvent(result.subjectId)
					SetupStatus.Successful
				}
				ManualAccountSetupInteractor.SetupAccountResult.Failed.OtherFailure -> {
					SetupStatus.Failed
				}
				ManualAccountSetupInteractor.SetupAccountResult.Failed.DeviceTokenFailure -> {
					SetupStatus.DeviceTokenFailure
				}
				ManualAccountSetupInteractor.SetupAccountResult.Failed.InvalidCode -> {
					verifyAnalytics.logIncorrectKeySubmitted()
					// After an invalid code the form returns to NotSetup, and the key is then
					// marked IncorrectKey below.
					SetupStatus.NotSetup
				}
			}
			setState { copy(setupStatus = setupStatus) }

			if (result is ManualAccountSetupInteractor.SetupAccountResult.Failed.InvalidCode) {
				setState { copy(keyValidationStatus = KeyValidationStatus.IncorrectKey) }
			}
		}
	}

	/**
	 * Called only on Success. It sends the structured event with the returned subject id, then the
	 * VerifyAnalytics event.
	 */
	private fun logManualAccountAddedEvent(subjectId: String) {
		beanieAnalytics.sendEvent(
			BeanieEvent.fromJson(
					contractId = "2ccbdeac-42e5-4f1b-bb07-02b7ef67d0a8",
					contractVersion = "1.0",
					eventCategory = BeanieEventCategory.USER_OUTCOME_EVENT,
					eventName = "multiFactorAuthAccountAdded",
					action = "added",
					componentId = "7NCFnmYFedmtCjVpKU3Yeo",
					eventSource = "xeroVerify.manualKeyEntry"
				) {
					put("identitySubjectId", subjectId)
				}
				.withEntity(entityType = "multiFactorAuthAccount", entityId = null)
		)
		verifyAnalytics.logAccountAddedEvent()
	}

	// Strips spaces and maps the digits 0 and 1, which are not in the Base32 alphabet, to O and I
	private fun tidyBase32Key(key: String): String {
		// uppercase runs last, so lowercase input is accepted; for example, "ab0 1c" becomes
		// "ABOIC".
		return key.replace(" ", "").replace("0", "O").replace("1", "I").uppercase()
	}

	private fun String.isValidEmail(): Boolean {
		// [\s\S] matches any character, so this only requires at least one character on each side
		// of an @; "a@b" passes and "ab" fails.
		return this.matches("""^[\s\S]+@[\s\S]+$""".toRegex())
	}

	companion object {
		/**
		 * This is the tidied key length, after spaces are stripped, that both setKey and
		 * validateKey check against.
		 */
		const val REQUIRED_SECRET_LENGTH = 26
	}
}
