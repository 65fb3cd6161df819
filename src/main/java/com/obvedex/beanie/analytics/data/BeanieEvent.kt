/*
 * Models one stored event row whose sending status is kept as a String column through the
 * converter held by the nested Adapter.
 */
package com.obvedex.beanie.analytics.data

import com.squareup.sqldelight.ColumnAdapter

/**
 * A stored analytics event row.
 */
public data class BeanieEvent(
  public val id: Long,
  public val event: String,
  public val timestamp: String,
  public val sending: SendingStatus
) {
  /**
   * trimMargin strips each line's indent up to and including the pipe, giving one field per line.
   */
  override fun toString(): String = """
  |BeanieEvent [
  |  id: $id
  |  event: $event
  |  timestamp: $timestamp
  |  sending: $sending
  |]
  """.trimMargin()

  public class Adapter(
    public val sendingAdapter: ColumnAdapter<SendingStatus, String>,
  )
}
