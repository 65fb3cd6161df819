/*
 * Shows the screen logged as "QR Expired" for a rejected code. It logs the screen view and pads
 * the error view for the system bars. It then focuses the heading for accessibility, and sends
 * both the error action and the system back press to a single navigation call. That call leads
 * away from this screen.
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
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCaptureInvalidTotpCodeBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCaptureInvalidTotpCodeFragment :
    Hilt_QrCaptureInvalidTotpCodeFragment<FragmentQrCaptureInvalidTotpCodeBinding>(
        FragmentQrCaptureInvalidTotpCodeBinding::inflate
    ) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("QR Expired"))
        binding.error.applyTopWindowInsets()
        binding.error.applyBottomWindowInsets()
        with(binding.error) {
            // Sending a focus event to the heading lets screen readers read the error title before
            // anything else.
            binding.textErrorHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setOnActionClickedListener {
                navigateToQrCapture()
            }
        }
        // Active only while this fragment is started, because it is bound to the fragment's
        // lifecycle; it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateToQrCapture()
        }
    }

    /**
     * Despite its name, this follows the action whose target is the totp destination, not QR
     * capture.
     */
    private fun navigateToQrCapture() {
        findNavController().navigate(R.id.action_qrcaptureinvalidtotpcode_to_totp)
    }
}
