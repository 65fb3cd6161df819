/*
 * Retrofit call that POSTs a VerificationInput; returning Response keeps the HTTP status available
 * beside the decoded body.
 */
package com.obvedex.authenticator.network.twofactor

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationService {

    @POST("/user/twofactor/push/verify")
    suspend fun verify(@Body verificationInput: VerificationInput): Response<VerificationResponse>

}
