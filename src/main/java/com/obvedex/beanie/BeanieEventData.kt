package com.obvedex.beanie

import kotlinx.serialization.json.JsonObject

/**
 * Data describing a single Beanie event.
 * @property contractId The contract id for the event.
 * @property contractVersion The contract version for the event.
 * @property eventName The event name.
 * @property eventCategory The events category.
 * @property action The name of the action.
 * @property componentId The id of the component associated with this event.
 * @property eventSource The source from which the event originated.
 * @property userId The logged in user/entity associated with this event.
 * @property practiceIdList The practice ids associated with this event.
 * @property organisationIdList The organisation ids associated with this event.
 * @property entityType The entity that is associated with this event.
 * @property entityIdList The id/ids(s) of the entity/entities associated with this event.
 * @property eventProperties Contract specific properties associated with this event.
 */
data class BeanieEventData
/**
 * The constructor is internal, so only code in this module can create instances. The ID lists and
 * event properties default to null when not given, but entityIdList defaults to an empty list, so
 * readers never see null for it.
 */
internal constructor(
  internal val contractId: String,
  internal val contractVersion: String,
  internal val eventName: String,
  internal val eventCategory: BeanieEventCategory,
  internal val action: String,
  internal val componentId: String,
  internal val eventSource: String,
  internal val userId: String? = null,
  internal val practiceIdList: List<String>? = null,
  internal val organisationIdList: List<String>? = null,
  internal val entityType: String? = null,
  internal val entityIdList: List<String> = listOf(),
  internal val eventProperties: JsonObject? = null,
)
