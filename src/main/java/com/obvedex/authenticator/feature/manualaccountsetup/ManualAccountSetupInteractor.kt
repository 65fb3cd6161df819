/*
 * Registers this device with the two-factor server using a TOTP code computed from a manually
 * entered key and email, then saves the account locally once the server accepts it. setupAccount
 * builds a registration lambda through registerDevice, which fetches a device token and builds
 * DeviceInfo with the device name and a freshly computed code. If the server rejects the code, a
 * time sync can shift the clock offset that getTotpCode reads, and registration is run again. The
 * final RegistrationResult is mapped to SetupAccountResult.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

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

class ManualAccountSetupInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val registrationRepository: RegistrationRepository,
    private val totpProvider: TotpProvider,
    private val deviceTokenProvider: DeviceTokenProvider,
    private val deviceNameProvider: DeviceNameProvider,
    private val timeRepository: TimeRepository,
    private val verifyAnalytics: VerifyAnalytics
) {
    /**
     * The same defaults feed both the registration code and the stored Account, so the saved
     * account produces codes matching the one the server accepted.
     */
    companion object {
        const val DEFAULT_ISSUER = "Xero"
        const val DEFAULT_ALGORITHM = "SHA1"
        const val DEFAULT_DIGITS = 6
        const val DEFAULT_PERIOD = 30
    }

    suspend fun setupAccount(setupAccountData: AccountInput): SetupAccountResult {
        // Set only when a sync changed the offset and triggered a retry; it is reported to
        // analytics only if registration ends in success.
        var timeCorrected = false
        // Retry registration only when the code was rejected and syncing the clock changed its offset
        val result = registerDevice(setupAccountData).repeatWhile { registrationResult, attempt ->
            if (attempt < 2 && registrationResult == RegistrationResult.InvalidCode) {
                // syncTime updates the offset that getTotpCode reads, so the rerun sends a
                // recomputed code. If the offset did not change, the same code would be sent
                // again, so no retry happens. Retries also stop once attempt reaches 2.
                if (timeRepository.syncTime() == SyncResult.OffsetChange) {
                    timeCorrected = true
                    true
                } else false
            } else false
        }

        // Each RegistrationResult case maps to one SetupAccountResult; only Success has side
        // effects.
        return when (result) {
            is RegistrationResult.Success -> {
                // The account is stored only after server success, keyed by the subjectId the
                // server returned.
                val account = toAccount(setupAccountData, result.subjectId)
                accountRepository.storeAccount(account)
                if (timeCorrected) {
                    verifyAnalytics.logTimeCorrectedRegistration()
                }
                SetupAccountResult.Success(result.subjectId)
            }
            RegistrationResult.InvalidCode -> {
                SetupAccountResult.Failed.InvalidCode
            }
            RegistrationResult.OtherFailure -> {
                SetupAccountResult.Failed.OtherFailure
            }
            RegistrationResult.DeviceTokenFailure -> {
                SetupAccountResult.Failed.DeviceTokenFailure
            }
        }
    }

    /**
     * Returns a suspend lambda rather than a result, so repeatWhile can invoke it again. Each call
     * fetches a new token and computes a new code.
     */
    private fun registerDevice(setupAccountData: AccountInput): suspend () -> RegistrationResult = {
        when (val deviceTokenResult = deviceTokenProvider.getToken()) {
            is DeviceTokenProvider.DeviceTokenResult.Success -> {
                val device = toDeviceInfo(setupAccountData, deviceTokenResult.token)
                registrationRepository.registerDevice(device)
            }
            is DeviceTokenProvider.DeviceTokenResult.Failure -> RegistrationResult.DeviceTokenFailure
            else -> RegistrationResult.OtherFailure
        }
    }

    private suspend fun toDeviceInfo(setupAccountData: AccountInput, token: String) = DeviceInfo(
        email = setupAccountData.email,
        deviceName = deviceNameProvider.getName(),
        deviceToken = token,
        code = getTotpCode(setupAccountData)
    )

    private suspend fun getTotpCode(setupAccountData: AccountInput): String {
        // For example, DEFAULT_PERIOD 30 gives 30000 ms.
        val timePeriodMillis = DEFAULT_PERIOD.toMillis()
        val timeOffset = timeRepository.getTimeOffsetMillis()
        return when (val totpResult = totpProvider.getCurrentCode(
            secret = setupAccountData.key,
            digits = DEFAULT_DIGITS,
            periodMillis = timePeriodMillis,
            algorithm = DEFAULT_ALGORITHM,
            correctionMillis = timeOffset
        )) {
            is TotpCalculationResult.Success -> totpResult.passcode
            is TotpCalculationResult.Error -> {
                // On calculation error the cause is logged and the literal "Unknown" is sent as
                // the code, so registration still proceeds.
                Timber.e(totpResult.cause)
                "Unknown"
            }
        }
    }

    data class AccountInput(
        val key: String,
        val email: String,
    )

    private fun toAccount(setupAccountData: AccountInput, subjectId: String) = Account(
        issuer = DEFAULT_ISSUER,
        secret = setupAccountData.key,
        email = setupAccountData.email,
        digits = DEFAULT_DIGITS,
        period = DEFAULT_PERIOD,
        algorithm = DEFAULT_ALGORITHM,
        subjectId = subjectId
    )

    // Seconds to milliseconds
    private fun Int.toMillis(): Long = this * 1000L

    /**
     * Failed groups the three failure kinds so callers can handle them together or one by one.
     */
    sealed class SetupAccountResult {
        data class Success(
            val subjectId: String
        ) : SetupAccountResult()
        sealed class Failed : SetupAccountResult() {
            object InvalidCode : Failed()
            object OtherFailure : Failed()
            object DeviceTokenFailure: Failed()
        }
    }

}
