/*
 * Supplies the concrete database behind BeanieDatabase. Extension functions on its KClass hand out
 * the schema object and new instances. Each instance builds its query object over the same driver
 * it uses for transactions. The schema creates the queue table at version 2 and upgrades older
 * stores by renaming their table.
 */
package com.obvedex.beanie.analytics.db.beanieanalytics

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.beanie.analytics.db.BeanieDatabase
import com.obvedex.beanie.data.QueuedBeanieEvent
import kotlin.reflect.KClass

internal val KClass<BeanieDatabase>.schema: SqlDriver.Schema
  get() = BeanieDatabaseImpl.Schema

internal fun KClass<BeanieDatabase>.newInstance(
  driver: SqlDriver,
  QueuedBeanieEventAdapter: QueuedBeanieEvent.Adapter
): BeanieDatabase = BeanieDatabaseImpl(driver, QueuedBeanieEventAdapter)

internal class BeanieDatabaseImpl(
  driver: SqlDriver,
  internal val QueuedBeanieEventAdapter: QueuedBeanieEvent.Adapter
) : TransacterImpl(driver), BeanieDatabase {
  // The query object gets this database and the same driver it was built with.
  override val queuedBeanieEventQueries: QueuedBeanieEventQueriesImpl = QueuedBeanieEventQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 2

    override fun create(driver: SqlDriver) {
      // IF NOT EXISTS makes a repeated create do nothing, and rows inserted without a sending
      // value start as NOT_SENT.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS QueuedBeanieEvent (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  event TEXT NOT NULL,
          |  timestamp TEXT NOT NULL,
          |  sending TEXT NOT NULL DEFAULT 'NOT_SENT'
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Example: a version 1 store opened by version 2 code has its BeanieEvent table renamed,
      // while an upgrade starting at version 2 runs nothing here.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
          |ALTER TABLE BeanieEvent
          |  RENAME TO QueuedBeanieEvent
          """.trimMargin(), 0)
      }
    }
  }
}
