package com.obvedex.authenticator.feature.core

import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.events.ScreenViewEvent

/**
 * Returns a verify [ScreenViewEvent] object with the given [screenName].
 */
fun ScreenViewEvent.createVerifyViewEvent(screenName: String): BeanieEvent {
    // Only screenName varies. The product name and component id are fixed for every screen view.
    return ScreenViewEvent.create(
        "xeroVerify",
        BEANIE_COMPONENT_ID,
        screenName,
        null
    )
}

internal const val BEANIE_COMPONENT_ID = "YOUR_BEANIE_COMPONENT_ID"
