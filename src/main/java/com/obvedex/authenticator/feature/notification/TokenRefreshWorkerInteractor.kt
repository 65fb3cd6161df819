package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.core.DeviceNameProvider
import com.obvedex.authenticator.core.DeviceTokenProvider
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

/**
 * This class contains the logic required to refresh a device attestation token
 * for a particular account.
 */
class TokenRefreshWorkerInteractor @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val deviceTokenProvider: DeviceTokenProvider,
    private val accountRepository: AccountRepository,
    private val timeRepository: TimeRepository,
    private val deviceNameProvider: DeviceNameProvider,
    private val totpProvider: TotpProvider,
) {
    /**
     * Perform all the steps required to get a new attestation token for the
     * account identified by the [subjectId] parameter.
     */
    suspend fun refreshToken(subjectId: String): RefreshTokenResult {
        // A missing account is reported as unrecoverable, so retrying the same subjectId cannot
        // succeed.
        val account = accountRepository.getAccount(subjectId)
            ?: return RefreshTokenResult.UnrecoverableFailure("Account not present in the database")

        // A failure to obtain the attestation token is treated as transient and left for a later
        // retry.
        val deviceAttestationToken = when (val deviceTokenResult = deviceTokenProvider.getToken()) {
            is DeviceTokenProvider.DeviceTokenResult.Success -> deviceTokenResult.token
            DeviceTokenProvider.DeviceTokenResult.Failure -> return RefreshTokenResult.RecoverableFailure // retry later
        }

        // Each call of this action rebuilds the device info, so the device name and TOTP code are
        // computed again using the time offset current at that moment. That is why the retry after
        // a resync sends a fresh code. The device token is fetched once and reused.
        val registerDeviceAction: suspend () -> RegistrationResult = createRegisterDeviceAction(
            account = account,
            deviceToken = deviceAttestationToken,
        )

        return when (registerDeviceAction()) {
            // token successful
            is RegistrationResult.Success -> RefreshTokenResult.Success
            // this error is not recoverable
            RegistrationResult.DeviceTokenFailure -> RefreshTokenResult.UnrecoverableFailure("Device token cannot be retrieved")
            // this error is recoverable
            RegistrationResult.OtherFailure -> RefreshTokenResult.RecoverableFailure
            // this error is potentially recoverable
            RegistrationResult.InvalidCode -> {
                // time may have changed and made the token invalid, resync
                val timeChanged = timeRepository.syncTime()

                // Only one retry follows a resync, so a second InvalidCode is final rather than
                // looping.
                when (timeChanged) {
                    // time has not changed since last sync, this error is not recoverable
                    SyncResult.NoChange -> RefreshTokenResult.UnrecoverableFailure("Code invalid and time correct")
                    // time has drifted, retry operation
                    is SyncResult.OffsetChange -> when (registerDeviceAction()) {
                        // token successful
                        is RegistrationResult.Success -> RefreshTokenResult.Success
                        // at this point the time should be correct, so this failure is not recoverable
                        RegistrationResult.InvalidCode -> RefreshTokenResult.UnrecoverableFailure("Code still invalid after time synced")
                        // this error is recoverable
                        RegistrationResult.OtherFailure -> RefreshTokenResult.RecoverableFailure
                        // this error is not recoverable
                        RegistrationResult.DeviceTokenFailure -> RefreshTokenResult.UnrecoverableFailure("Device token cannot be retrieved")
                    }
                    // some http stuff has occurred
                    is SyncResult.NetworkError,
                    is SyncResult.ServerError,
                    -> RefreshTokenResult.RecoverableFailure
                }
            }
        }
    }

    private fun createRegisterDeviceAction(
        account: Account,
        deviceToken: String,
    ): suspend () -> RegistrationResult = {
        val deviceInfo = DeviceInfo(
            email = account.email,
            deviceName = deviceNameProvider.getName(),
            deviceToken = deviceToken,
            code = getTotpCode(account),
        )

        registrationRepository.registerDevice(deviceInfo)
    }

    /**
     * Returns the current TOTP for this [account]. If the TOTP could not be
     * generated the string is Unknown.
     */
    private suspend fun getTotpCode(account: Account): String {
        // A failed calculation is logged and "Unknown" is sent as the code. Registration still
        // goes ahead instead of returning early.
        return when (
            val totpCalculationResult = totpProvider.getCurrentCode(
                secret = account.secret,
                digits = account.digits,
                periodMillis = account.period.toMillis(),
                algorithm = account.algorithm,
                correctionMillis = timeRepository.getTimeOffsetMillis(),
            )
        ) {
            is TotpCalculationResult.Success -> totpCalculationResult.passcode

            is TotpCalculationResult.Error -> {
                Timber.e(totpCalculationResult.cause)
                "Unknown"
            }
        }
    }

    // converts a period in seconds to milliseconds
    private fun Int.toMillis(): Long = this * 1000L
}
