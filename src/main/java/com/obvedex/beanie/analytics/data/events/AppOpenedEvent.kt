/*
 * Builds the analytics event recorded when the app is opened. It is a fixed property map marking
 * an app-opened interaction, plus the caller's source and component, wrapped under its own
 * contract id at version 1.0.
 */
package com.obvedex.beanie.analytics.data.events

import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent
import java.util.UUID

object AppOpenedEvent {

    fun create(eventSource: String, componentId: String): AnalyticsPipelineEvent {
        val properties =
            mapOf(
                Pair("eventName", "appOpened"),
                Pair("entityType", "app"),
                Pair("action", "opened"),
                Pair("eventSource", eventSource),
                Pair("eventCategory", "interactionEvent"),
                Pair("componentId", componentId)
            )
        return AnalyticsPipelineEvent(
            contractId = UUID.fromString("9AC3531C-0E12-4EA4-B821-2110A14449AA"),
            contractVersion = "1.0",
            properties = properties
        )
    }
}
