/*
 * Declares the account table's queries as SQLDelight exposes them. Each read comes in two forms:
 * one takes a mapper that receives the seven columns, and one returns Account rows directly. The
 * writes insert or replace a row, delete the row matching a subject id and issuer, or set the
 * email for a subject id.
 */
package com.obvedex.authenticator.db.account

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AccountQueries : Transacter {
  fun <T : Any> getAllAccounts(mapper: (
    email: String,
    issuer: String,
    secret: String,
    digits: Int,
    period: Int,
    algorithm: String,
    subject_id: String
  ) -> T): Query<T>

  fun getAllAccounts(): Query<Account>

  fun <T : Any> getAccount(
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
  ): Query<T>

  fun getAccount(subject_id: String, issuer: String): Query<Account>

  fun insertOrReplaceAccount(account: Account)

  fun deleteAccount(subject_id: String, issuer: String)

  fun updateAccount(email: String, subject_id: String)
}
