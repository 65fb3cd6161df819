@file:JvmName("BeanieDatabaseImplKt")

package com.obvedex.beanie.analytics.db.beanieanalytics

import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.beanie.analytics.db.BeanieDatabase
import com.obvedex.beanie.data.QueuedBeanieEvent
import kotlin.reflect.KClass

internal val KClass<BeanieDatabase>.schema: SqlDriver.Schema
  get() = BeanieDatabaseImpl.Schema

/**
 * Lets the BeanieDatabase companion construct the internal implementation without exposing that
 * class outside the module.
 */
internal fun KClass<BeanieDatabase>.newInstance(
  driver: SqlDriver,
  QueuedBeanieEventAdapter: QueuedBeanieEvent.Adapter
): BeanieDatabase = BeanieDatabaseImpl(driver, QueuedBeanieEventAdapter)
