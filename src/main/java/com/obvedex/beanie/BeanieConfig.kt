package com.obvedex.beanie

import com.obvedex.beanie.internal.BeanieEnvironment
import com.obvedex.beanie.internal.BeanieLog

/**
 * @property appName Name of the mobile application.
 * @property appComponentId Analytic id configured for the mobile application by Product Analytics.
 * @property userProfileProvider A function to get the current user profile.
 * @property isDebug Whether the app is in debug mode to ease development. It switches from PROD to UAT environment and increase speed between requests.
 * @property logger Function to manage log events sent by the contract.
 */
data class BeanieConfig(
    val appName: String,
    val appComponentId: String,
    val userProfileProvider: () -> BeanieProfile,
    val isDebug: Boolean,
    val logger: (BeanieLogEvent) -> Unit = BeanieLog.defaultLogger
) {
    /**
     * Debug uses 1 and release uses 10. Both values are getters recomputed from isDebug on every
     * read, so copy() with a new isDebug changes them.
     */
    internal val flushingEventCount: Int get() =
        if (isDebug) 1 else 10

    /**
     * Debug selects UAT, otherwise Prod.
     */
    internal val environment: BeanieEnvironment get() =
        if (isDebug) BeanieEnvironment.UAT else BeanieEnvironment.Prod
}
