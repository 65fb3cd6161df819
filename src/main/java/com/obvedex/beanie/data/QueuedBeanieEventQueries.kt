/*
 * Declares the queue table's operations. Each read comes in two forms: one takes a mapper over the
 * four columns and one returns QueuedBeanieEvent rows. Writes insert events, set the status of
 * given ids, or delete rows.
 */
package com.obvedex.beanie.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.obvedex.beanie.internal.events.SendingStatus

interface QueuedBeanieEventQueries : Transacter {
  fun <T : Any> getAllEvents(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T>

  fun getAllEvents(): Query<QueuedBeanieEvent>

  fun <T : Any> getEventsToSend(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T>

  fun getEventsToSend(): Query<QueuedBeanieEvent>

  fun getLastRowId(): Query<Long>

  fun insert(event: String)

  fun insertWithTime(event: String, timestamp: String)

  /**
   * One call sets the same status on every id in the collection.
   */
  fun updateEventsStatus(sending: SendingStatus, id: Collection<Long>)

  fun cleanEventsData()

  fun deleteEvents(id: Collection<Long>)
}
