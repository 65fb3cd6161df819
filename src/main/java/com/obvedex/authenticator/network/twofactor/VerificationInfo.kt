/*
 * Holds a subject id, token, push response and code together.
 */
package com.obvedex.authenticator.network.twofactor

data class VerificationInfo(val subjectId: String, val token: String, val pushResponse: PushResponse, val code: String)
