/*
 * Defines the two parcelable screen states, so either can be written to a Parcel.
 */
package com.obvedex.authenticator.feature.accountadded

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ScreenStatus: Parcelable {
    @Parcelize object AccountSetupConfirmation: ScreenStatus()

    @Parcelize object ReturnToWeb: ScreenStatus()
}
