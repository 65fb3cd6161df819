/*
 * Declares the event table operations on a sqldelight Transacter, so several of them can run
 * inside one transaction.
 */
package com.obvedex.beanie.analytics.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface BeanieEventQueries : Transacter {
  public fun insert(event: String)

  public fun insertWithTime(event: String, timestamp: String)

  /**
   * The mapper receives each row's four column values and may build any non-null type; the
   * overload without it yields BeanieEvent rows.
   */
  public fun <T : Any> getAllEvents(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T>

  public fun getAllEvents(): Query<BeanieEvent>

  public fun <T : Any> getEventsToSend(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T>

  public fun getEventsToSend(): Query<BeanieEvent>

  public fun getLastRowId(): Query<Long>

  public fun cleanEventsData()

  public fun deleteEvents(id: Collection<Long>)

  public fun deleteAllEvents()

  public fun updateEventsStatus(sending: SendingStatus, id: Collection<Long>)
}
