/*
 * Screen state that the view model replaces through copy. The defaults describe a screen with no
 * data yet: no accounts, zero interval, no expiry, no sync and unknown onboarding.
 */
package com.obvedex.authenticator.feature.totpui

data class TotpState(
    val accountPasscodes: List<AccountPasscodeState> = emptyList(),
    val interval: Long = 0,
    val passcodeExpiryTime: Long = Long.MAX_VALUE,
    val timeSyncStatus: TimeSyncStatus = TimeSyncStatus.None,
    val onboardingStatus: OnboardingStatus = OnboardingStatus.Unknown,

    /**
     * The account the user last selected.
     */
    var selectedAccount: SelectedAccount? = null,
)
