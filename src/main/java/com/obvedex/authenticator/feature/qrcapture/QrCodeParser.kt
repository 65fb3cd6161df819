package com.obvedex.authenticator.feature.qrcapture

import android.net.Uri
import com.obvedex.authenticator.core.isValidBase32
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class QrCodeParser @Inject constructor() {

    companion object {
        private const val VALID_ISSUER = "xero"
        private const val VALID_PERIOD = 30
        private val VALID_DIGITS = setOf(6, 8)
        private const val VALID_ALGORITHM = "SHA1"
    }

    fun parse(rawBarcode: String): Result {
        try {
            val uri = Uri.parse(rawBarcode)
            val host = uri.host
            val scheme = uri.scheme

            // A failed require throws IllegalArgumentException, which the catch below maps to
            // InvalidQrCode.
            require(host == "totp") { "Host must be totp. Host of $host not valid" }
            require(scheme == "otpauth") { "Scheme must be otpauth. Scheme of $scheme not valid" }

            // The !! on path and secret makes a missing value throw, so the result is
            // InvalidQrCode.
            val path = uri.path!!
            val issuerQuery = uri.getQueryParameter("issuer")
            val secret = uri.getQueryParameter("secret")!!
            // A non-numeric value makes toInt throw, while an absent value defaults to 6 or 30.
            val digits = uri.getQueryParameter("digits")?.toInt() ?: 6
            val period = uri.getQueryParameter("period")?.toInt() ?: 30
            val algorithm = uri.getQueryParameter("algorithm") ?: "SHA1"

            val sections: List<String> = path.removePrefix("/").split('/')
            require(sections.size == 1) {
                "Url path must have exactly one section. Path $path has ${sections.size} sections."
            }

            // A single part carries only the email; two parts carry issuer and email
            var issuerAndEmail: List<String?> = sections[0].split(':')
            issuerAndEmail = when (issuerAndEmail.size) {
                1 -> listOf(null, issuerAndEmail[0])
                2 -> issuerAndEmail
                else -> return Result.InvalidQrCode
            }

            val (issuerPath, email) = issuerAndEmail
            // The set drops duplicates, so Xero in both the label and the query counts once. Xero
            // and xero stay distinct and fail, and so do two nulls.
            val issuer = setOf(issuerPath, issuerQuery).filterNotNull().apply {
                require(size == 1) { "Did not find exactly one instance of issuer." }
            }.first()

            require(period == VALID_PERIOD) {
                "Period must be $VALID_PERIOD. Period of $period not valid."
            }
            require(VALID_DIGITS.contains(digits)) {
                "Period must be in [${VALID_DIGITS.joinToString(", ")}]. Digits of $digits not valid."
            }
            // Lowercasing with Locale.ENGLISH lets XERO match, and the returned issuer keeps its
            // original case.
            require(issuer.lowercase(Locale.ENGLISH) == VALID_ISSUER) {
                "Issuer must be $VALID_ISSUER (case insensitive). Issuer of $issuer not valid."
            }
            require(algorithm == VALID_ALGORITHM) {
                "Algorithm must be $VALID_ALGORITHM. Algorithm of $algorithm not valid."
            }
            // The contract of isNullOrEmpty smart-casts email to String for ValidQrCode.
            require(!email.isNullOrEmpty()) { "Email not present." }
            require(secret.isNotEmpty()) { "Secret not present." }
            require(secret.isValidBase32()) { "Secret not valid Base32." }

            return Result.ValidQrCode(
                issuer = issuer,
                secret = secret,
                email = email,
                digits = digits,
                period = period,
                algorithm = algorithm
            )
        } catch (e: Exception) {
            // The cause is only logged, so callers see just InvalidQrCode.
            Timber.i(e)
            return Result.InvalidQrCode
        }
    }

    sealed class Result {
        object InvalidQrCode : Result()

        data class ValidQrCode(
            val issuer: String,
            val secret: String,
            val email: String,
            val digits: Int = 6,
            val period: Int = 30,
            val algorithm: String = "SHA1"
        ) : Result()
    }
}
