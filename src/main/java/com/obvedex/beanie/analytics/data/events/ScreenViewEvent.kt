/*
 * Builds screen-view analytics events that carry the screen name and an optional sub-screen name
 * alongside the fixed screen-viewed properties, wrapped under their own contract at version 1.
 */
package com.obvedex.beanie.analytics.data.events

import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent
import java.util.UUID
import kotlin.jvm.JvmStatic

object ScreenViewEvent {

    @JvmStatic
    fun create(eventSource: String, componentId: String, screenName: String, subScreenName: String? = null): AnalyticsPipelineEvent {
        val properties: MutableMap<String, Any> = mutableMapOf(
                Pair("eventName", "screenViewed"),
                Pair("entityType", "screen"),
                Pair("action", "viewed"),
                Pair("eventSource", eventSource),
                Pair("screenName", screenName),
                Pair("eventCategory", "screenViewEvent"),
                Pair("componentId", componentId)
        )
        // The key is added only for a non-null sub-screen name, so the map never holds a null
        // value.
        subScreenName?.let { properties["subScreenName"] = it }
        return AnalyticsPipelineEvent(
                contractId = UUID.fromString("8b96c090-6391-4968-ba15-0f86ff5d6cda"),
                contractVersion = "1",
                properties = properties
        )
    }
}
