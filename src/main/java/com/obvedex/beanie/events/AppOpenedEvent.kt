/*
 * Builds the interaction event recorded when the app opens, with a fixed contract id and version,
 * the caller's source and component, and an app entity given null as its second argument.
 */
package com.obvedex.beanie.events

import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory

internal object AppOpenedEvent {

  fun create(eventSource: String, componentId: String): BeanieEvent {
    return BeanieEvent.fromJson(
      contractId = "9ac3531c-0e12-4ea4-b821-2110a14449aa",
      contractVersion = "1.0",
      eventCategory = BeanieEventCategory.INTERACTION_EVENT,
      eventName = "appOpened",
      action = "opened",
      eventSource = eventSource,
      componentId = componentId
    )
      .withEntity("app", null)
  }
}
