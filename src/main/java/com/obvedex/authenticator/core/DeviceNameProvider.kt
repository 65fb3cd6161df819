package com.obvedex.authenticator.core

/**
 * Used for providing the device's name.
 */
interface DeviceNameProvider {
    /**
     * The return type is non-null, so implementations must always supply some name.
     */
    fun getName(): String
}
