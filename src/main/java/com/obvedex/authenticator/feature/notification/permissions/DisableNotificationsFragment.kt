/*
 * Shows a screen that sends a screen-view analytics event on creation, applies window insets, and
 * offers two ways out. The settings button opens this app's system details page through a result
 * launcher. Both returning from settings and tapping the continue button navigate up. The launcher
 * is registered as a property initializer because registerForActivityResult must run while the
 * fragment is being created, before it is started.
 */
package com.obvedex.authenticator.feature.notification.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.notification.databinding.FragmentDisableNotificationsBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DisableNotificationsFragment :
    Hilt_DisableNotificationsFragment<FragmentDisableNotificationsBinding>(FragmentDisableNotificationsBinding::inflate) {
    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    // Leave this screen once the user comes back from the app settings.
    private val appSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The result is ignored, so any return from settings pops this fragment, whether or not
        // the user changed anything there.
        findNavController().navigateUp()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Disable Notification Permission"))

        // The icon is nullable in the binding, so it exists only in some layout variants; when it
        // is absent, the heading takes the top inset instead.
        if (binding.disableNotificationsIcon != null) {
            binding.disableNotificationsIcon?.applyTopWindowInsets()
        } else {
            binding.disableNotificationsHeading.applyTopWindowInsets()
        }
        binding.disableNotificationsSettingsButton.applyBottomWindowInsets()

        binding.disableNotificationsSettingsButton.setOnClickListener {
            // A "package:" URI carrying this app's package name makes the settings action open
            // this app's own details page.
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null),
            )
            appSettingsLauncher.launch(intent)
        }

        // Leaves the same way as returning from settings, but without opening them.
        binding.continueWithPushNotificationsButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
