/*
 * Shows the network-error screen for manual account setup. When the view is created it reports a
 * screen view to analytics, pads the error view for the top and bottom system insets, and makes
 * the error view's action button return to the previous screen.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.manualaccountsetup.databinding.FragmentManualAccountSetupNetworkErrorBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ManualAccountSetupNetworkErrorFragment :
    Hilt_ManualAccountSetupNetworkErrorFragment<FragmentManualAccountSetupNetworkErrorBinding>(FragmentManualAccountSetupNetworkErrorBinding::inflate) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view, such as after rotation, logs the
        // screen again.
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Add Account Network Error"))

        binding.error.applyTopWindowInsets()
        binding.error.applyBottomWindowInsets()

        // navigateUp pops this destination and goes back to the screen that navigated here.
        binding.error.setOnActionClickedListener { findNavController().navigateUp() }
    }
}
