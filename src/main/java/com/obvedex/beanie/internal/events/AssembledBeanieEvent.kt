/*
 * Builds the serialisable record for each tracked event. assemble merges the caller's event data
 * with profile fallbacks, the environment name, a fresh UTC timestamp and a random UUID.
 * addAnonymousUserId returns a copy with one extra property. Both timestamp functions produce the
 * same millisecond UTC format.
 */
package com.obvedex.beanie.internal.events

import com.obvedex.beanie.BeanieEventData
import com.obvedex.beanie.BeanieProfile
import com.obvedex.beanie.internal.BeanieEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun getEventTimeStamp(): String {
    val timeNow = Date()
    // A new formatter is created on each call, and Locale.US keeps the digits ASCII whatever the
    // device locale.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    // Formatting in UTC makes the literal 'Z' suffix accurate; without this the device's local
    // time would carry a 'Z' label.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(timeNow)
}

// The send time of a batch, in the same UTC format as the event timestamps.
internal fun getDeviceTimeStamp(): String = getEventTimeStamp()

/**
 * The list fields default to empty but are nullable, so an explicit null stays distinct from an
 * empty list when the object is built directly.
 */
@Serializable
data class AssembledBeanieEvent(
    val contractId: String,
    val contractVersion: String,
    val userId: String? = null,
    val organisationIdList: List<String>? = emptyList(),
    val practiceIdList: List<String>? = emptyList(),
    val environment: String,
    val timestamp: String,
    val eventId: String,
    val eventProperties: JsonObject?,
    val applicationData: BeanieApplicationData,
    val componentId: String,
    val eventName: String? = null,
    val eventSource: String,
    val eventCategory: String? = null,
    val entityType: String? = null,
    val action: String? = null,
    val entityIdList: List<String>? = emptyList(),
) {

    companion object {
        internal fun assemble(
            eventData: BeanieEventData,
            environment: BeanieEnvironment,
            profile: BeanieProfile,
            applicationData: BeanieApplicationData
        ): AssembledBeanieEvent {
            return AssembledBeanieEvent(
                // mandatory
                contractId = eventData.contractId,
                contractVersion = eventData.contractVersion,

                // use params if provided, otherwise fall back to the profile
                userId = eventData.userId ?: profile.userId?.toString(),
                practiceIdList = eventData.practiceIdList ?: listOfNotNull(profile.practiceId?.toString()),
                organisationIdList = eventData.organisationIdList ?: listOfNotNull(profile.organisationId?.toString()),

                // assemble additional metadata
                environment = environment.name,
                timestamp = getEventTimeStamp(),
                eventId = UUID.randomUUID().toString(),
                applicationData = applicationData,

                // optional params
                eventName = eventData.eventName,
                eventCategory = eventData.eventCategory.value,
                componentId = eventData.componentId,
                eventSource = eventData.eventSource,
                entityType = eventData.entityType,
                action = eventData.action,
                eventProperties = eventData.eventProperties,
                entityIdList = eventData.entityIdList,
            )
        }
    }
}

/**
 * Null properties become an object holding only anonymousUserId; Map plus puts the new value over
 * any existing anonymousUserId key, and the receiver is left unchanged.
 */
fun AssembledBeanieEvent.addAnonymousUserId(anonymousUserId: String): AssembledBeanieEvent =
    this.copy(
        eventProperties = JsonObject(
            (eventProperties ?: mapOf()) + mapOf(
                Pair(
                    "anonymousUserId",
                    JsonPrimitive(anonymousUserId)
                )
            )
        )
    )
