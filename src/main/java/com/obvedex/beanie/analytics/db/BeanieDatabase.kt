/*
 * Exposes the queue database as an interface whose companion forwards to internal extension
 * functions on its KClass, so callers get the schema and an instance without naming the
 * implementation class.
 */
package com.obvedex.beanie.analytics.db

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.beanie.analytics.db.beanieanalytics.newInstance
import com.obvedex.beanie.analytics.db.beanieanalytics.schema
import com.obvedex.beanie.data.QueuedBeanieEvent
import com.obvedex.beanie.data.QueuedBeanieEventQueries

interface BeanieDatabase : Transacter {
  val queuedBeanieEventQueries: QueuedBeanieEventQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = BeanieDatabase::class.schema
    /**
     * Callers must supply the adapter for the sending column when building the database.
     */
    operator fun invoke(driver: SqlDriver, QueuedBeanieEventAdapter: QueuedBeanieEvent.Adapter):
        BeanieDatabase = BeanieDatabase::class.newInstance(driver, QueuedBeanieEventAdapter)
  }
}
