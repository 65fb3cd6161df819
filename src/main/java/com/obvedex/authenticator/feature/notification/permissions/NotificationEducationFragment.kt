/*
 * Drives a two-step screen from NotificationEducationViewModel's state: observe shows exactly one
 * of the education and confirmation containers and logs a screen view for it. A first skip only
 * moves the view model to Confirmation. A second skip logs the decline, stores a navigation result
 * and pops back. Either use button leads to the permission screen.
 */
package com.obvedex.authenticator.feature.notification.permissions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.core.setNavigationResult
import com.obvedex.authenticator.feature.notification.databinding.FragmentNotificationEducationBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obvedex.authenticator.feature.core.R as CoreR

/**
 * Shown after an account is added while notifications are not allowed: explains them, and on a
 * skip asks once more before leaving without them.
 */
@AndroidEntryPoint
class NotificationEducationFragment :
    Hilt_NotificationEducationFragment<FragmentNotificationEducationBinding>(FragmentNotificationEducationBinding::inflate) {

    @Inject
    lateinit var verifyAnalytics: VerifyAnalytics

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    /**
     * Scoped to the fragment through viewModels(), so the step survives configuration changes; the
     * view model also saves it in its SavedStateHandle.
     */
    private val viewModel: NotificationEducationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notificationEducationHeading.applyTopWindowInsets()
        // The icon is nullable in the binding, so it exists only in some layout variants; when
        // present it takes the top inset in place of the confirmation heading.
        if (binding.notificationConfirmationIcon != null) {
            binding.notificationConfirmationIcon?.applyTopWindowInsets()
        } else {
            binding.notificationConfirmationHeading.applyTopWindowInsets()
        }
        // Buttons in both containers get bottom insets now, because the hidden container is later
        // shown without this method running again.
        binding.notificationEducationUseNotificationButton.applyBottomWindowInsets()
        binding.notificationEducationSkipButton.applyBottomWindowInsets()
        binding.notificationConfirmationUseNotificationButton.applyBottomWindowInsets()
        binding.notificationConfirmationSkipButton.applyBottomWindowInsets()

        // Either step: the permission screen asks the system for it on arrival.
        binding.notificationEducationUseNotificationButton.setOnClickListener { useNotifications() }
        binding.notificationConfirmationUseNotificationButton.setOnClickListener { useNotifications() }

        binding.notificationEducationSkipButton.setOnClickListener {
            // Only changes state; the containers swap when the new state reaches observe.
            viewModel.onSkipEducation()
        }

        // Leaves without notifications; the result keeps the previous screen from sending the
        // user back here.
        binding.notificationConfirmationSkipButton.setOnClickListener {
            verifyAnalytics.logNotificationPermissionEvent(false)
            setNavigationResult(true, IGNORE_PERMISSION_CHECK_KEY)
            findNavController().navigateUp()
        }

        // Passing viewLifecycleOwner ties the subscription to this view rather than to the
        // fragment, which can outlive it.
        viewModel.observe(viewLifecycleOwner, ::observe)
    }

    private fun useNotifications() {
        findNavController().navigate(CoreR.id.action_notificationeducation_to_notificationpermission)
    }

    private fun observe(state: NotificationEducationState) {
        // Education shows the education container; any other state, which in this sealed class can
        // only be Confirmation, shows the confirmation one.
        val education = state is NotificationEducationState.Education
        binding.notificationEducationContainer.visibility = if (education) View.VISIBLE else View.GONE
        binding.notificationConfirmationContainer.visibility = if (education) View.GONE else View.VISIBLE
        // Each state delivered sends one screen-view event, named after the step that is now
        // visible.
        beanieAnalytics.sendEvent(
            ScreenViewEvent.createVerifyViewEvent(
                if (education) "Push Notification Education" else "Push Notification Confirmation",
            ),
        )
    }

    companion object {
        /**
         * Key under which true is set as the navigation result on the final skip.
         */
        private const val IGNORE_PERMISSION_CHECK_KEY = "ignore_permission_check"
    }
}
