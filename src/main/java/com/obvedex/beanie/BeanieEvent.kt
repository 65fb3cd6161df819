package com.obvedex.beanie

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The event used to track interactions.
 */
data class BeanieEvent private constructor(internal val data: BeanieEventData) {

    /**
     * The constructor is private, so these factories are the only way to create an event. Fields
     * not passed to BeanieEventData here keep its defaults until set by withEntity, withEntities
     * or the override methods.
     */
    companion object {

        /**
         * Creates a new event based on the properties received.
         *
         * @param contractId The identifier representing a specific data contract.
         * @param contractVersion The version of the data contract. Used to manage breaking changes.
         * @param eventCategory The type of [BeanieEvent].
         * @param eventName The name of the [BeanieEvent] to be logged.
         * @param action The action of the [BeanieEvent] to be logged.
         * @param componentId The application id to be logged.
         * @param eventSource The name of the application component where the interaction occurred from. (e.g. `screen`)
         * @param serializer Non-null serializer for [properties] to be converted to a JSON object.
         * @param properties Properties of the [BeanieEvent] to be logged that will be later converted to a JSON object by [serializer].
         */
        fun <T : Any> fromProperties(
            contractId: String,
            contractVersion: String,
            eventCategory: BeanieEventCategory,
            eventName: String,
            action: String,
            componentId: String,
            eventSource: String,
            serializer: KSerializer<T>,
            properties: T,
        ): BeanieEvent {
            // Encoded with the default Json configuration, so properties left at their default
            // values are omitted. jsonObject throws IllegalArgumentException when T encodes to
            // anything other than a JSON object, such as a string or a list.
            val propertiesJsonObject = Json.encodeToJsonElement(serializer, properties).jsonObject
            val event = BeanieEventData(
                contractId = contractId,
                contractVersion = contractVersion,
                eventName = eventName,
                eventCategory = eventCategory,
                action = action,
                componentId = componentId,
                eventSource = eventSource,
                eventProperties = propertiesJsonObject,
            )

            return BeanieEvent(event)
        }

        /**
         * Creates a new event based on the properties received. Useful for properties defined with a [JsonObjectBuilder].
         *
         * @param contractId The identifier representing a specific data contract.
         * @param contractVersion The version of the data contract. Used to manage breaking changes.
         * @param eventCategory The type of [BeanieEvent].
         * @param eventName The name of the [BeanieEvent] to be logged.
         * @param action The action of the [BeanieEvent] to be logged.
         * @param componentId The application id to be logged.
         * @param eventSource The name of the application component where the interaction occurred from. (e.g. `screen`)
         * @param propertiesBuilder Properties of the [BeanieEvent] to be logged that will be later converted to a JSON object.
         */
        fun fromJson(
            contractId: String,
            contractVersion: String,
            eventCategory: BeanieEventCategory,
            eventName: String,
            action: String,
            componentId: String,
            eventSource: String,
            propertiesBuilder: JsonObjectBuilder.() -> Unit = {},
        ): BeanieEvent {
            // With the default empty builder this is an empty JSON object, never null.
            val properties = buildJsonObject(propertiesBuilder)
            val event = BeanieEventData(
                contractId = contractId,
                contractVersion = contractVersion,
                eventName = eventName,
                eventCategory = eventCategory,
                action = action,
                componentId = componentId,
                eventSource = eventSource,
                eventProperties = properties,
            )

            return BeanieEvent(event)
        }
    }

    /**
     * Adds an entity and its identifier to an existing [BeanieEvent].
     *
     * @param entityType Type of the entity so its semantic changes (properties are analysed in the context of this entity).
     * @param entityId Identifier of the [entityType].
     */
    fun withEntity(entityType: String, entityId: String?) =
        withEntities(entityType, listOfNotNull(entityId))

    /**
     * Adds multiple entities and their identifiers to an existing [BeanieEvent].
     *
     * @param entityType Type of the entity so its semantic changes (properties are analyzed in the context of this entity).
     * @param entityIdList Identifiers of the [entityType].
     */
    fun withEntities(entityType: String, entityIdList: List<String> = emptyList()): BeanieEvent {
        // Returns a new event and leaves this one unchanged. Each call replaces entityType and the
        // whole id list instead of appending, so only the last call in a chain takes effect.
        // withEntity(type, null) stores an empty list. The override methods also replace, and
        // calling them with no arguments stores an empty list.
        return this.copy(
            data = data.copy(
                entityType = entityType,
                entityIdList = entityIdList,
            )
        )
    }

    /**
     * Overrides the user id that will be taken from UserProfileProvider.
     *
     * @param userId Identifier of the user to be logged
     */
    fun overrideUserId(userId: String) =
        copy(data = data.copy(userId = userId))

    /**
     * Overrides the Xero organisation id that will be taken from UserProfileProvider.
     *
     * @param organisationId Identifiers of the organisation to be logged.
     */
    fun overrideOrganisationId(vararg organisationId: String) =
        copy(data = data.copy(organisationIdList = organisationId.toList()))

    /**
     * Overrides the practice id that will be taken from UserProfileProvider.
     *
     * Identifier of the practice of the organisation to be logged.
     */
    fun overridePracticeId(vararg practiceId: String) =
        copy(data = data.copy(practiceIdList = practiceId.toList()))
}

/**
 * Sets the practice id list for this event.
 *
 * @param practiceIds string list of practice ids
 * @return the [BeanieEvent] instance which the method was called on so that other methods can be
 * called afterwards.
 */
infix fun BeanieEvent.overridePracticeId(practiceIds: List<String>) =
  overridePracticeId(*practiceIds.toTypedArray())

/**
 * Sets the organisation id list for this event.
 *
 * @param organisationIds string list of organisation ids
 * @return the [BeanieEvent] instance which the method was called on so that other methods can be
 * called afterwards.
 */
infix fun BeanieEvent.overrideOrganisationId(organisationIds: List<String>) =
  overrideOrganisationId(*organisationIds.toTypedArray())
