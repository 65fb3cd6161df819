/*
 * Shows the screen for a scanned QR code that could not be used, and sends the user back to QR
 * capture. When the view is created, it logs a screen view and pads the error view for the system
 * bars. It then moves accessibility focus to the heading, and routes both the error action and the
 * system back press through one navigation call.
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
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCaptureInvalidQrCodeBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCaptureInvalidQrCodeFragment :
    Hilt_QrCaptureInvalidQrCodeFragment<FragmentQrCaptureInvalidQrCodeBinding>(
        FragmentQrCaptureInvalidQrCodeBinding::inflate
    ) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("QR Error"))
        binding.error.applyTopWindowInsets()
        binding.error.applyBottomWindowInsets()
        with(binding.error) {
            // Focusing the heading makes screen readers announce the error first; the heading
            // comes from the binding, not from the error view.
            binding.textErrorHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setOnActionClickedListener {
                navigateToQrCapture()
            }
        }
        // Registered with this fragment as lifecycle owner, so it acts only while the fragment is
        // started; back leads to QR capture instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateToQrCapture()
        }
    }

    private fun navigateToQrCapture() {
        findNavController().navigate(R.id.action_qrcaptureinvalidqrcode_to_qrcapture)
    }
}
