/*
 * Informational screen about authentication codes that sends a screen-view analytics event each
 * time its view is created. It adapts to the system bars: the icon and confirm button get top and
 * bottom insets, and in landscape the heading also gets a top inset. The description scrolls
 * inside its own view, and confirming pops this screen off the back stack.
 */
package com.obvedex.authenticator.feature.totpui

import android.content.res.Configuration
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.totpui.databinding.FragmentAuthenticationCodeInfoBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AutheticationCodeInfoFragment :
    Hilt_AutheticationCodeInfoFragment<FragmentAuthenticationCodeInfoBinding>(
        FragmentAuthenticationCodeInfoBinding::inflate
    ) {
    /**
     * Hilt injects this before onViewCreated runs, so the event below can use it.
     */
    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Authentication Code Information"))

        binding.apply {

            icon.applyTopWindowInsets()
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                heading.applyTopWindowInsets()
            }
            description.movementMethod = ScrollingMovementMethod()

            // Asks accessibility services to focus the heading, so screen readers start reading
            // there.
            heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            confirm.applyBottomWindowInsets()
            confirm.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
