@file:JvmName("DataAssemblerKt")

package com.obvedex.beanie.analytics.manager

import kotlin.reflect.full.memberProperties

/**
 * The assembler always sets these keys itself; event properties using them are logged and
 * discarded.
 */
internal val RESERVED_PROPERTIES = setOf(
    "environment",
    "timestamp",
    "contractId",
    "contractVersion",
    "eventId",
    "eventProperties",
    "applicationData"
)

/**
 * Event properties with these keys go to the event root; every other key is nested under
 * eventProperties.
 */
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
