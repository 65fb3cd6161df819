/*
 * Shows the network error screen reached while adding an account, and leads back to QR capture. On
 * view creation it logs a screen view under the add-account label and pads the error view for the
 * system bars. It also wires the error action and the system back press to the same navigation
 * action.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCaptureNetworkErrorBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCaptureNetworkErrorFragment :
    Hilt_QrCaptureNetworkErrorFragment<FragmentQrCaptureNetworkErrorBinding>(
        FragmentQrCaptureNetworkErrorBinding::inflate
    ) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Add Account Network Error"))
        binding.error.applyTopWindowInsets()
        binding.error.applyBottomWindowInsets()
        with(binding.error) {
            setOnActionClickedListener {
                navigateToQrCapture()
            }
            // Focus moves to the heading after the listener is set, so screen readers start on the
            // error title.
            binding.textErrorHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        // Bound to this fragment's lifecycle, so the callback is dropped with the fragment; while
        // active, back returns to QR capture instead of the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateToQrCapture()
        }
    }

    private fun navigateToQrCapture() {
        findNavController().navigate(R.id.action_networkerror_to_qrcapture)
    }
}
