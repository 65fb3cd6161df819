package com.obvedex.authenticator.data.account.account

import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.authenticator.data.account.Database
import kotlin.reflect.KClass

/**
 * Lets the Database companion reach internal DatabaseImpl without exposing it.
 */
internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)
