package com.obvedex.authenticator.feature.notification.permissions

import androidx.lifecycle.SavedStateHandle
import com.obvedex.authenticator.feature.core.SingleStateViewModel
import javax.inject.Inject

class NotificationEducationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : SingleStateViewModel<NotificationEducationState>(
    savedStateHandle[STEP_KEY] ?: NotificationEducationState.Education,
) {

    fun onSkipEducation() {
        state = NotificationEducationState.Confirmation
        // Saved so the step outlives process death and comes back as the initial state.
        savedStateHandle[STEP_KEY] = state
    }

    companion object {
        const val STEP_KEY = "notificationEducationStep"
    }
}
