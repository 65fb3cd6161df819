/*
 * Sends the subject id, token, push response and code to the verification service and maps the
 * reply to a VerificationResult. The reply comes from the success body or, failing that, from the
 * error body parsed as JSON. Any exception is logged and gives OTHER_FAILURE.
 */
package com.obvedex.authenticator.network.twofactor

import javax.inject.Inject
import kotlinx.serialization.json.Json
import timber.log.Timber

class UserVerificationRepository @Inject constructor(
    private val verificationService: VerificationService
) : VerificationRepository {

    override suspend fun verify(verificationInfo: VerificationInfo): VerificationResult {
        return try {
            val response = verificationService.verify(
                VerificationInput(
                    subjectId = verificationInfo.subjectId,
                    token = verificationInfo.token,
                    pushResponse = verificationInfo.pushResponse.response,
                    code = verificationInfo.code
                )
            )
            // An error status may still carry the answer in its body.
            val body = response.body()
                ?: response.errorBody()?.string()?.let { json.decodeFromString<VerificationResponse>(it) }
            // success=false means INVALID_CODE even on an error status; a missing body or success
            // field gives OTHER_FAILURE.
            when (body?.success) {
                // success=true in an error body still counts as a failure.
                true -> if (response.isSuccessful) VerificationResult.SUCCESS else VerificationResult.OTHER_FAILURE
                false -> VerificationResult.INVALID_CODE
                null -> VerificationResult.OTHER_FAILURE
            }
        } catch (e: Exception) {
            Timber.w(e)
            VerificationResult.OTHER_FAILURE
        }
    }

    private companion object {
        /**
         * Shared parser for error bodies that ignores fields the response type does not declare.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
