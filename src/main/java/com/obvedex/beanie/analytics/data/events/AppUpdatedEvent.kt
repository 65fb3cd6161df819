/*
 * Builds the analytics event for an app update. It carries the same fixed app-level properties as
 * the open event, plus the version the app had before updating, under a separate contract id at
 * version 1.0.
 */
package com.obvedex.beanie.analytics.data.events

import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent
import java.util.UUID

object AppUpdatedEvent {

    fun create(eventSource: String, componentId: String, previousAppVersion: String): AnalyticsPipelineEvent {
        val properties =
            mapOf(
                Pair("eventName", "appUpdated"),
                Pair("entityType", "app"),
                Pair("action", "updated"),
                Pair("eventSource", eventSource),
                Pair("eventCategory", "interactionEvent"),
                Pair("componentId", componentId),
                Pair("previousAppVersion", previousAppVersion)
            )
        return AnalyticsPipelineEvent(
            contractId = UUID.fromString("424906F3-95FA-4295-A272-4A83FA17D600"),
            contractVersion = "1.0",
            properties = properties
        )
    }
}
