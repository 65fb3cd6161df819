package com.obvedex.authenticator.core

/**
 * The interface for fetching the device token.
 */
interface DeviceTokenProvider {

    /**
     * Failure carries no detail, so callers can only tell success from failure. The class is
     * sealed, so a when over it can be exhaustive.
     */
    sealed class DeviceTokenResult {
        /**
         * The operation succeeded and this instance holds the details of the device token.
         */
        data class Success(
            val token: String
        ) : DeviceTokenResult()

        /**
         * There was an error processing the device token request.
         */
        object Failure : DeviceTokenResult()
    }

    suspend fun getToken(): DeviceTokenResult
}
