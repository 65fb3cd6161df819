/*
 * Handles a user's accept or decline answer to a push verification request. It computes the
 * account's current one-time code and sends it, with the request token and the answer, to the
 * verification repository. Both public entry points share one flow: load the account, run the
 * verify action, and on an invalid-code result sync the clock and rerun only if the sync changed
 * the time offset. The outcome maps to the nested result type, and on success the stored email is
 * refreshed from the request and analytics are logged.
 */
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
import javax.inject.Singleton

import timber.log.Timber

/**
 * Accepts or denies push 2FA verification requests.
 */
@Singleton
class PushVerificationInteractor @Inject constructor(
    private val totpProvider: TotpProvider,
    private val verificationRepository: VerificationRepository,
    private val accountRepository: AccountRepository,
    private val timeRepository: TimeRepository,
    private val verifyAnalytics: VerifyAnalytics
) {

    suspend fun acceptVerification(verificationInput: PushVerificationInput): PushVerificationResult {
        return verify(verificationInput, PushResponse.Accepted)
    }

    /**
     * Takes the same path as acceptVerification, so a decline is also retried after a clock
     * correction.
     */
    suspend fun denyVerification(verificationInput: PushVerificationInput): PushVerificationResult {
        return verify(verificationInput, PushResponse.Declined)
    }

    private suspend fun verify(
        verificationInput: PushVerificationInput,
        pushResponse: PushResponse
    ): PushVerificationResult {
        // An unknown subjectId returns OtherFailure before any code is computed or any request is
        // sent.
        val account =
            accountRepository.getAccount(verificationInput.subjectId) ?: return PushVerificationResult.OtherFailure
        // Set only when a resync changed the offset, and reported only when the verification
        // finally succeeds.
        var timeCorrected = false

        val verifyUserAction = createVerifyUserAction(account, verificationInput, pushResponse)
        // The lambda decides whether to run the action again. Only INVALID_CODE before attempt 2
        // triggers a sync, and only an OffsetChange reruns, since an unchanged clock would give
        // the same code.
        val verificationResult = verifyUserAction.repeatWhile { result, attempt ->
            if (attempt >= 2 || result != VerificationResult.INVALID_CODE) {
                return@repeatWhile false
            }

            // Attempt to fix time and try again.
            val timeSyncResult = timeRepository.syncTime()
            if (timeSyncResult == SyncResult.OffsetChange) {
                timeCorrected = true
                true
            } else {
                false
            }
        }

        // Only SUCCESS falls through to the email update and the analytics below; the other
        // results return early without logging a verification.
        when (verificationResult) {
            VerificationResult.SUCCESS -> updateAccountEmail(account, verificationInput)
            VerificationResult.INVALID_CODE -> {
                verifyAnalytics.logInvalidCode()
                return PushVerificationResult.InvalidCode
            }
            VerificationResult.OTHER_FAILURE -> return PushVerificationResult.OtherFailure
        }

        if (timeCorrected) {
            verifyAnalytics.logTimeCorrectedVerification()
        }
        verifyAnalytics.logVerification()

        return PushVerificationResult.Success
    }

    /**
     * Returned as a suspend lambda so repeatWhile can invoke it repeatedly, and each run
     * recomputes the code with the offset current at that moment.
     */
    private fun createVerifyUserAction(
        account: Account,
        verificationInput: PushVerificationInput,
        pushResponse: PushResponse
    ) = suspend {
        val result = getCode(account)
        when (result) {
            is TotpCalculationResult.Success -> {
                val verificationInfo = VerificationInfo(
                    account.subjectId,
                    verificationInput.token,
                    pushResponse,
                    result.passcode
                )
                verificationRepository.verify(verificationInfo)
            }
            is TotpCalculationResult.Error -> {
                // A code calculation error is logged and reported as OTHER_FAILURE, which the
                // retry condition never retries.
                Timber.e(result.cause)
                VerificationResult.OTHER_FAILURE
            }
        }
    }

    /**
     * The time offset is read on every call, so a rerun after a successful sync uses the corrected
     * clock.
     */
    private suspend fun getCode(account: Account): TotpCalculationResult {
        return totpProvider.getCurrentCode(
            account.secret,
            account.digits,
            account.period.toMillis(),
            account.algorithm,
            timeRepository.getTimeOffsetMillis()
        )
    }

    private suspend fun updateAccountEmail(account: Account, verificationInput: PushVerificationInput) {
        // Writes only when the email differs, so a success with an unchanged email costs no
        // repository update.
        if (account.email != verificationInput.email) {
            accountRepository.updateAccountEmail(account.subjectId, verificationInput.email)
        }
    }

    /**
     * Multiplying by a Long keeps the product from overflowing Int, e.g. a period of 30 becomes
     * 30000.
     */
    private fun Int.toMillis(): Long = this * 1000L

    data class PushVerificationInput(
        val subjectId: String,
        val email: String,
        val token: String
    )

    sealed class PushVerificationResult {
        object Success : PushVerificationResult()
        object InvalidCode : PushVerificationResult()
        object OtherFailure : PushVerificationResult()
    }

}
