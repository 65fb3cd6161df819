/*
 * Registers this device for a scanned account with a remote service and stores the account locally
 * on success. setupAccount runs the attempt built by registerDevice, which fetches a device token
 * and computes the current TOTP code, then sends both with the email and device name. An
 * InvalidCode reply triggers a time sync, and the attempt is retried while the sync reports an
 * offset change. The final result is mapped to SetupAccountResult, and a success after a time
 * correction is also logged to analytics.
 */
package com.obvedex.authenticator.feature.qrcapture

import com.obvedex.authenticator.core.DeviceNameProvider
import com.obvedex.authenticator.core.DeviceTokenProvider
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.repeatWhile
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.network.twofactor.DeviceInfo
import com.obvedex.authenticator.network.twofactor.RegistrationRepository
import com.obvedex.authenticator.network.twofactor.RegistrationResult
import com.obvedex.authenticator.timesync.SyncResult
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.totp.base.TotpCalculationResult
import com.obvedex.authenticator.totp.base.TotpProvider

import javax.inject.Inject

import timber.log.Timber

class QrCaptureInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val registrationRepository: RegistrationRepository,
    private val totpProvider: TotpProvider,
    private val deviceTokenProvider: DeviceTokenProvider,
    private val deviceNameProvider: DeviceNameProvider,
    private val timeRepository: TimeRepository,
    private val verifyAnalytics: VerifyAnalytics,
) {

    suspend fun setupAccount(input: AccountInput): SetupAccountResult {
        // Set only when a retry follows a changed offset, so a later success can be counted as
        // time-corrected.
        var didCorrectTime = false
        // An invalid code may come from a skewed clock: resync and retry while the offset changed
        val registrationResult = registerDevice(input)
            .repeatWhile { result, iteration ->
                if (iteration >= 2 || result != RegistrationResult.InvalidCode) {
                    // Stops once the iteration counter reaches 2 or the result is anything other
                    // than InvalidCode, which caps the number of resyncs.
                    return@repeatWhile false
                }

                // A retry calls the registerDevice lambda again, and getTotpCode reads the offset
                // afresh, so the corrected time reaches the new code.
                val syncResult = timeRepository.syncTime()
                if (syncResult == SyncResult.OffsetChange) {
                    didCorrectTime = true
                    true
                } else {
                    // An unchanged offset would produce the same code again, so the loop ends and
                    // InvalidCode is returned.
                    false
                }
            }

        return when (registrationResult) {
            RegistrationResult.DeviceTokenFailure -> SetupAccountResult.DeviceTokenFailure
            RegistrationResult.InvalidCode -> SetupAccountResult.InvalidCode
            RegistrationResult.OtherFailure -> SetupAccountResult.OtherFailure
            is RegistrationResult.Success -> {
                // The account is stored only on Success, together with the subjectId the server
                // returned.
                val account = input.toAccount(registrationResult.subjectId)
                accountRepository.storeAccount(account)
                if (didCorrectTime) {
                    verifyAnalytics.logTimeCorrectedRegistration()
                }
                SetupAccountResult.Success(registrationResult.subjectId)
            }
        }
    }

    /**
     * Returns a lambda rather than a result so repeatWhile can rerun it, fetching a new token and
     * code on each attempt.
     */
    private fun registerDevice(input: AccountInput): suspend () -> RegistrationResult = {
        when (val tokenFetchResult = deviceTokenProvider.getToken()) {
            is DeviceTokenProvider.DeviceTokenResult.Success ->
                registrationRepository.registerDevice(input.toDeviceInfo(tokenFetchResult.token))
            is DeviceTokenProvider.DeviceTokenResult.Failure ->
                RegistrationResult.DeviceTokenFailure
            else ->
                RegistrationResult.OtherFailure
        }
    }

    /**
     * Computes the passcode with the stored offset; for example, a period of 30 becomes 30000 ms.
     */
    private suspend fun AccountInput.getTotpCode(): String {
        return when (val totpResult = totpProvider.getCurrentCode(
            secret = this.secret,
            digits = this.digits,
            periodMillis = this.period.toMillis(),
            algorithm = this.algorithm,
            correctionMillis = timeRepository.getTimeOffsetMillis(),
        )) {
            is TotpCalculationResult.Success -> totpResult.passcode
            is TotpCalculationResult.Error -> {
                // The error is logged and a fixed placeholder string is returned instead of a
                // passcode, so registration still goes ahead.
                Timber.e(totpResult.cause)
                "Unknown"
            }
        }
    }

    private suspend fun AccountInput.toDeviceInfo(
        token: String,
    ): DeviceInfo {
        return DeviceInfo(
            email = email,
            deviceName = deviceNameProvider.getName(),
            deviceToken = token,
            code = getTotpCode()
        )
    }

    /**
     * Converts seconds to milliseconds in Long arithmetic, so 30 gives 30000L and large values
     * cannot overflow Int.
     */
    private fun Int.toMillis() = this * 1000L

    /**
     * Parameters of the scanned account; period is in seconds, as toMillis shows.
     */
    data class AccountInput(
        val issuer: String,
        val secret: String,
        val email: String,
        val digits: Int,
        val period: Int,
        val algorithm: String,
    ) {
        fun toAccount(subjectId: String): Account {
            return Account(
                issuer = issuer,
                secret = secret,
                email = email,
                digits = digits,
                period = period,
                algorithm = algorithm,
                subjectId = subjectId
            )
        }
    }

    /**
     * Outcomes reported to the caller; only Success carries data, the server-issued subjectId.
     */
    sealed class SetupAccountResult {
        data class Success(val subjectId: String) : SetupAccountResult()
        object InvalidCode : SetupAccountResult()
        object DeviceTokenFailure : SetupAccountResult()
        object OtherFailure : SetupAccountResult()
    }
}
