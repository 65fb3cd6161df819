/*
 * Runs the account table's SQL through a driver and maps rows into Account values or caller-chosen
 * types. Each read returns a Query registered in one of two listener lists, getAllAccounts or
 * getAccount. Each write runs its statement and then notifies both lists through the owning
 * database so their listeners learn of the change. The database must pass itself in, because
 * notifications reach the lists through database.accountQueries.
 */
package com.obvedex.authenticator.data.account.account

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.obvedex.authenticator.db.account.Account
import com.obvedex.authenticator.db.account.AccountQueries

internal class AccountQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AccountQueries {
  /**
   * Registry of queries built by getAllAccounts, which writes hand to notifyQueries.
   */
  internal val getAllAccounts: MutableList<Query<*>> = copyOnWriteList()

  internal val getAccount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in table order, so these indexes must follow CREATE TABLE. The !!
   * calls rely on every column being NOT NULL. Integer columns come back as Long and are narrowed
   * with toInt.
   */
  override fun <T : Any> getAllAccounts(mapper: (
    email: String,
    issuer: String,
    secret: String,
    digits: Int,
    period: Int,
    algorithm: String,
    subject_id: String
  ) -> T): Query<T> = Query(1728493249, getAllAccounts, driver, "account.sq", "getAllAccounts", "SELECT * FROM account") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  override fun getAllAccounts(): Query<Account> = getAllAccounts { email, issuer, secret, digits,
      period, algorithm, subject_id ->
    com.obvedex.authenticator.db.account.Account(
      email,
      issuer,
      secret,
      digits,
      period,
      algorithm,
      subject_id
    )
  }

  /**
   * GetAccountQuery keeps the key values, so they are bound again each time the query executes.
   */
  override fun <T : Any> getAccount(
    subject_id: String,
    issuer: String,
    mapper: (
      email: String,
      issuer: String,
      secret: String,
      digits: Int,
      period: Int,
      algorithm: String,
      subject_id: String
    ) -> T
  ): Query<T> = GetAccountQuery(subject_id, issuer) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  /**
   * The trailing underscores keep the lambda parameters from shadowing this method's issuer and
   * subject_id.
   */
  override fun getAccount(subject_id: String, issuer: String): Query<Account> = getAccount(subject_id,
      issuer) { email, issuer_, secret, digits, period, algorithm, subject_id_ ->
    com.obvedex.authenticator.db.account.Account(
      email,
      issuer_,
      secret,
      digits,
      period,
      algorithm,
      subject_id_
    )
  }

  override fun insertOrReplaceAccount(account: Account) {
    // With (subject_id, issuer) as primary key, an existing row with the same pair is replaced
    // whole, email and secret included.
    driver.execute(-1092208187, """
        |INSERT OR REPLACE INTO account(email, issuer, secret, digits, period, algorithm, subject_id)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindString(1, account.email)
          bindString(2, account.issuer)
          bindString(3, account.secret)
          bindLong(4, account.digits.toLong())
          bindLong(5, account.period.toLong())
          bindString(6, account.algorithm)
          bindString(7, account.subject_id)
        }
    notifyQueries(-1092208187) { database.accountQueries.getAccount + database.accountQueries.getAllAccounts }
  }

  override fun deleteAccount(subject_id: String, issuer: String) {
    // Deletes at most one row, since the pair is the key; listeners are notified even when nothing
    // matched.
    driver.execute(1944241330, """DELETE FROM account WHERE subject_id = ? AND issuer = ?""", 2) {
          bindString(1, subject_id)
          bindString(2, issuer)
        }
    notifyQueries(1944241330) { database.accountQueries.getAccount + database.accountQueries.getAllAccounts }
  }

  override fun updateAccount(email: String, subject_id: String) {
    // Matches on subject_id alone, so a subject held under two issuers gets the new email on both
    // rows.
    driver.execute(653063124, """UPDATE account SET email = ? WHERE subject_id = ?""", 2) {
          bindString(1, email)
          bindString(2, subject_id)
        }
    notifyQueries(653063124) { database.accountQueries.getAccount + database.accountQueries.getAllAccounts }
  }

  /**
   * An inner class so execute can use the outer driver; passing getAccount to Query registers it
   * for the writes' notifications.
   */
  private inner class GetAccountQuery<out T : Any>(
    val subject_id: String,
    val issuer: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAccount, mapper) {
    /**
     * The pair is unique, so this yields zero or one row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-836831929, """SELECT * FROM account WHERE subject_id = ? AND issuer = ? LIMIT 1""", 2) {
          bindString(1, subject_id)
          bindString(2, issuer)
        }

    override fun toString(): String = "account.sq:getAccount"
  }
}
