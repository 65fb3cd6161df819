package com.obvedex.beanie

import com.obvedex.beanie.internal.events.AssembledBeanieEvent

/**
 * Log event for Beanie log debugging. Reports queued events as well as debug and error
 * messages.
 */
sealed class BeanieLogEvent {
  /**
   * The throwable is nullable, so a debug or error entry may carry only its message.
   */
  class DebugMessage(val message: String, val throwable: Throwable?) : BeanieLogEvent()
  class ErrorMessage(val message: String, val throwable: Throwable?) : BeanieLogEvent()
  class EventQueued(val assembledBeanieEvent: AssembledBeanieEvent) : BeanieLogEvent()
}
