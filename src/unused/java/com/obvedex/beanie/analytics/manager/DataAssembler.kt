/*
 * Turns an AnalyticsPipelineEvent into the JSON object sent to the pipeline. Contract fields and
 * the current profile's ids go in first. Each event property is then dropped if reserved, promoted
 * to the top level if it belongs to the core schema, or otherwise collected under eventProperties.
 * The resulting user id decides between merging the stored anonymous id and attaching one.
 * Environment, timestamp, a fresh event id and the non-null application data are added last.
 */
package com.obvedex.beanie.analytics.manager

import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.auto.SystemInformation
import com.obvedex.beanie.analytics.auto.timeStamp
import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent
import com.obvedex.beanie.analytics.data.BeanieProfile
import com.obvedex.beanie.analytics.network.Environment
import org.json.JSONObject
import java.util.UUID
import kotlin.reflect.full.memberProperties

internal val RESERVED_PROPERTIES = setOf(
    "environment",
    "timestamp",
    "contractId",
    "contractVersion",
    "eventId",
    "eventProperties",
    "applicationData"
)

internal val CORE_SCHEMA_PROPERTIES = setOf(
    "eventName",
    "eventCategory",
    "userId",
    "practiceId",
    "organisationId",
    "eventSource",
    "entityType",
    "action",
    "entityId",
    "componentId",
    "experimentGroups"
)

// use reflection to get a object fields
internal inline fun <reified T: Any> T.objectsToMap(): Map<String, Any?> =
    T::class.memberProperties.associate { it.name to it.get(this) }

internal class DataAssembler(
    private val environment: Environment,
    private val profileProvider: () -> BeanieProfile,
    private val systemInformation: SystemInformation,
    private val userIdManager: UserIdManager
) {

    fun assemble(event: AnalyticsPipelineEvent): JSONObject {

        val eventData = JSONObject()
        eventData.put("contractId", event.contractId)
        eventData.put("contractVersion", event.contractVersion)

        val profile: BeanieProfile = profileProvider.invoke()
        eventData.put("userId", profile.userId)
        eventData.put("organisationId", profile.organisationId)
        eventData.put("practiceId", profile.practiceId)

        val filteredProperties: MutableMap<String, Any?> = mutableMapOf()
        event.properties?.let {
            for ((key, value) in it) {
                // This method writes reserved keys itself, so callers cannot override them; such
                // keys are logged and skipped.
                if (RESERVED_PROPERTIES.contains(key)) {
                    BeanieLog.e("$key is a reserved key, which can not be overwritten. value: $value will be discarded")
                } else if (CORE_SCHEMA_PROPERTIES.contains(key)) {
                    // Core keys are written after the profile ids, so an event property such as
                    // userId overwrites the profile's value: profile userId "a" and property
                    // userId "b" yield "b".
                    eventData.put(key, value)
                } else {
                    filteredProperties[key] = value
                }
            }
        }

        // set anonymousUserId in eventProperties if no userId exists
        val userId = eventData.optString("userId")
        // When a user id is present, any stored anonymous id is merged into it. Otherwise the
        // persisted anonymous id goes into eventProperties, which is therefore non-empty for every
        // anonymous event.
        if (userId.isNotEmpty()) {
            userIdManager.mergeUserIfNeed(userId)
        } else {
            filteredProperties["anonymousUserId"] = userIdManager.generateAnonymousUserId()
        }

        if (filteredProperties.isNotEmpty()) {
            eventData.put("eventProperties", JSONObject.wrap(filteredProperties))
        }

        eventData.put("environment", environment.name)
        eventData.put("timestamp", timeStamp)
        eventData.put("eventId", UUID.randomUUID().toString())

        // add applicationData to root
        val applicationData = systemInformation.applicationData.objectsToMap().filterValues { it != null }
        eventData.put("applicationData", JSONObject(applicationData))
        return eventData
    }
}
