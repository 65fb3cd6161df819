/*
 * Builds the onboarding screen: once the view exists it logs a screen view, pads the pager and
 * button area for window insets, binds the carousel with dots that follow it, and sends the two
 * buttons to QR capture or manual key entry. The inner adapter turns each page position into a
 * heading, a description and an image, and makes a carousel page fragment from them.
 */
package com.obvedex.authenticator.feature.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.onboarding.databinding.FragmentOnboardingBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obvedex.authenticator.feature.core.R as CoreR

/**
 * Shown when no account is stored: a carousel of three pages and the two ways to add an account.
 */
@AndroidEntryPoint
class OnboardingFragment :
    Hilt_OnboardingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    /**
     * Hilt injects this during attach, so it is set before onViewCreated sends the screen view.
     */
    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this screen from the back stack logs
        // it again.
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Onboarding"))

        binding.carouselPager.applyTopWindowInsets()
        binding.buttonArea.applyBottomWindowInsets()

        // The adapter is built here, not earlier, because its constructor reads
        // viewLifecycleOwner, which throws before the view exists.
        binding.carouselPager.adapter = CarouselAdapter()
        // The dots only follow the pager, so each tab needs no set-up.
        TabLayoutMediator(binding.carouselDots, binding.carouselPager) { _, _ -> }.attach()

        binding.scanQrCode.setOnClickListener {
            findNavController().navigate(CoreR.id.action_onboarding_to_qrcapture)
        }
        binding.enterKey.setOnClickListener {
            findNavController().navigate(CoreR.id.action_onboarding_to_manualaccountsetup)
        }
    }

    /**
     * Tied to the view's lifecycle, so a re-created view gets a fresh adapter over the same child
     * fragments.
     */
    private inner class CarouselAdapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * The list order is the carousel order, and getItemCount follows its size, so one more
         * Triple adds one more page and one more dot.
         */
        private val pages = listOf(
            Triple(R.string.carousel_1_heading, R.string.carousel_1_description, R.drawable.ic_onboardingscreen_1),
            Triple(R.string.carousel_2_heading, R.string.carousel_2_description, R.drawable.ic_onboardingscreen_2),
            Triple(R.string.carousel_3_heading, R.string.carousel_3_description, R.drawable.ic_onboardingscreen_3),
        )

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment {
            // Position runs 0 to 2 here; the strings are resolved to text, while the image is
            // passed on as a resource id.
            val (heading, description, image) = pages[position]
            return OnboardingCarouselFragment.newInstance(
                OnboardingCarouselFragment.Content(getString(heading), getString(description), image)
            )
        }
    }
}
