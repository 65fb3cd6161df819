package com.obvedex.authenticator.feature.notification.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The step of the notification education screen.
 */
sealed class NotificationEducationState : Parcelable {

    /** Why notifications help, with the choice to use them or skip. */
    @Parcelize object Education : NotificationEducationState()

    /** Asked after a skip: use notifications after all, or skip for good. */
    @Parcelize object Confirmation : NotificationEducationState()
}
