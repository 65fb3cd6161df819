/*
 * Declares the account database handle, whose companion hands out the schema and builds instances
 * through internal extensions on its class.
 */
package com.obvedex.authenticator.data.account

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.authenticator.data.account.account.newInstance
import com.obvedex.authenticator.data.account.account.schema
import com.obvedex.authenticator.db.account.AccountQueries

interface Database : Transacter {
  val accountQueries: AccountQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = Database::class.schema

    /**
     * Lets callers write Database(driver) to get the internal implementation.
     */
    operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
