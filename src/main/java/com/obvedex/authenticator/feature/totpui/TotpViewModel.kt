/*
 * Keeps the passcode screen's state. On creation it syncs time once and loads the corrected
 * passcodes. While the lifecycle it observes is started, it collects the interactor's passcode
 * flow and rewrites the state on each emission. onStop cancels that collection. Manual time sync
 * reports its progress through timeSyncStatus, and the UI clears that status on dismiss.
 */
package com.obvedex.authenticator.feature.totpui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import com.obvedex.authenticator.inappreview.base.InAppReviewService
import com.obvedex.authenticator.timesync.SyncResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TotpViewModel @Inject constructor(
    private val totpInteractor: TotpInteractor,
    private val inAppReviewService: InAppReviewService
) : SingleStateViewModel<TotpState>(TotpState()), DefaultLifecycleObserver {

    /**
     * Assigned in onStart and cancelled in onStop, so it relies on the lifecycle calling onStart
     * before onStop.
     */
    private lateinit var jobHandle: Job

    init {
        // Runs once per view model on the same scope as the collection in onStart, so whichever
        // setState runs last decides the account list.
        viewModelScope.launch {
            val accountPasscodes = totpInteractor.syncTimeForCorrectedPasscodes()
            setState { copy(accountPasscodes = accountPasscodes.toAccountState()) }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        jobHandle = viewModelScope.launch {
            totpInteractor.getTotpAccount().collect { totpViewItem ->
                setState {
                    copy(
                        accountPasscodes = totpViewItem.accountPasscodes.toAccountState(),
                        interval = totpViewItem.interval,
                        passcodeExpiryTime = totpViewItem.passcodeExpiryTime,
                        onboardingStatus = if (totpViewItem.accountPasscodes.isEmpty()) OnboardingStatus.ToOnboard else OnboardingStatus.Onboarded,
                    )
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The next onStart launches a fresh collection into jobHandle.
        jobHandle.cancel()
    }

    fun doTimeSync() {
        viewModelScope.launch {
            // Set before the suspending call so the UI can show progress while syncTime runs.
            setState { copy(timeSyncStatus = TimeSyncStatus.Syncing) }

            val syncResult = totpInteractor.syncTime()
            setState {
                copy(
                    timeSyncStatus = when (syncResult) {
                        SyncResult.ServerError -> TimeSyncStatus.ServerError
                        SyncResult.NetworkError -> TimeSyncStatus.NetworkError
                        SyncResult.OffsetChange -> TimeSyncStatus.Success
                        SyncResult.NoChange -> TimeSyncStatus.NoChange
                    }
                )
            }
        }
    }

    fun onSyncFeedbackDismiss() {
        setState { copy(timeSyncStatus = TimeSyncStatus.None) }
    }

    fun setSelectedAccount(subjectId: String, email: String) {
        setState { copy(selectedAccount = SelectedAccount(subjectId, email)) }
    }

    fun markInAppReviewFlowAsComplete() {
        viewModelScope.launch {
            inAppReviewService.markReviewRequestSent()
        }
    }

    private fun List<AccountPasscodeViewItem>.toAccountState(): List<AccountPasscodeState> {
        // Keeps only subjectId, email and passcode, in the same order as the view items.
        return this.map { AccountPasscodeState(it.subjectId, it.email, it.passcode) }
    }
}
