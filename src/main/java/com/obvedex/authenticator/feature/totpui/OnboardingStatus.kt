/*
 * Sealed set of three onboarding states, so a when over it needs no else branch.
 */
package com.obvedex.authenticator.feature.totpui

sealed class OnboardingStatus {
    object Unknown: OnboardingStatus()

    object Onboarded: OnboardingStatus()

    object ToOnboard: OnboardingStatus()
}
