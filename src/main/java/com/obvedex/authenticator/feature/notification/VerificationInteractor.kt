package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.repeatWhile
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.network.twofactor.PushResponse
import com.obvedex.authenticator.network.twofactor.VerificationInfo
import com.obvedex.authenticator.network.twofactor.VerificationRepository
import com.obvedex.authenticator.network.twofactor.VerificationResult
import com.obvedex.authenticator.timesync.SyncResult
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.totp.base.TotpCalculationResult
import com.obvedex.authenticator.totp.base.TotpProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Performs the core action behind two-factor authentication notifications. Verifies the user is
 * who they say they are.
 */
class VerificationInteractor @Inject constructor(
  private val totpProvider: TotpProvider,
  private val verificationRepository: VerificationRepository,
  private val accountRepository: AccountRepository,
  private val timeRepository: TimeRepository,
  private val verifyAnalytics: VerifyAnalytics,
) {

  data class VerificationInput(
    val subjectId: String,
    val email: String,
    val token: String
  )

  /**
   * Accepts user verification.
   * Synchronizes time if invalid TOTP code was generated.
   */
  suspend fun acceptVerification(verificationInput: VerificationInput): InAppVerificationResult =
    verify(verificationInput, PushResponse.Accepted)

  /**
   * Denies user verification.
   */
  suspend fun denyVerification(verificationInput: VerificationInput): InAppVerificationResult =
    verify(verificationInput, PushResponse.Declined)

  private suspend fun verify(
    input: VerificationInput,
    response: PushResponse
  ): InAppVerificationResult {
    /**
     * An unknown subject fails without contacting the service.
     */
    val account = accountRepository.getAccount(input.subjectId) ?: return InAppVerificationResult.Error

    var timeCorrected = false
    /**
     * The predicate returns true to run the action again. A retry happens only when the service
     * reports INVALID_CODE, the retry count is below MAX_TOTP_VERIFY_RETRIES, and a time sync
     * actually changed the offset.
     */
    val result = repeatWhile(createVerifyUserAction(account, input, response)) { result, retryCount ->
      // Service tells us if TOTP code was invalid. Synchronize time if it is likely that our
      // counter is out of sync with the OTP generator (i.e., the service) counter. Try generating
      // the code again and verify a second time.
      if (result == VerificationResult.INVALID_CODE && retryCount < MAX_TOTP_VERIFY_RETRIES) {
        val syncResult = timeRepository.syncTime()
        // An unchanged offset means the regenerated code would come from the same clock, so a
        // retry is worth trying only after the offset moves.
        if (syncResult == SyncResult.OffsetChange) {
          timeCorrected = true
          true
        } else {
          false
        }
      } else {
        false
      }
    }

    // User is who they are claiming to be. Update their email if it is different than what we have
    // stored locally.
    when (result) {
      VerificationResult.SUCCESS -> {
        // This runs for both accepted and declined responses once the service returns SUCCESS.
        updateAccountEmail(account, input)
      }
      VerificationResult.INVALID_CODE -> {
        verifyAnalytics.logInvalidCode()
        return InAppVerificationResult.Error
      }
      VerificationResult.OTHER_FAILURE -> return InAppVerificationResult.Error
    }

    /**
     * A corrected time is logged only for successful verifications, never for failures.
     */
    if (timeCorrected) {
      verifyAnalytics.logTimeCorrectedVerification()
    }
    verifyAnalytics.logVerification()
    return InAppVerificationResult.Success
  }

  /** Creates an action that calculates a TOTP code, using the synchronized time offset, and sends it to the service. */
  private suspend fun createVerifyUserAction(
    account: Account,
    input: VerificationInput,
    response: PushResponse
  ): suspend () -> VerificationResult = {
    when (val totpResult = calculateTotpCode(account)) {
      is TotpCalculationResult.Success -> {
        verificationRepository.verify(
          VerificationInfo(
            subjectId = account.subjectId,
            token = input.token,
            pushResponse = response,
            code = totpResult.passcode
          )
        )
      }
      is TotpCalculationResult.Error -> {
        Timber.e(totpResult.cause)
        // This exception is not mapped to InAppVerificationResult.Error. It propagates to the
        // caller of acceptVerification or denyVerification.
        throw Exception("Failed to calculate a TOTP code to verify account")
      }
    }
  }

  /**
   * The offset is read on every call, so a retry after a sync uses the corrected time.
   */
  private suspend fun calculateTotpCode(account: Account): TotpCalculationResult =
    totpProvider.getCurrentCode(
      account.secret,
      account.digits,
      account.period.toMillis(),
      account.algorithm,
      timeRepository.getTimeOffsetMillis()
    )

  private suspend fun updateAccountEmail(account: Account, input: VerificationInput) {
    if (account.email != input.email) {
      accountRepository.updateAccountEmail(account.subjectId, input.email)
    }
  }

  /**
   * Period is in seconds, so 30 becomes 30_000 ms.
   */
  private fun Int.toMillis() = this * 1_000L

  companion object {
    private const val MAX_TOTP_VERIFY_RETRIES = 2
  }
}
