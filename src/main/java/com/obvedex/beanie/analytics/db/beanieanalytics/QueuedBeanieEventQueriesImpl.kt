/*
 * Runs the SQL for a queue of analytics events through the SqlDriver: queued reads, inserts with a
 * timestamp taken from SQLite or supplied by the caller, status updates, resets and deletes. Reads
 * return Query objects registered in the listener lists below. Each write then notifies
 * getAllEvents and getEventsToSend so their observers re-run. The numbers passed to execute
 * identify cached statements; null is passed where the SQL text changes with the number of ids.
 */
package com.obvedex.beanie.analytics.db.beanieanalytics

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.obvedex.beanie.data.QueuedBeanieEvent
import com.obvedex.beanie.data.QueuedBeanieEventQueries
import com.obvedex.beanie.internal.events.SendingStatus

/**
 * The queued event queries on the QueuedBeanieEvent table of [BeanieDatabaseImpl]. The sending
 * column goes through the database's adapter both ways.
 */
internal class QueuedBeanieEventQueriesImpl(
  private val database: BeanieDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), QueuedBeanieEventQueries {
  /**
   * Listeners of the live queries; writes notify the first two lists, while getLastRowId's
   * listeners are never notified here.
   */
  internal val getAllEvents: MutableList<Query<*>> = copyOnWriteList()

  internal val getEventsToSend: MutableList<Query<*>> = copyOnWriteList()

  internal val getLastRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * relies on the column order id, event, timestamp, sending; the !! asserts that none of
   * them is null.
   */
  override fun <T : Any> getAllEvents(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T> = Query(1, getAllEvents, driver, "QueuedBeanieEvent.sq", "getAllEvents",
      "SELECT * FROM QueuedBeanieEvent ORDER BY id") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      database.QueuedBeanieEventAdapter.sendingAdapter.decode(cursor.getString(3)!!)
    )
  }

  override fun getAllEvents(): Query<QueuedBeanieEvent> = getAllEvents(::QueuedBeanieEvent)

  /**
   * Returns only NOT_SENT rows in id order; this is a custom query because it binds a parameter.
   */
  override fun <T : Any> getEventsToSend(mapper: (
    id: Long,
    event: String,
    timestamp: String,
    sending: SendingStatus
  ) -> T): Query<T> = GetEventsToSendQuery(SendingStatus.NOT_SENT) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      database.QueuedBeanieEventAdapter.sendingAdapter.decode(cursor.getString(3)!!)
    )
  }

  override fun getEventsToSend(): Query<QueuedBeanieEvent> = getEventsToSend(::QueuedBeanieEvent)

  /**
   * last_insert_rowid is tied to the connection, so this is only meaningful right after an insert
   * on the same connection.
   */
  override fun getLastRowId(): Query<Long> = Query(3, getLastRowId, driver, "QueuedBeanieEvent.sq",
      "getLastRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  override fun insert(event: String) {
    // The timestamp is UTC in ISO form with milliseconds and a trailing Z.
    driver.execute(4, """
    |INSERT INTO QueuedBeanieEvent(event, timestamp)
    |VALUES (?, strftime('%Y-%m-%dT%H:%M:%fZ', 'now'))
    """.trimMargin(), 1) {
      bindString(1, event)
    }
    notifyQueries(4) { getAllEvents + getEventsToSend }
  }

  override fun insertWithTime(event: String, timestamp: String) {
    driver.execute(5, "INSERT INTO QueuedBeanieEvent(event, timestamp) VALUES (?, ?)", 2) {
      bindString(1, event)
      bindString(2, timestamp)
    }
    notifyQueries(5) { getAllEvents + getEventsToSend }
  }

  override fun updateEventsStatus(sending: SendingStatus, id: Collection<Long>) {
    // With ids [4, 9] this gives "(?, ?)" and three parameters: the status at 1, and the ids at 2
    // and 3.
    val idIndexes = createArguments(count = id.size)
    // The identifier is null because the SQL text changes with the number of ids, so the statement
    // is not cached.
    driver.execute(null, "UPDATE QueuedBeanieEvent SET sending = ? WHERE id IN $idIndexes",
        1 + id.size) {
      bindString(1, database.QueuedBeanieEventAdapter.sendingAdapter.encode(sending))
      id.forEachIndexed { index, id_ ->
        bindLong(index + 2, id_)
      }
    }
    notifyQueries(6) { getAllEvents + getEventsToSend }
  }

  override fun cleanEventsData() {
    // Puts rows stuck in SENDING back to NOT_SENT, so getEventsToSend returns them again.
    driver.execute(7, "UPDATE QueuedBeanieEvent SET sending = ? WHERE sending = ?", 2) {
      bindString(1, database.QueuedBeanieEventAdapter.sendingAdapter.encode(SendingStatus.NOT_SENT))
      bindString(2, database.QueuedBeanieEventAdapter.sendingAdapter.encode(SendingStatus.SENDING))
    }
    notifyQueries(7) { getAllEvents + getEventsToSend }
  }

  override fun deleteEvents(id: Collection<Long>) {
    val idIndexes = createArguments(count = id.size)
    // Ids are bound from position 1 here, because there is no leading status parameter.
    driver.execute(null, "DELETE FROM QueuedBeanieEvent WHERE id IN $idIndexes", id.size) {
      id.forEachIndexed { index, id_ ->
        bindLong(index + 1, id_)
      }
    }
    notifyQueries(8) { getAllEvents + getEventsToSend }
  }

  /**
   * Binds the status through the adapter at execute time and registers with getEventsToSend, so
   * writes notify its observers.
   */
  private inner class GetEventsToSendQuery<out T : Any>(
    private val sending: SendingStatus,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getEventsToSend, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(2,
        "SELECT * FROM QueuedBeanieEvent WHERE sending = ? ORDER BY id", 1) {
      bindString(1, database.QueuedBeanieEventAdapter.sendingAdapter.encode(sending))
    }

    override fun toString(): String = "QueuedBeanieEvent.sq:getEventsToSend"
  }
}
