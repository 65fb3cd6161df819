/*
 * Provides TotpProvider as a RealTotpProvider built around the injected TotpClock, which
 * ClockModule supplies. Both providers are unscoped, so each injection gets new instances.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.totp.RealTotpProvider
import com.obvedex.authenticator.totp.TotpClock
import com.obvedex.authenticator.totp.base.TotpProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TotpProviderModule {
    @Provides
    fun provideTotpProvider(totpClock: TotpClock): TotpProvider = RealTotpProvider(totpClock)
}
