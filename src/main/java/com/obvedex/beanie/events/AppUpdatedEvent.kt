/*
 * Builds the interaction event for an app update. It follows the app-opened event but uses its own
 * contract id and a payload that carries the version the app had before the update.
 */
package com.obvedex.beanie.events

import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import kotlinx.serialization.json.put

internal object AppUpdatedEvent {

  fun create(
    eventSource: String,
    componentId: String,
    previousAppVersion: String
  ): BeanieEvent {
    return BeanieEvent.fromJson(
      contractId = "424906f3-95fa-4295-a272-4a83fa17d600",
      contractVersion = "1.0",
      eventCategory = BeanieEventCategory.INTERACTION_EVENT,
      eventName = "appUpdated",
      action = "updated",
      eventSource = eventSource,
      componentId = componentId
    ) {
      // The trailing lambda builds the event's JSON payload, and this is its only key.
      put("previousAppVersion", previousAppVersion)
    }
      .withEntity("app", null)
  }
}
