/*
 * Picks a VerificationGuard implementation from the running OS level, using the Activity that Hilt
 * supplies to the injecting graph.
 */
package com.obvedex.authenticator.feature.notification.di

import android.app.Activity
import android.os.Build
import com.obvedex.authenticator.feature.notification.KeyguardVerificationGuard
import com.obvedex.authenticator.feature.notification.PassThroughVerificationGuard
import com.obvedex.authenticator.feature.notification.VerificationGuard
import dagger.Module
import dagger.Provides

@Module
internal class VerificationGuardModule {
    @Provides
    fun provideVerificationGuard(activity: Activity): VerificationGuard =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Chosen on API 26 (Android O) and later; below that, an argument-free
            // PassThroughVerificationGuard is returned.
            KeyguardVerificationGuard(activity)
        } else {
            PassThroughVerificationGuard()
        }
}
