package com.obvedex.authenticator.db.account

/**
 * A row of the account table; (subject_id, issuer) is its primary key.
 */
data class Account(
  val email: String,
  val issuer: String,
  val secret: String,
  val digits: Int,
  val period: Int,
  val algorithm: String,
  val subject_id: String
)
