/*
 * Outcomes of checking the entered key; only Valid carries data, the tidied key, while the others
 * are plain objects.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

internal sealed class KeyValidationStatus {
    object Empty : KeyValidationStatus()

    object Unvalidated : KeyValidationStatus()

    object InvalidLength : KeyValidationStatus()

    object InvalidBase32 : KeyValidationStatus()

    object IncorrectKey : KeyValidationStatus()

    class Valid(val tidyKey: String) : KeyValidationStatus()
}
