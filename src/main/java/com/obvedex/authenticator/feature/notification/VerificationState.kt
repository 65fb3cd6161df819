package com.obvedex.authenticator.feature.notification

/**
 * The push being answered on the verification screen and how far its answer has got.
 */
data class VerificationState(
    val subjectId: String,
    val email: String,
    val token: String,
    val status: VerificationStatus = VerificationStatus.Idle,
)
