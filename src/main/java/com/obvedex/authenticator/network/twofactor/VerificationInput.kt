/*
 * Holds the JSON request body that VerificationService.verify sends, keyed by the SerialName
 * names.
 */
package com.obvedex.authenticator.network.twofactor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Platform defaults to "Android"; callers must supply the other four fields.
 */
@Serializable
data class VerificationInput(

    @SerialName("SubjectId")
    val subjectId: String,

    @SerialName("Token")
    val token: String,

    @SerialName("PushResponse")
    val pushResponse: String,

    @SerialName("Platform")
    val platform: String = "Android",

    @SerialName("Code")
    val code: String

)
