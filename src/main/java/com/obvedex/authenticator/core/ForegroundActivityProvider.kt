package com.obvedex.authenticator.core

import android.app.Activity

/**
 * Provides the latest activity that was shown to the user.
 */
interface ForegroundActivityProvider {
    /**
     * Returns the latest activity that was shown to the user.
     *
     * @return The current running activity.
     */
    fun getForegroundActivity(): Activity
}
