/*
 * Drives the screen for one verification request. It reads the subject id, email and token from
 * navigation arguments into its single state. On accept or deny it marks the request in flight,
 * passes those three values to the interactor, then publishes Accepted, Denied or Error. A success
 * also advances the in-app review counter, asks the review service whether to prompt, carries that
 * answer in the status and sends an analytics event, while an error sends none. Both actions run
 * in viewModelScope, so their state changes follow the coroutine's order.
 */
package com.obvedex.authenticator.feature.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import com.obvedex.authenticator.inappreview.base.InAppReviewService
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put

/**
 * Building the initial state throws a NullPointerException if any of the three navigation
 * arguments is missing from the SavedStateHandle, because each one is read with !!.
 */
class VerificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val verificationInteractor: VerificationInteractor,
    private val beanieAnalytics: BeanieAnalytics,
    private val realInAppReviewService: InAppReviewService,
) : SingleStateViewModel<VerificationState>(
    initialState = VerificationState(
        subjectId = savedStateHandle.get<String>(VerificationFragment.SUBJECT_ID_ARG_KEY)!!,
        email = savedStateHandle.get<String>(VerificationFragment.EMAIL_ARG_KEY)!!,
        token = savedStateHandle.get<String>(VerificationFragment.TOKEN_ARG_KEY)!!,
    )
) {
    /**
     * AcceptanceInFlight is set before the suspending call so the screen can show the pending
     * request while the interactor works.
     */
    fun acceptVerification() {
        viewModelScope.launch {
            setState(getState().copy(status = VerificationStatus.AcceptanceInFlight))
            val input = VerificationInteractor.VerificationInput(
                getState().subjectId,
                getState().email,
                getState().token,
            )

            val verificationResult = verificationInteractor.acceptVerification(input)
            // State is read again after the interactor returns, so the copy starts from whatever
            // the state holds at that moment rather than from the snapshot taken before
            // suspension.
            val state = getState()
            when (verificationResult) {
                InAppVerificationResult.Success -> {
                    // The counter is updated before shouldAskForReview, so this verification
                    // already counts toward the decision made on the next line.
                    incrementVerificationCount()
                    val shouldRequestReview = realInAppReviewService.shouldAskForReview()
                    // Accepted carries the review flag so the screen can decide whether to launch
                    // the review prompt.
                    setState(state.copy(status = VerificationStatus.Accepted(shouldRequestReview)))
                    logAcceptBeanieEvent(verificationResult)
                }
                InAppVerificationResult.Error -> {
                    // On error the review counter is left untouched and no review flag is
                    // produced.
                    setState(state.copy(status = VerificationStatus.Error))
                    logAcceptBeanieEvent(verificationResult)
                }
            }
        }
    }

    // Verifications are only counted until a review request has been sent.
    private suspend fun incrementVerificationCount() {
        // Once a review request has been sent, the counter stays where it is.
        if (realInAppReviewService.hasReviewRequestBeenSent()) {
            return
        }
        realInAppReviewService.incrementInAppReviewCounter()
    }

    /**
     * Only Success sends an event; Error returns without sending anything.
     */
    private fun logAcceptBeanieEvent(verificationResult: InAppVerificationResult) {
        when (verificationResult) {
            InAppVerificationResult.Success -> {
                beanieAnalytics.sendEvent(
                    event = BeanieEvent.fromJson(
                        contractId = "5f2944da-e0db-4beb-b7f1-e82aaa9913cb",
                        contractVersion = "1.0",
                        eventCategory = BeanieEventCategory.SYSTEM_OUTCOME_EVENT,
                        eventName = "multiFactorAuthNotificationApproved",
                        action = "approved",
                        componentId = "7NCFnmYFedmtCjVpKU3Yeo",
                        eventSource = "xeroVerify.inAppNotification",
                    ) {
                        // The subject id is taken from the state current at send time.
                        put("subjectId", getState().subjectId)
                    }.withEntity(
                        entityType = "multiFactorAuthNotification",
                        entityId = null,
                    ),
                )
            }
            InAppVerificationResult.Error -> return
        }
    }

    /**
     * Follows the same sequence as acceptVerification, but sets DenialInFlight, calls the
     * interactor's deny path and ends in Denied on success.
     */
    fun denyVerification() {
        viewModelScope.launch {
            setState(getState().copy(status = VerificationStatus.DenialInFlight))
            val input = VerificationInteractor.VerificationInput(
                getState().subjectId,
                getState().email,
                getState().token,
            )

            val verificationResult = verificationInteractor.denyVerification(input)
            val state = getState()
            when (verificationResult) {
                InAppVerificationResult.Success -> {
                    // As with accept, the counter is updated before the review check so this
                    // denial counts toward it.
                    incrementVerificationCount()
                    val shouldRequestReview = realInAppReviewService.shouldAskForReview()
                    setState(state.copy(status = VerificationStatus.Denied(shouldRequestReview)))
                    logDenyBeanieEvent(verificationResult)
                }
                InAppVerificationResult.Error -> {
                    setState(state.copy(status = VerificationStatus.Error))
                    logDenyBeanieEvent(verificationResult)
                }
            }
        }
    }

    /**
     * Same shape as logAcceptBeanieEvent, with its own contract id, event name and action; the
     * component id, event source and entity type are the same in both.
     */
    private fun logDenyBeanieEvent(verificationResult: InAppVerificationResult) {
        when (verificationResult) {
            InAppVerificationResult.Success -> {
                beanieAnalytics.sendEvent(
                    event = BeanieEvent.fromJson(
                        contractId = "4bc29dce-4db1-4966-95a8-d779063413db",
                        contractVersion = "1.0",
                        eventCategory = BeanieEventCategory.SYSTEM_OUTCOME_EVENT,
                        eventName = "multiFactorAuthNotificationDenied",
                        action = "denied",
                        componentId = "7NCFnmYFedmtCjVpKU3Yeo",
                        eventSource = "xeroVerify.inAppNotification",
                    ) {
                        put("subjectId", getState().subjectId)
                    }.withEntity(
                        entityType = "multiFactorAuthNotification",
                        entityId = null,
                    ),
                )
            }
            InAppVerificationResult.Error -> return
        }
    }
}
