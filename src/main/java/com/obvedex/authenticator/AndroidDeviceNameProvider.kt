/*
 * Supplies the device name as the hardware model string reported by the platform's Build class.
 */
package com.obvedex.authenticator

import android.os.Build
import com.obvedex.authenticator.core.DeviceNameProvider
import javax.inject.Inject

internal class AndroidDeviceNameProvider @Inject constructor() : DeviceNameProvider {
    override fun getName(): String {
        return Build.MODEL
    }
}
