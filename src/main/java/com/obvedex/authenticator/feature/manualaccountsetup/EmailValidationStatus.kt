package com.obvedex.authenticator.feature.manualaccountsetup

/**
 * Result of checking the email field; Empty and NotAnEmail are separate outcomes.
 */
internal sealed class EmailValidationStatus {
    object Valid : EmailValidationStatus()

    object Unvalidated : EmailValidationStatus()

    object Empty : EmailValidationStatus()

    object NotAnEmail : EmailValidationStatus()
}
