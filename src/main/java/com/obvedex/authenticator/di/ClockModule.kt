/*
 * Provides a new TotpClock on each injection, since the method has no scope annotation.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.totp.TotpClock
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ClockModule {
    @Provides
    fun providesTotpClock(): TotpClock = TotpClock()
}
