package com.obvedex.authenticator.data.account.model

/**
 * A stored account; period is in seconds.
 */
data class Account(
    val email: String,
    val issuer: String,
    val secret: String,
    val digits: Int,
    val period: Int,
    val algorithm: String,
    val subjectId: String
)
