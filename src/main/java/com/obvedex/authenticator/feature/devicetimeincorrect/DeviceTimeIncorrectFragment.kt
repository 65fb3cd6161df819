/*
 * Shows a screen telling the user the device time is wrong. It pads the content for the top and
 * bottom window insets and points accessibility at the error heading. Tapping the screen's action
 * opens the system date settings. All views are reached through the binding from
 * BaseBindingFragment.
 */
package com.obvedex.authenticator.feature.devicetimeincorrect

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.BaseBindingFragment
import com.obvedex.authenticator.feature.devicetimeincorrect.databinding.FragmentDeviceTimeIncorrectBinding

class DeviceTimeIncorrectFragment :
    BaseBindingFragment<FragmentDeviceTimeIncorrectBinding>(
        FragmentDeviceTimeIncorrectBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deviceTimeIncorrect.applyTopWindowInsets()
        binding.deviceTimeIncorrect.applyBottomWindowInsets()

        // A focused event on the heading lets accessibility services announce the error first,
        // rather than whatever view they would pick by default.
        binding.deviceTimeIncorrect.binding.textErrorHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.deviceTimeIncorrect.setOnActionClickedListener {
            openDateSettings()
        }
    }

    private fun openDateSettings() {
        // ACTION_DATE_SETTINGS opens the system date and time screen; startActivity throws
        // ActivityNotFoundException if nothing on the device handles it.
        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    }
}
