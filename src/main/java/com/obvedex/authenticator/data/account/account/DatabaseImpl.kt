/*
 * Supplies the concrete database behind the Database interface and the schema that creates or
 * upgrades the account table. Database's companion calls the KClass extensions, and DatabaseImpl
 * owns the one AccountQueriesImpl whose lists the writes notify.
 */
package com.obvedex.authenticator.data.account.account

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.authenticator.data.account.Database
import kotlin.reflect.KClass

internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

internal class DatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), Database {
  override val accountQueries: AccountQueriesImpl = AccountQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 2

    // Making subject_id and issuer together the key is what INSERT OR REPLACE and the LIMIT 1
    // lookup rely on.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE account (
          |    email TEXT NOT NULL,
          |    issuer TEXT NOT NULL,
          |    secret TEXT NOT NULL,
          |    digits INTEGER NOT NULL,
          |    period INTEGER NOT NULL,
          |    algorithm TEXT NOT NULL,
          |    subject_id TEXT NOT NULL,
          |    PRIMARY KEY(subject_id, issuer)
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // An upgrade from 1 or lower to above 1, e.g. 1 to 2, drops the table and recreates it
      // empty, discarding stored accounts; from 2 onward nothing runs.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """DROP TABLE account""", 0)
        driver.execute(null, """
            |CREATE TABLE account (
            |    email TEXT NOT NULL,
            |    issuer TEXT NOT NULL,
            |    secret TEXT NOT NULL,
            |    digits INTEGER NOT NULL,
            |    period INTEGER NOT NULL,
            |    algorithm TEXT NOT NULL,
            |    subject_id TEXT NOT NULL,
            |    PRIMARY KEY(subject_id, issuer)
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
