/*
 * Turns a parsed valid QR code into an account setup request and exposes its progress as
 * QrCaptureState. setupAccount copies the code's fields into an interactor input and marks the
 * code captured with setup in progress. It then waits for the interactor and maps each result kind
 * to the matching SetupStatus. Only a successful setup sends analytics: one Beanie event carrying
 * the returned subject id, then one VerifyAnalytics call.
 */
package com.obvedex.authenticator.feature.qrcapture

import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put

internal class QrCaptureViewModel @Inject constructor(
    private val qrCaptureInteractor: QrCaptureInteractor,
    private val beanieAnalytics: BeanieAnalytics,
    private val verifyAnalytics: VerifyAnalytics
) : SingleStateViewModel<QrCaptureState>(initialState = QrCaptureState()) {

    fun setupAccount(qrCode: QrCodeParser.Result.ValidQrCode) {
        val input = QrCaptureInteractor.AccountInput(
            issuer = qrCode.issuer,
            secret = qrCode.secret,
            email = qrCode.email,
            digits = qrCode.digits,
            period = qrCode.period,
            algorithm = qrCode.algorithm
        )
        viewModelScope.launch {
            // Both fields change before the suspending setup call, so the screen can stop
            // capturing and show progress while setup runs.
            setState(
                state = state.copy(
                    captureStatus = CaptureStatus.Captured,
                    setupStatus = SetupStatus.SettingUp
                )
            )
            // The state is read again once setup has finished
            val result = qrCaptureInteractor.setupAccount(input)
            setState(
                state = state.copy(
                    setupStatus = when (result) {
                        is QrCaptureInteractor.SetupAccountResult.Success -> {
                            // The event is sent while the new status is being computed, so it goes
                            // out before the Successful state is published.
                            logQrAccountAddedEvent(result.subjectId)
                            // The Successful state carries the email from the input, not the
                            // subject id.
                            SetupStatus.Successful(input.email)
                        }

                        QrCaptureInteractor.SetupAccountResult.OtherFailure ->
                            SetupStatus.OtherFailure

                        QrCaptureInteractor.SetupAccountResult.InvalidCode ->
                            SetupStatus.InvalidCode

                        QrCaptureInteractor.SetupAccountResult.DeviceTokenFailure ->
                            SetupStatus.DeviceTokenFailure
                    }
                )
            )
        }
    }

    /**
     * Reports an added account to both analytics sinks, passing the fixed string arguments to
     * BeanieEvent.fromJson exactly as written.
     */
    private fun logQrAccountAddedEvent(subjectId: String) {
        beanieAnalytics.sendEvent(
            event = BeanieEvent.fromJson(
                "2ccbdeac-42e5-4f1b-bb07-02b7ef67d0a8",
                "1.0",
                BeanieEventCategory.USER_OUTCOME_EVENT,
                "multiFactorAuthAccountAdded",
                "added",
                "7NCFnmYFedmtCjVpKU3Yeo",
                "xeroVerify.qrCode"
            ) {
                // The builder block adds the subject id under identitySubjectId as the event's
                // only extra field.
                put(
                    "identitySubjectId",
                    subjectId
                )
            }.withEntity("multiFactorAuthAccount", null)
        )
        // This call takes no arguments, so the subject id reaches only the Beanie event.
        verifyAnalytics.logAccountAddedEvent()
    }
}
