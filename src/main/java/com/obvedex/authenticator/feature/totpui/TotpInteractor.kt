/*
 * Turns stored accounts into TOTP passcode view items and keeps them current. getTotpAccount
 * restarts a ticker whenever the account list changes, and each tick recomputes every account's
 * passcode using the repository's time offset. syncTimeForCorrectedPasscodes syncs time first, so
 * the offset read by calculatePasscodes already reflects the sync, and it logs analytics when the
 * offset changed. A failed calculation becomes an error entry for that one account instead of
 * failing the whole list.
 */
package com.obvedex.authenticator.feature.totpui

import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.timesync.SyncResult
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.totp.base.TotpCalculationResult
import com.obvedex.authenticator.totp.base.TotpProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Responsible for handling all time-based OTP business logic
 */
class TotpInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val totpProvider: TotpProvider,
    private val timeRepository: TimeRepository,
    private val verifyAnalytics: VerifyAnalytics
) {
    fun getTotpAccount(): Flow<TotpViewItem> {
        // flatMapLatest cancels the previous timer when the accounts change, so ticks never
        // compute codes for a stale list.
        return accountRepository.getAllAccountsFlow().flatMapLatest { accounts ->
            timer()
                .map {
                    val passcodes = calculatePasscodes(accounts)
                    // The tick value is the time left in the current period, turned into an
                    // absolute wall-clock expiry; e.g. 12_000 left gives an expiry 12 s from now.
                    TotpViewItem(passcodeExpiryTime = it + System.currentTimeMillis(),
                        interval = ASSUMED_PASSCODE_PERIOD_LENGTH_MILLIS,
                        accountPasscodes = passcodes)
                }
        }
    }

    suspend fun syncTime(): SyncResult {
        return timeRepository.syncTime()
    }

    suspend fun syncTimeForCorrectedPasscodes(): List<AccountPasscodeViewItem> {
        val syncResult = timeRepository.syncTime()
        if(syncResult == SyncResult.OffsetChange) {
            verifyAnalytics.logTimeCorrectedOnAppLaunch()
        }
        val accounts = accountRepository.getAllAccounts()
        return calculatePasscodes(accounts)
    }

    suspend fun calculatePasscodes(accounts: List<Account>): List<AccountPasscodeViewItem> {
        // The offset is read once, so every account in this batch is computed against the same
        // corrected time.
        val timeOffset = timeRepository.getTimeOffsetMillis()
        return accounts.map { account ->
            val passcode =
                when (val passcodeResult = totpProvider.getCurrentCode(account.secret,
                    account.digits,
                    account.period.toMillis(),
                    account.algorithm,
                    timeOffset)) {
                    is TotpCalculationResult.Success -> {
                        AccountPasscode.TotpCode(passcodeResult.passcode)
                    }

                    is TotpCalculationResult.Error -> {
                        // The cause is only logged; the list item carries a fixed text.
                        Timber.e(passcodeResult.cause)
                        // TotpProvider does not return an error message that is localised.
                        // Translate cause to a localized message here (eg using ResBinder)
                        AccountPasscode.ErrorMessage(FAILED_TO_GET_PASSCODE_MESSAGE)
                    }
                }
            AccountPasscodeViewItem(account.subjectId, account.email, passcode)
        }
    }

    /**
     * This never completes by itself and runs until the collector is cancelled.
     */
    fun timer(): Flow<Long> = flow {
        while (true) {
            val timeToPasscodeExpiry =
                totpProvider.timeToPasscodeExpiry(ASSUMED_PASSCODE_PERIOD_LENGTH_MILLIS)
            emit(timeToPasscodeExpiry)
            // Waiting exactly the remaining time makes the next emission land when a new period
            // starts.
            delay(timeToPasscodeExpiry) // delay until the next passcode change
        }
    }

    /**
     * Treats the account period as seconds, e.g. 30 becomes 30_000.
     */
    private fun Int.toMillis() = this * 1000L

    companion object {
        /**
         * Ticks follow this fixed 30 s period for all accounts, while each code is computed with
         * its account's own period.
         */
        private const val ASSUMED_PASSCODE_PERIOD_LENGTH_MILLIS: Long = 30_000
        private const val FAILED_TO_GET_PASSCODE_MESSAGE = "Unknown" // todo localise
    }
}
