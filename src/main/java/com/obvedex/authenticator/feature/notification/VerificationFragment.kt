/*
 * Shows an in-app prompt to confirm or deny a verification, passes button taps to
 * VerificationViewModel, and redraws from each state it emits. Arguments come from
 * verificationBundle, and the finish flag decides how the screen ends. With the flag set, Back
 * closes the task, and a finished verification also closes it unless a review is wanted. Otherwise
 * the fragment navigates to the TOTP screen. Errors go to the error screen, which gets the same
 * flag.
 */
package com.obvedex.authenticator.feature.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.notification.databinding.FragmentVerificationBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<FragmentVerificationBinding>(
        FragmentVerificationBinding::inflate,
    ) {

    companion object {

        const val SUBJECT_ID_ARG_KEY = "subject_id"

        const val EMAIL_ARG_KEY = "email"

        const val TOKEN_ARG_KEY = "token"

        const val FINISH_APP_ON_COMPLETE_ARG_KEY = "finishAppOnComplete"

        /**
         * Build arguments with this so the keys match; this class itself reads only the finish
         * flag.
         */
        fun verificationBundle(
            subjectId: String,
            email: String,
            token: String,
            finishAppOnComplete: Boolean,
        ) = bundleOf(
            SUBJECT_ID_ARG_KEY to subjectId,
            EMAIL_ARG_KEY to email,
            TOKEN_ARG_KEY to token,
            FINISH_APP_ON_COMPLETE_ARG_KEY to finishAppOnComplete,
        )
    }

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    private val viewModel: VerificationViewModel by viewModels()

    /**
     * Lazy because arguments are only needed after attach; a missing key gives false, so Back and
     * completion behave normally.
     */
    private val finishAppOnComplete by lazy {
        this.requireArguments().getBoolean(FINISH_APP_ON_COMPLETE_ARG_KEY)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (finishAppOnComplete) {
            // Passing the fragment as owner ties the callback to its lifecycle; it overrides Back
            // only while the flag is set.
            this.requireActivity().onBackPressedDispatcher.addCallback(this) {
                this@VerificationFragment.requireActivity().finishAndRemoveTask()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("In App Notification"))

        binding.title.applyTopWindowInsets()
        binding.confirmButton.applyBottomWindowInsets()
        binding.denyButton.applyBottomWindowInsets()

        binding.denyButton.setOnClickListener {
            viewModel.denyVerification()
        }

        binding.confirmButton.setOnClickListener {
            viewModel.acceptVerification()
        }

        // Moves accessibility focus to the title so screen readers announce the prompt first.
        binding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Bound to the view lifecycle so updates stop once the view is destroyed and binding is no
        // longer valid.
        viewModel.observe(viewLifecycleOwner, ::observe)
    }

    private fun observe(verificationState: VerificationState) {
        binding.account.setText(verificationState.email)

        // Navigation is wrapped in withChanged, while the email and button state below are applied
        // on every emitted state.
        viewModel.withChanged(
            VerificationState::status,
        ) { verificationStatus ->
            when (verificationStatus) {
                is VerificationStatus.Accepted -> {
                    verificationComplete(verificationStatus.shouldRequestReview)
                }

                is VerificationStatus.Denied -> {
                    verificationComplete(verificationStatus.shouldRequestReview)
                }

                VerificationStatus.Error -> {
                    findNavController().navigate(
                        resId = R.id.action_verification_to_verificationerror,
                        args =
                            VerificationErrorFragment.verificationErrorBundle(
                                finishAppOnComplete = finishAppOnComplete,
                            ),
                    )
                }

                else -> Unit
            }
        }

        // For example, AcceptanceInFlight gives true: both buttons are disabled and the spinner
        // shows; any other status re-enables them.
        val disableActions =
            (
                verificationState.status is VerificationStatus.AcceptanceInFlight ||
                    verificationState.status is VerificationStatus.DenialInFlight
            )
        binding.confirmButton.isEnabled = !disableActions
        binding.denyButton.isEnabled = !disableActions
        // INVISIBLE rather than GONE keeps the spinner's layout space, so the screen does not
        // shift.
        binding.loadingIndicator.visibility = if (!disableActions) View.INVISIBLE else View.VISIBLE
    }

    private fun verificationComplete(shouldRequestReview: Boolean) {
        // Flag true and no review: the task closes. Flag true with review, or flag false: navigate
        // to the TOTP screen.
        if (finishAppOnComplete && !shouldRequestReview) {
            requireActivity().finishAndRemoveTask()
        } else {
            val args =
                Bundle().apply {
                    // This literal key must match the one the TOTP destination reads.
                    putBoolean("shouldRequestReview", shouldRequestReview)
                }
            findNavController().navigate(R.id.verification_to_totp, args)
        }
    }
}
