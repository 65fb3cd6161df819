/*
 * Shows an error screen after an in-app notification verification fails, reports a screen view to
 * analytics and offers a single OK button. One boolean argument, set through
 * verificationErrorBundle, decides how the user leaves. If it is true, the whole task is closed.
 * If it is false, the navigation back stack is popped. The argument is checked both when
 * attaching, to take over the back button, and on OK click, so both ways out behave the same.
 */
package com.obvedex.authenticator.feature.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.notification.databinding.FragmentVerificationErrorBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerificationErrorFragment : Hilt_VerificationErrorFragment<FragmentVerificationErrorBinding>(
    FragmentVerificationErrorBinding::inflate,
) {
    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment has no
     * arguments, and a missing key reads as false.
     */
    private val finishAppOnComplete by lazy {
        requireArguments().getBoolean(FINISH_APP_ON_COMPLETE_ARG_KEY)
    }

    companion object {
        const val FINISH_APP_ON_COMPLETE_ARG_KEY = "finishAppOnComplete"

        /**
         * @param finishAppOnComplete either pop the back stack or close the app
         */
        fun verificationErrorBundle(finishAppOnComplete: Boolean) =
            bundleOf(FINISH_APP_ON_COMPLETE_ARG_KEY to finishAppOnComplete)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is bound to this fragment's lifecycle; when the flag is false, back press
        // keeps its default behaviour.
        if (finishAppOnComplete) {
            // back navigation closes the app instead
            requireActivity().onBackPressedDispatcher.addCallback(
                owner = this,
                onBackPressed = {
                    requireActivity().finishAndRemoveTask()
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(
            ScreenViewEvent.createVerifyViewEvent("In App Notification Network Error"),
        )

        binding.heading.applyTopWindowInsets()
        binding.ok.applyBottomWindowInsets()

        // Asks for accessibility focus on the heading so screen readers announce the error first.
        binding.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        binding.ok.setOnClickListener {
            if (finishAppOnComplete) {
                requireActivity().finishAndRemoveTask()
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
