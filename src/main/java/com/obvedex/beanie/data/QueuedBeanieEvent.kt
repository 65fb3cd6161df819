/*
 * Holds one row of the event queue, with its sending status already turned from stored text into a
 * SendingStatus by the adapter.
 */
package com.obvedex.beanie.data

import com.squareup.sqldelight.ColumnAdapter
import com.obvedex.beanie.internal.events.SendingStatus

data class QueuedBeanieEvent(
  val id: Long,
  val event: String,
  val timestamp: String,
  val sending: SendingStatus
) {
  /**
   * Lists each column on its own line.
   */
  override fun toString(): String = """
  |QueuedBeanieEvent [
  |  id: $id
  |  event: $event
  |  timestamp: $timestamp
  |  sending: $sending
  |]
  """.trimMargin()

  class Adapter(
    val sendingAdapter: ColumnAdapter<SendingStatus, String>
  )
}
