package com.obvedex.authenticator.feature.notification.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.R
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.core.setNavigationResult
import com.obvedex.authenticator.feature.notification.databinding.FragmentNotificationPermissionBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen shown while notifications may not be posted. It requests the permission, and once the
 * user has chosen 'never ask again' it shows a prompt leading to this app's system settings.
 */
@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment<FragmentNotificationPermissionBinding>(FragmentNotificationPermissionBinding::inflate) {

    @Inject lateinit var beanieAnalytics: BeanieAnalytics
    @Inject lateinit var verifyAnalytics: VerifyAnalytics

    private val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()

    /**
     * Callback from opening the app settings.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whenever the settings activity is closed, re-check the permissions
            requestPermissionLauncher.launch(NOTIFICATION_PERMISSION)
        }

    /** A launcher for requesting the notification permission */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            // Send analytics event
            verifyAnalytics.logNotificationPermissionEvent(isGranted)
            when (isGranted) {
                true -> {
                    // Only navigate back if this screen is still the current destination
                    if (findNavController().currentDestination?.id == R.id.fragment_notificationpermission) {
                        // Without the check, a late result would pop whichever screen has since
                        // replaced this one.
                        findNavController().navigateUp()
                    }
                }

                false -> {
                    // Read right after the denial so it can be compared with the stored flag,
                    // telling a plain denial apart from 'never ask again'.
                    val shouldShowRequestPermissionsRationale =
                        shouldShowRequestPermissionRationale(NOTIFICATION_PERMISSION)
                    notificationPermissionViewModel.notificationPermissionDenied(shouldShowRequestPermissionsRationale)
                }
            }
        }

    /** Handle the results and show the view */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the states
        notificationPermissionViewModel.observe(viewLifecycleOwner, ::stateChange)

        binding.notificationPermissionIcon.applyTopWindowInsets()
        binding.notificationPermissionSettingsButton.applyBottomWindowInsets()

        // After 'never ask again' the system dialog no longer appears, so the user is sent to this
        // app's details page. On return the permission is requested again, and a permission
        // already granted comes back as granted without a dialog, which closes this screen.
        binding.notificationPermissionSettingsButton.setOnClickListener {
            val packageUri =
                Uri.fromParts("package", requireContext().packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)

            appSettingsLauncher.launch(intent)
        }

        // Set the result, so that other parts of the app know that the permissions checks should be ignored
        setNavigationResult(true, IGNORE_PERMISSION_CHECK_KEY)
    }

    private fun stateChange(notificationPermissionState: NotificationPermissionState) {

        when (notificationPermissionState.permissionStatus) {
            // If the user selected 'never ask again' then show the permissions prompt
            is PermissionsStatus.NeverAskAgainSelected -> {
                showNotificationPermissionsPrompt()
            }
            // If the user has not yet selected 'never ask again' then pop the back stack
            is PermissionsStatus.NeverAskAgainNotSelected -> {
                // Pop the back stack
                findNavController().popBackStack()
            }
            else -> Unit
        }

        when (notificationPermissionState.requestPermissionStatus) {
            is RequestPermissionStatus.ShouldRequest -> {
                // Reported right after launching so the view model can move the state on from
                // ShouldRequest.
                requestPermissionLauncher.launch(NOTIFICATION_PERMISSION)
                notificationPermissionViewModel.onPermissionRequested()
            }

            else -> Unit
        }
    }

    private fun showNotificationPermissionsPrompt() {
        beanieAnalytics.sendEvent(
            ScreenViewEvent.createVerifyViewEvent(
                "Push Notification Permission Denied"
            )
        )
        // The prompt is shown only in the never-ask-again case. Otherwise this screen is popped.
        binding.notificationPermissionsContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * POST_NOTIFICATIONS is a runtime permission from API 33.
         */
        private const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
        private const val IGNORE_PERMISSION_CHECK_KEY = "ignore_permission_check"
    }
}
