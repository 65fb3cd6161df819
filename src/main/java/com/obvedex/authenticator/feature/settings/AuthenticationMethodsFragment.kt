/*
 * Shows the authentication-method settings screen and forwards push-notification toggles to
 * AuthenticationMethodsViewModel. When the view is created, it sends a screen-view analytics
 * event, asks the view model to load, and renders each emitted AuthenticationMethodsState through
 * stateChange. While loading, both switches are disabled. Once loaded, the switches mirror the
 * loaded flags and the change listener is re-attached. Changes to the permission status lead to
 * either the disable-notifications or the notification-permission destination.
 */
package com.obvedex.authenticator.feature.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.R
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.settings.databinding.FragmentAuthenticationMethodsBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationMethodsFragment : Hilt_AuthenticationMethodsFragment<FragmentAuthenticationMethodsBinding>(FragmentAuthenticationMethodsBinding::inflate) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics
    private val viewModel: AuthenticationMethodsViewModel by viewModels()

    /**
     * Maps a user toggle to an enable or disable request. It is attached to the switch only in the
     * Loaded branch, so toggles before the first load send nothing.
     */
    private val pushNotificationCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        when {
            isChecked -> {
                viewModel.enabledPushNotifications()
            }
            !isChecked -> {
                viewModel.disablePushNotifications()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Authentication Methods"))

        binding.authenticationMethodsHeading.applyTopWindowInsets()

        viewModel.load()
        // Observing with viewLifecycleOwner stops stateChange from receiving states after the
        // view, and with it the binding, is destroyed.
        viewModel.observe(viewLifecycleOwner, ::stateChange)
    }

    @VisibleForTesting
    internal fun stateChange(state: AuthenticationMethodsState) {
        when (val authenticationMethods = state.authenticationMethodsStatus) {
            is AuthenticationMethodsStatus.Loaded -> {
                with(binding) {
                    // Detach the listener so setting the loaded value doesn't trigger a change request
                    pushNotificationSwitch.setOnCheckedChangeListener(null)
                    // Re-enables the switch that the Loading branch disabled.
                    pushNotificationSwitch.isEnabled = true
                    pushNotificationSwitch.isChecked = authenticationMethods.pushNotificationEnabled
                    sixDigitCodeSwitch.isChecked = authenticationMethods.sixDigitCodeEnabled
                    pushNotificationSwitch.setOnCheckedChangeListener(pushNotificationCheckedChangeListener)
                }
            }
            AuthenticationMethodsStatus.Loading -> {
                binding.pushNotificationSwitch.isEnabled = false
                binding.sixDigitCodeSwitch.isEnabled = false
            }
        }

        // Permission status is handled after the switches, so each state updates the UI before any
        // navigation.
        viewModel.withChanged(AuthenticationMethodsState::notificationPermissionStatus) {
            when (it) {
                NotificationPermissionsStatus.Disable -> {
                    // Navigating only while this screen is the current destination stops a
                    // repeated status from firing the action from another destination, where the
                    // navigation controller would reject it.
                    if (findNavController().currentDestination?.id == R.id.fragment_authenticationmethods) {
                        findNavController().navigate(R.id.action_authenticationmethods_to_disablenotifications)
                    }
                }
                NotificationPermissionsStatus.Enabled -> {
                    if (findNavController().currentDestination?.id == R.id.fragment_authenticationmethods) {
                        findNavController().navigate(R.id.action_authenticationmethods_to_notificationpermission)
                    }
                }
                NotificationPermissionsStatus.None -> Unit
            }
        }
    }

}
