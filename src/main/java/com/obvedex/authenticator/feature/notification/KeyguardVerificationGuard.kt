/*
 * Runs the verification callback only once the lock screen is out of the way. If the keyguard is
 * locked, it asks the system to dismiss it: success completes, while an error or a user cancel
 * cancels. An unlocked device completes at once, on the calling thread.
 */
package com.obvedex.authenticator.feature.notification

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context

class KeyguardVerificationGuard(private val activity: Activity) : VerificationGuard {

    override fun requestVerificationGuardUnlock(
        completeUserIdentityVerification: () -> Unit,
        cancelUserIdentityVerification: () -> Unit
    ) {
        val keyguardManager = activity.getSystemService(
            Context.KEYGUARD_SERVICE
        ) as KeyguardManager

        if (keyguardManager.isKeyguardLocked) {
            // The callback fires later, after this method has returned. requestDismissKeyguard is
            // available only from API 26.
            keyguardManager.requestDismissKeyguard(
                activity,
                object : KeyguardManager.KeyguardDismissCallback() {

                    override fun onDismissError() {
                        cancelUserIdentityVerification()
                    }

                    override fun onDismissSucceeded() {
                        completeUserIdentityVerification()
                    }

                    override fun onDismissCancelled() {
                        cancelUserIdentityVerification()
                    }
                }
            )
        } else {
            completeUserIdentityVerification()
        }
    }
}
