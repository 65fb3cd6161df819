/*
 * Closed set of push replies, each a singleton carrying fixed response text.
 */
package com.obvedex.authenticator.network.twofactor

sealed class PushResponse(val response: String) {
    object Accepted : PushResponse("Accepted")
    object Declined : PushResponse("Declined")
}
