/*
 * Decodes the verify endpoint's reply, which carries only a success flag.
 */
package com.obvedex.authenticator.network.twofactor

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResponse(

    val success: Boolean

)
