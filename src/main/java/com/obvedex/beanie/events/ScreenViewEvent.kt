/*
 * Builds the screen view event for callers outside the module, and JvmStatic lets Java code call
 * create directly on the object.
 */
package com.obvedex.beanie.events

import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import kotlinx.serialization.json.put

object ScreenViewEvent {

  @JvmStatic
  fun create(
    eventSource: String,
    componentId: String,
    screenName: String,
    subScreenName: String? = null
  ): BeanieEvent = BeanieEvent.fromJson(
    contractId = "8b96c090-6391-4968-ba15-0f86ff5d6cda",
    contractVersion = "1",
    eventCategory = BeanieEventCategory.SCREEN_VIEW_EVENT,
    eventName = "screenViewed",
    action = "viewed",
    eventSource = eventSource,
    componentId = componentId
  ) {
    put("screenName", screenName)
    // A null subScreenName leaves the key out rather than writing JSON null, so the payload then
    // holds only screenName.
    subScreenName?.also {
      put("subScreenName", subScreenName)
    }
  }.withEntity("screen", null)
}
