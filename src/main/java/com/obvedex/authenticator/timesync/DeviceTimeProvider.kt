/*
 * Reads the raw device clock, which RealTimeRepository subtracts from server time.
 */
package com.obvedex.authenticator.timesync

import javax.inject.Inject

class DeviceTimeProvider @Inject constructor() : TimeProvider {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
